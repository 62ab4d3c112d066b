/*
 * Draws an egg shell entity as one of two halves, chosen by isTop(). A bottom shell goes through
 * the main EGG_BOTTOM model, and a top shell goes through the LayerEgg layer. Both halves take
 * their texture and scale from the proxy's egg data for the entity's type and fall back to the
 * shared egg texture. doRender wraps the vanilla pass in blending and normal rescaling.
 */
package org.jallemex.client.render.entity;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.general.EntityEggShell;
import org.jallemex.util.EggData;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderEggShell extends RenderLiving<EntityEggShell> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("zawa", "textures/entity/egg/egg.png");

    public RenderEggShell(RenderManager r) {
        super(r, RenderConstants.EGG_BOTTOM, 0.1f);
        this.addLayer(new LayerEgg(this));
    }

    @Nullable
    @Override
    protected ResourceLocation getEntityTexture(EntityEggShell e) {
        // A null texture makes vanilla's living renderer skip the main model, so a top shell is
        // drawn only through the layer below.
        if (e.isTop())
            return null;
        // A type with no egg data, or whose data has a null resource, keeps the default texture.
        if (ZAWAMain.proxy.getEggData().containsKey(e.getType())&&ZAWAMain.proxy.getEggData().get(e.getType()).getResource()!=null){
            return ZAWAMain.proxy.getEggData().get(e.getType()).getResource();
        }
        return TEXTURE;
    }

    @Override
    public void doRender(EntityEggShell entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.pushMatrix();
        GlStateManager.color(1, 1, 1);
        // Normalize is needed because preRenderCallback scales the model, which would otherwise
        // distort the lighting normals.
        GlStateManager.enableNormalize();
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
        GlStateManager.disableBlend();
        GlStateManager.disableNormalize();
        GlStateManager.popMatrix();
    }

    @Override
    protected void preRenderCallback(EntityEggShell e, float partialTickTime) {
        super.preRenderCallback(e, partialTickTime);
        if (ZAWAMain.proxy.getEggData().containsKey(e.getType())) {
            EggData data = ZAWAMain.proxy.getEggData().get(e.getType());
            // The egg data scale is applied first and then halved, so a data scale of 2 ends up at
            // 1.
            GlStateManager.scale(data.getScaleX(), data.getScaleY(), data.getScaleZ());
        }
        GlStateManager.scale(0.5F, 0.5F, 0.5F);
    }

    private static class LayerEgg implements LayerRenderer<EntityEggShell> {
        private RenderEggShell render;

        public LayerEgg(RenderEggShell render) {
            this.render = render;
        }

        public ResourceLocation getTex(EntityEggShell e) {
            if (ZAWAMain.proxy.getEggData().containsKey(e.getType())&&ZAWAMain.proxy.getEggData().get(e.getType()).getResource()!=null){
                return ZAWAMain.proxy.getEggData().get(e.getType()).getResource();
            }
            return TEXTURE;
        }

        @Override
        public void doRenderLayer(EntityEggShell e, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // This is the inverse of the check in getEntityTexture, so each shell is drawn by
            // exactly one of the two paths.
            if (e.isInvisible() || !e.isTop())
                return;
            this.render.bindTexture(getTex(e));
            RenderConstants.EGG.render(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        @Override
        public boolean shouldCombineTextures() {
            return true;
        }
    }
}
