// Stand-in for Minecraft's Render: draws one kind of entity. Binding a texture hands it to the
// render manager's texture manager, which records it.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager renderManager;
    protected float shadowSize;
    protected float shadowOpaque = 1.0F;

    protected Render(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    protected abstract ResourceLocation getEntityTexture(T entity);

    /** Binds the entity's texture; false when it has none. */
    protected boolean bindEntityTexture(T entity) {
        ResourceLocation location = getEntityTexture(entity);
        if (location == null) return false;
        bindTexture(location);
        return true;
    }

    public void bindTexture(ResourceLocation location) {
        renderManager.renderEngine.bindTexture(location);
    }
}
