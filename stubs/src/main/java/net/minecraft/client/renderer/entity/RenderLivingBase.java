// Stand-in for Minecraft's RenderLivingBase: hands a living entity's limb swing, age, head turn
// and pitch to its model, binds its texture, renders the model and then each layer. GL calls do
// nothing here.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase mainModel;
    protected List<LayerRenderer<T>> layerRenderers = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.mainModel = model;
        this.shadowSize = shadowSize;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean addLayer(U layer) {
        return layerRenderers.add((LayerRenderer<T>) layer);
    }

    public ModelBase getMainModel() {
        return mainModel;
    }

    @Override
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.pushMatrix();
        // The current value is used as it is; Minecraft interpolates swing progress by
        // partialTicks.
        mainModel.swingProgress = entity.swingProgress;
        mainModel.isRiding = entity.isRiding();
        mainModel.isChild = entity.isChild();
        // Minecraft takes a riding entity's body yaw from its mount and keeps the head within 85
        // degrees of it; this stub does not.
        float yawOffset = interpolateRotation(entity.prevRenderYawOffset, entity.renderYawOffset, partialTicks);
        float headYaw = interpolateRotation(entity.prevRotationYawHead, entity.rotationYawHead, partialTicks);
        float netHeadYaw = MathHelper.wrapDegrees(headYaw - yawOffset);
        float headPitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
        GlStateManager.translate((float) x, (float) y, (float) z);
        float ageInTicks = entity.ticksExisted + partialTicks;
        // This stub only turns by yaw; Minecraft also tilts a dying entity here.
        GlStateManager.rotate(180.0F - yawOffset, 0.0F, 1.0F, 0.0F);
        float scale = prepareScale(entity, partialTicks);
        float limbSwingAmount = entity.prevLimbSwingAmount + (entity.limbSwingAmount - entity.prevLimbSwingAmount) * partialTicks;
        float limbSwing = entity.limbSwing - entity.limbSwingAmount * (1.0F - partialTicks);
        if (entity.isChild()) limbSwing *= 3.0F;
        if (limbSwingAmount > 1.0F) limbSwingAmount = 1.0F;
        mainModel.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);
        mainModel.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        renderModel(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        renderLayers(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        GlStateManager.popMatrix();
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
    }

    protected float interpolateRotation(float prevYaw, float yaw, float partialTicks) {
        return prevYaw + MathHelper.wrapDegrees(yaw - prevYaw) * partialTicks;
    }

    /** Applies the entity's own transforms; 0.0625 is one model unit per pixel. */
    public float prepareScale(T entity, float partialTicks) {
        GlStateManager.enableRescaleNormal();
        GlStateManager.scale(-1.0F, -1.0F, 1.0F);
        preRenderCallback(entity, partialTicks);
        GlStateManager.translate(0.0F, -1.501F, 0.0F);
        return 0.0625F;
    }

    protected void preRenderCallback(T entity, float partialTickTime) {
    }

    /** Draws the model unless the entity is invisible or has no texture. */
    protected void renderModel(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // This stub skips an invisible entity; Minecraft still draws it translucent when the
        // player can see it.
        if (entity.isInvisible()) return;
        if (!bindEntityTexture(entity)) return;
        mainModel.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
    }

    protected void renderLayers(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (LayerRenderer<T> layer : layerRenderers) {
            layer.doRenderLayer(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }
}
