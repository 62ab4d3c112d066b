// Stand-in for Minecraft's TileEntityRendererDispatcher: the special renderer of each tile entity
// class.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher instance = new TileEntityRendererDispatcher();
    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends TileEntity> TileEntitySpecialRenderer<T> getRenderer(TileEntity tileEntity) {
        // This looks up the exact class only; Minecraft falls back to a superclass's renderer and
        // caches it.
        return tileEntity == null ? null : (TileEntitySpecialRenderer<T>) renderers.get(tileEntity.getClass());
    }

    public void render(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
        TileEntitySpecialRenderer<TileEntity> renderer = getRenderer(tileEntity);
        if (renderer != null) renderer.render(tileEntity, x, y, z, partialTicks, -1, 1.0F);
    }
}
