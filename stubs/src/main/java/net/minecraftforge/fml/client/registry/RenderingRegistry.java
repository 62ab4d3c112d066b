// Stand-in for Forge's RenderingRegistry: makes the renderer of an entity class with the
// client's render manager and files it there.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
        RenderManager manager = Minecraft.getMinecraft().getRenderManager();
        manager.entityRenderMap.put(entityClass, renderFactory.createRenderFor(manager));
    }
}
