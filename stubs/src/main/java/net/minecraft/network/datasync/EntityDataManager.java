// Stand-in for Minecraft's EntityDataManager: a map from key to value. Keys are numbered per entity
// class hierarchy as in the game.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();
    private final Entity entity;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /**
     * Ids have no upper limit here, unlike Minecraft, which throws past 254.
     */
    public static <T> DataParameter<T> createKey(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass())
            if (NEXT_ID.containsKey(c)) {
                id = NEXT_ID.get(c);
                break;
            }
        if (NEXT_ID.containsKey(clazz))
            id = NEXT_ID.get(clazz);
        NEXT_ID.put(clazz, id + 1);
        return new DataParameter<>(id, serializer);
    }

    public <T> void register(DataParameter<T> key, T value) {
        if (values.containsKey(key.getId()))
            throw new IllegalArgumentException("Duplicate id " + key.getId() + " for " + entity.getClass());
        values.put(key.getId(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataParameter<T> key) {
        if (!values.containsKey(key.getId()))
            throw new IllegalArgumentException("Unregistered data parameter " + key.getId() + " for " + entity.getClass());
        return (T) values.get(key.getId());
    }

    /**
     * Always stores and notifies, unlike Minecraft, which does both only when the new value
     * differs from the old.
     */
    public <T> void set(DataParameter<T> key, T value) {
        get(key);
        values.put(key.getId(), value);
        entity.notifyDataManagerChange(key);
    }
}
