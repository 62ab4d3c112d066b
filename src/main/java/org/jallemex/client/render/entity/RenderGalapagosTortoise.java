/*
 * Renders the Galapagos tortoise with three adult texture variants, a baby model and texture, and
 * a blink texture for each variant plus one for the baby. Babies are drawn at 0.8 scale and adults
 * at 1.1 before the superclass transform. GalapagosTortoiseAnimator is attached to both the adult
 * and baby models. It registers its neck part with the base animator, swings the legs in diagonal
 * pairs, and bobs the neck with the stride.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;
import net.soggymustache.bookworm.client.model.ModelCMF;
import net.soggymustache.bookworm.client.render.ResourceContainer;

import org.jallemex.client.IBabyModel;
import org.jallemex.client.ZAWAAnimator;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.EntityGalapagosTortoise;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderGalapagosTortoise extends RenderLivingZAWA<EntityGalapagosTortoise> implements IBabyModel<EntityGalapagosTortoise> {

    /**
     * The unnamed entries give variants 0 to 2. Blink entries 0 to 2 line up with those variants
     * and entry 3 is the baby, so any added textures must keep this order.
     */
    public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

    static {
        CONTAINER.addResource("textures/entity/galapagos_tortoise/galapagos_tortoise.png");
        CONTAINER.addResource("textures/entity/galapagos_tortoise/galapagos_tortoise_2.png");
        CONTAINER.addResource("textures/entity/galapagos_tortoise/galapagos_tortoise_3.png");
        CONTAINER.addResource("baby", "textures/entity/galapagos_tortoise/tortoise_baby.png");
        CONTAINER.addResource("blink", "textures/entity/galapagos_tortoise/tortoise_blink_1.png");
        CONTAINER.addResource("blink", "textures/entity/galapagos_tortoise/tortoise_blink_2.png");
        CONTAINER.addResource("blink", "textures/entity/galapagos_tortoise/tortoise_blink_3.png");
        CONTAINER.addResource("blink", "textures/entity/galapagos_tortoise/tortoise_blink_baby.png");
    }


    public RenderGalapagosTortoise(RenderManager m) {
        super(m, RenderConstants.GALAPAGOS_TORTOISE, 0.5F);
        RenderConstants.GALAPAGOS_TORTOISE.setAnimator(GalapagosTortoiseAnimator::new);
    }

    @Override
    public ResourceContainer getResourceContainer() {
        return CONTAINER;
    }

    @Override
    public boolean canBlink() {
        return true;
    }

    @Override
    public ResourceLocation getBlinkTexture(EntityGalapagosTortoise entity) {
        if (entity.isChild()) {
            // Babies always use blink index 3, whatever their variant.
            return CONTAINER.get("blink", 3);
        }
        return CONTAINER.get("blink", AbstractZawaLand.getVariant(entity));
    }

    @Override
    protected void preRenderCallback(EntityGalapagosTortoise e, float partialTickTime) {
        if (e.isChild()) {
            GlStateManager.translate(0.0F, -0.0F, 0.0F);
            GlStateManager.scale(0.8F, 0.8F, 0.8F);
        } else {
            GlStateManager.translate(0.0F, -0.0F, 0.0F);
            GlStateManager.scale(1.1F, 1.1F, 1.1F);
        }
        // This call comes after the scale, so the superclass transforms are applied on top of it.
        super.preRenderCallback(e, partialTickTime);
    }

    @Override
    protected ResourceLocation getEntityTexture(EntityGalapagosTortoise entity) {
        return getTextureOfVar(AbstractZawaLand.getVariant(entity));
    }

    @Override
    public ResourceLocation getTextureOfVar(int variant) {
        return CONTAINER.get(variant);

    }

    @Override
    public ModelBase getBabyModel() {
        // The animator is set on the shared baby model on each call, so the baby uses the same
        // animator class as the adult.
        RenderConstants.GALAPAGOS_TORTOISE_BABY.setAnimator(GalapagosTortoiseAnimator::new);
        return RenderConstants.GALAPAGOS_TORTOISE_BABY;
    }

    @Override
    public ResourceLocation getBabyTexture(EntityGalapagosTortoise e) {
        return CONTAINER.get("baby", 0);
    }

    public static class GalapagosTortoiseAnimator extends ZAWAAnimator<EntityGalapagosTortoise> {
        /**
         * These initialisers run after super(model), so getModel() is ready. Each string must
         * match a part name in the model.
         */
        private final BookwormModelRenderer LeftLeg = getModel().getPartByName("LeftLeg");
        private final BookwormModelRenderer RightLeg = getModel().getPartByName("RightLeg");
        private final BookwormModelRenderer BackRightLeg = getModel().getPartByName("BackRightLeg");
        private final BookwormModelRenderer BackLeftLeg = getModel().getPartByName("BackLeftLeg");
        private final BookwormModelRenderer Neck = getModel().getPartByName("NeckBase");
        private final BookwormModelRenderer Neck1 = getModel().getPartByName("Neck1");

        public GalapagosTortoiseAnimator(ModelCMF model) {
            super(model);
        }

        @Override
        protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityGalapagosTortoise entity) {
            // neck_part is assigned before the superclass call, so any use of it in that call sees
            // this part.
            neck_part = Neck;
            super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // This converts degrees to radians with a -0.3 offset. The Y yaw from netHeadYaw is
            // kept, but this X angle is overwritten by the walk bob below.
            Neck.rotateAngleX = (headPitch / 57.295776F) - 0.3F;
            Neck.rotateAngleY = (netHeadYaw / 57.295776F);
            this.speed = 6.4F;
            this.degree = (0.6F);

            // Walk
            this.Neck1.rotateAngleX = this.Neck.rotateAngleX = -MathHelper.cos(limbSwing * (0.2162F * this.speed) + (float) Math.PI) * (-this.degree * 0.6F) * limbSwingAmount * 0.5F - 0.3F;
            // All legs share a frequency of 0.1962 * 6.4, about 1.256, and an amplitude of 0.6 *
            // 2.6 * 0.5 = 0.78 times limbSwingAmount. LeftLeg and BackRightLeg carry a leading
            // minus and RightLeg and BackLeftLeg do not, so each diagonal pair moves together and
            // opposite the other pair. At limbSwingAmount 0 all legs sit at 0.
            this.LeftLeg.rotateAngleX = -MathHelper.cos(20.0F + (limbSwing * (0.1962F * this.speed)) + (float) Math.PI) * (-this.degree * 2.6F) * limbSwingAmount * 0.5F + 0.0f;
            this.RightLeg.rotateAngleX = MathHelper.cos(20.0F + (limbSwing * (0.1962F * this.speed)) + (float) Math.PI) * (-this.degree * 2.6F) * limbSwingAmount * 0.5F + 0.0f;
            this.BackLeftLeg.rotateAngleX = MathHelper.cos(20.0F + (limbSwing * (0.1962F * this.speed)) + (float) Math.PI) * (-this.degree * 2.6F) * limbSwingAmount * 0.5F + 0.0f;
            this.BackRightLeg.rotateAngleX = -MathHelper.cos(20.0F + (limbSwing * (0.1962F * this.speed)) + (float) Math.PI) * (-this.degree * 2.6F) * limbSwingAmount * 0.5F + 0.0f;
        }

        @Override
        protected void performIdleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityGalapagosTortoise entity) {
            super.performIdleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // This uses the degree field as last set and does not set its own. With degree 0.6 the
            // idle neck bob has an amplitude of 0.18 times limbSwingAmount at a slow frequency of
            // 0.05886, around -0.3.
            this.Neck.rotateAngleX = -MathHelper.cos(limbSwing * 0.05886F + (float) Math.PI) * (-this.degree * 0.6F) * limbSwingAmount * 0.5F - 0.3F;
        }

    }

}
