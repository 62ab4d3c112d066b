// Stand-in for Minecraft's entity table: registered entity classes by name, and creating one from
// its name.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
    private static final Map<ResourceLocation, Class<? extends Entity>> BY_NAME = new LinkedHashMap<>();
    private static final Map<Class<? extends Entity>, ResourceLocation> BY_CLASS = new LinkedHashMap<>();

    public static void register(ResourceLocation name, Class<? extends Entity> clazz) {
        BY_NAME.put(name, clazz);
        BY_CLASS.put(clazz, name);
    }

    public static ResourceLocation getKey(Entity entity) {
        return getKey(entity.getClass());
    }

    public static ResourceLocation getKey(Class<? extends Entity> clazz) {
        return BY_CLASS.get(clazz);
    }

    public static Class<? extends Entity> getClass(ResourceLocation name) {
        return BY_NAME.get(name);
    }

    public static Map<ResourceLocation, Class<? extends Entity>> getEntries() {
        return BY_NAME;
    }

    public static Entity createEntityByIDFromName(ResourceLocation name, World world) {
        Class<? extends Entity> clazz = BY_NAME.get(name);
        if (clazz == null)
            return null;
        // A failed construction throws here; the game prints the stack trace and returns null.
        try {
            return clazz.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
