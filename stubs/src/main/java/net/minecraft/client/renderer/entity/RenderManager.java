// Stand-in for Minecraft's RenderManager: the renderer of each entity class and the texture
// manager they bind through.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<>();
    public TextureManager renderEngine;
    private final RenderItem itemRenderer;

    public RenderManager(TextureManager renderEngine, RenderItem itemRenderer) {
        this.renderEngine = renderEngine;
        this.itemRenderer = itemRenderer;
    }

    /** The renderer of the class or, failing that, of its nearest superclass that has one. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> getEntityClassRenderObject(Class<? extends Entity> entityClass) {
        Render<? extends Entity> render = entityRenderMap.get(entityClass);
        if (render == null && entityClass != Entity.class) {
            render = getEntityClassRenderObject((Class<? extends Entity>) entityClass.getSuperclass());
            if (render != null) entityRenderMap.put(entityClass, render);
        }
        return (Render<T>) render;
    }

    /**
     * Players go through the same class lookup here; Minecraft picks their renderer by skin model.
     */
    public <T extends Entity> Render<T> getEntityRenderObject(Entity entity) {
        return getEntityClassRenderObject(entity.getClass());
    }

    /**
     * The last argument is ignored here, unlike in Minecraft.
     */
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        Render<Entity> render = getEntityRenderObject(entity);
        if (render != null) render.doRender(entity, x, y, z, yaw, partialTicks);
    }
}
