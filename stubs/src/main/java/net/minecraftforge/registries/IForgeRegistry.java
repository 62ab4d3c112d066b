// Stand-in for Forge's IForgeRegistry: objects kept by registry name, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) {
        for (V v : values)
            register(v);
    }

    V getValue(ResourceLocation key);

    Collection<V> getValuesCollection();

    class Simple<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public void register(V value) {
            if (value.getRegistryName() == null)
                throw new IllegalArgumentException("No registry name for " + value);
            if (entries.containsKey(value.getRegistryName()))
                throw new IllegalArgumentException("Duplicate registry name " + value.getRegistryName());
            entries.put(value.getRegistryName(), value);
        }

        @Override
        public V getValue(ResourceLocation key) {
            // An unknown key gives null here; Forge's block registry returns its default, air,
            // instead.
            return entries.get(key);
        }

        @Override
        public Collection<V> getValuesCollection() {
            return entries.values();
        }
    }
}
