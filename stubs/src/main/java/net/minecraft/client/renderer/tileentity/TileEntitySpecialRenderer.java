// Stand-in for Minecraft's TileEntitySpecialRenderer: draws one kind of tile entity. Binding a
// texture records it in the client's texture manager; name plates and lightmap switches draw
// nothing here.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    protected TileEntityRendererDispatcher rendererDispatcher;

    public void render(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
    }

    protected void bindTexture(ResourceLocation location) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(location);
    }

    protected void setLightmapDisabled(boolean disabled) {
    }

    protected void drawNameplate(T te, String str, double x, double y, double z, int maxDistance) {
    }

    public void setRendererDispatcher(TileEntityRendererDispatcher rendererDispatcherIn) {
        this.rendererDispatcher = rendererDispatcherIn;
    }
}
