// Stand-in for Minecraft's TextureManager. No image is loaded: binding records the location, and
// the last one bound can be read back.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private ResourceLocation boundTexture;

    public void bindTexture(ResourceLocation resource) {
        this.boundTexture = resource;
    }

    public ResourceLocation getBoundTexture() {
        return boundTexture;
    }
}
