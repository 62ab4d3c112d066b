/*
 * Draws egg entities on the client. The per-type egg data held by the proxy is keyed by the
 * entity's type and supplies the texture and a per-axis scale; the default egg texture is used
 * when it has no usable texture. doRender wraps the standard living-entity render in a pushed
 * matrix with blending and normalization turned on. During that render, preRenderCallback scales
 * the egg and wobbles it while shaking, and LayerEgg draws the egg model with an optional crack
 * overlay on top.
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
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.util.EggData;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderZAWAEgg extends RenderLiving<EntityZAWAEgg> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("zawa", "textures/entity/egg/egg.png");
    private static final ResourceLocation CRACK1 = new ResourceLocation("zawa", "textures/entity/egg/egg_crack_1.png");
    private static final ResourceLocation CRACK2 = new ResourceLocation("zawa", "textures/entity/egg/egg_crack_2.png");
    private static final ResourceLocation CRACK3 = new ResourceLocation("zawa", "textures/entity/egg/egg_crack_3.png");

    public RenderZAWAEgg(RenderManager renderManager) {
        // EGG_BOTTOM is the base model, with a 0.2 shadow size; the added layer draws the main EGG
        // model over it.
        super(renderManager, RenderConstants.EGG_BOTTOM, 0.2F);
        this.addLayer(new LayerEgg(this));
    }

    @Nullable
    @Override
    protected ResourceLocation getEntityTexture(EntityZAWAEgg entity) {
        // An entry whose resource is null also falls back to TEXTURE, so both checks are needed
        // before the lookup is returned.
        if (ZAWAMain.proxy.getEggData().containsKey(entity.getType()) && ZAWAMain.proxy.getEggData().get(entity.getType()).getResource() != null) {
            return ZAWAMain.proxy.getEggData().get(entity.getType()).getResource();
        } else {
            return TEXTURE;
        }
    }

    @Override
    protected void preRenderCallback(EntityZAWAEgg entity, float partialTickTime) {
        super.preRenderCallback(entity, partialTickTime);
        if (ZAWAMain.proxy.getEggData().containsKey(entity.getType())) {
            EggData data = ZAWAMain.proxy.getEggData().get(entity.getType());
            // These factors multiply with the fixed half scale below; for example, a scaleY of 2
            // gives a net Y scale of 1.0.
            GlStateManager.scale(data.getScaleX(), data.getScaleY(), data.getScaleZ());
        }
        GlStateManager.scale(0.5F, 0.5F, 0.5F);
        if (entity.isShaking()) {
            // The shake time is fed to sin as radians, so the tilt about the Z axis swings between
            // -20 and 20 degrees.
            GlStateManager.rotate((float) (Math.sin(entity.getShakeTime()) * 20), 0F, 0F, 1F);
        }
    }

    @Override
    public void doRender(EntityZAWAEgg entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The color reset and alpha blend func apply to everything super.doRender draws, including
        // the crack layer; blend and normalize are turned off again and the matrix is popped
        // afterwards.
        GlStateManager.pushMatrix();
        GlStateManager.color(1, 1, 1, 1);
        GlStateManager.enableNormalize();
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
        GlStateManager.disableBlend();
        GlStateManager.disableNormalize();
        GlStateManager.popMatrix();
    }

    private static class LayerEgg implements LayerRenderer<EntityZAWAEgg> {
        private RenderZAWAEgg render;

        public LayerEgg(final RenderZAWAEgg render) {
            this.render = render;
        }

        @Override
        public void doRenderLayer(EntityZAWAEgg entity, float limbSwing, float limbSwingAmount, float partialTicks,
                                  float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            if (entity.isInvisible()) return;
            render.bindTexture(render.getEntityTexture(entity));
            // Lowers the egg shell by 0.187 before it is drawn; the matching raise back up happens
            // only in the crack branch.
            GlStateManager.translate(0.0F, -0.187F, 0.0F);
            RenderConstants.EGG.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // Any crackState outside 1 to 3, such as 0, leaves this null, and no overlay is drawn.
            ResourceLocation crack = null;
            if (entity.crackState == 1) crack = CRACK1;
            else if (entity.crackState == 2) crack = CRACK2;
            else if (entity.crackState == 3) crack = CRACK3;
            if (crack != null) {
                render.bindTexture(crack);
                RenderConstants.EGG.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                render.bindTexture(crack);
                GlStateManager.translate(0.0F, 0.187F, 0.0F);
                // After the translate, the bottom model is drawn again with the crack texture
                // still bound.
                RenderConstants.EGG_BOTTOM.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            }
        }

        @Override
        public boolean shouldCombineTextures() {
            // Lets the living renderer apply its hurt tint to this layer as well.
            return true;
        }
    }

}
