// Stand-in for Forge's IForgeRegistryEntry: a registry object that knows its name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    @SuppressWarnings("unchecked")
    class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        public final T setRegistryName(String modid, String name) {
            return setRegistryName(new ResourceLocation(modid, name));
        }

        @Override
        public final T setRegistryName(ResourceLocation name) {
            // A second name just overwrites here; Forge's Impl throws once one is set.
            registryName = name;
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
