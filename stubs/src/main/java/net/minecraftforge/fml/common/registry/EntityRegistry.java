// Stand-in for Forge's EntityRegistry: a registered mod entity gets its name in the entity table.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
                                         int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        if (EntityList.getClass(name) != null)
            throw new IllegalArgumentException("Entity " + name + " registered twice");
        EntityList.register(name, entityClass);
    }
}
