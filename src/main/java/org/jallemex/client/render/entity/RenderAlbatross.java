/*
 * Renders the albatross: it chooses textures from one ResourceContainer, tilts the model by the
 * entity's pitch, and drives the model through AlbatrossAnimator. Adults take body and blink
 * textures by variant from two seven-entry groups, while chicks use a single baby texture and a
 * single baby blink whatever their variant. Each frame the animator picks between a ground gait
 * with folded wings and a flying pose with slow wing flaps, depending on whether the bird is on
 * the ground or riding. speed and degree are animator fields that each branch reassigns before
 * using them.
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
import org.jallemex.entity.flying.EntityAlbatross;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderAlbatross extends RenderLivingZAWA<EntityAlbatross> implements IBabyModel<EntityAlbatross> {
    /**
     * Seven adult textures and seven blink overlays are added in matching order, so one variant
     * index selects a pair; the baby and babyBlink groups hold one entry each, read at index 0.
     */
    public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");
    static {
        CONTAINER.addResource("textures/entity/albatross/albatross_1.png");
        CONTAINER.addResource("textures/entity/albatross/albatross_2.png");
        CONTAINER.addResource("textures/entity/albatross/albatross_3.png");
        CONTAINER.addResource("textures/entity/albatross/albatross_4.png");
        CONTAINER.addResource("textures/entity/albatross/albatross_5.png");
        CONTAINER.addResource("textures/entity/albatross/albatross_6.png");
        CONTAINER.addResource("textures/entity/albatross/albatross_7.png");

        CONTAINER.addResource("baby", "textures/entity/albatross/albatross_baby.png");

        CONTAINER.addResource("blink", "textures/entity/albatross/albatross_blink_1.png");
        CONTAINER.addResource("blink", "textures/entity/albatross/albatross_blink_2.png");
        CONTAINER.addResource("blink", "textures/entity/albatross/albatross_blink_3.png");
        CONTAINER.addResource("blink", "textures/entity/albatross/albatross_blink_4.png");
        CONTAINER.addResource("blink", "textures/entity/albatross/albatross_blink_5.png");
        CONTAINER.addResource("blink", "textures/entity/albatross/albatross_blink_6.png");
        CONTAINER.addResource("blink", "textures/entity/albatross/albatross_blink_7.png");

        CONTAINER.addResource("babyBlink", "textures/entity/albatross/albatross_baby_blinks.png");
    }

    public RenderAlbatross(RenderManager m) {
        super(m, RenderConstants.ALBATROSS, 0.7F);
        // The animator is set on the static ALBATROSS model held in RenderConstants, so every
        // renderer built shares it.
        RenderConstants.ALBATROSS.setAnimator(AlbatrossAnimator::new);
    }

    @Override
    public void preRender(EntityAlbatross e, RenderLivingZAWA render) {
        // Rotates about the X axis by the pitch the entity reports, so the whole model tilts with
        // that value.
        GlStateManager.rotate(e.getPitchRotation(), 1, 0, 0);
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
    protected ResourceLocation getEntityTexture(EntityAlbatross animal) {
        return getTextureOfVar(animal);
    }

    @Override
    public ResourceLocation getTextureOfVar(EntityAlbatross e) {
        return CONTAINER.get(AbstractZawaLand.getVariant(e));
    }

    @Override
    public ResourceLocation getBlinkTexture(EntityAlbatross entity){
        if(entity.isChild()){
            // Chicks share one blink overlay regardless of variant.
            return CONTAINER.get("babyBlink", 0);
        }else {
            // Uses the same variant index as getTextureOfVar, which keeps the overlay paired with
            // the body texture added at the same position.
            return CONTAINER.get("blink", AbstractZawaLand.getVariant(entity));
        }
    }

    @Override
    public ModelBase getBabyModel() {
        return RenderConstants.ALBATROSS_BABY;
    }

    @Override
    public ResourceLocation getBabyTexture(EntityAlbatross e) {
        // Every chick uses the one baby texture, so variant has no effect on babies.
        return CONTAINER.get("baby", 0);
    }

    public static class AlbatrossAnimator extends ZAWAAnimator<EntityAlbatross> {
        /**
         * Field initializers run after super(model), so getModel() already returns the model
         * passed in, and each part is fetched once here rather than every frame. This group is
         * looked up through the rig.
         */
        protected final BookwormModelRenderer Jaw = getModel().getPartFromRig("Jaw");
        protected final BookwormModelRenderer Neck = getModel().getPartFromRig("Neck");
        protected final BookwormModelRenderer Body = getModel().getPartFromRig("Body");
        protected final BookwormModelRenderer LegLeft = getModel().getPartFromRig("LegLeft");
        protected final BookwormModelRenderer LegRight = getModel().getPartFromRig("LegRight");
        protected final BookwormModelRenderer Wing1Left = getModel().getPartFromRig("Wing1Left");
        protected final BookwormModelRenderer Wing2Left = getModel().getPartFromRig("Wing2Left");
        protected final BookwormModelRenderer Wing1Right = getModel().getPartFromRig("Wing1Right");
        protected final BookwormModelRenderer Wing2Right = getModel().getPartFromRig("Wing2Right");
        protected final BookwormModelRenderer Tail1 = getModel().getPartFromRig("Tail1");
        protected final BookwormModelRenderer Tail2 = getModel().getPartFromRig("Tail2");

        protected final BookwormModelRenderer FootLeft = getModel().getPartFromRig("FootLeft");
        protected final BookwormModelRenderer FootRight = getModel().getPartFromRig("FootRight");
        protected final BookwormModelRenderer Head = getModel().getPartFromRig("Head");
        protected final BookwormModelRenderer WingFoldedRight = getModel().getPartFromRig("WingFoldedRight");
        protected final BookwormModelRenderer WingFoldedLeft = getModel().getPartFromRig("WingFoldedLeft");

        /**
         * This group is looked up by part name instead of through the rig.
         */
        protected final BookwormModelRenderer Chest = getModel().getPartByName("Chest");
        protected final BookwormModelRenderer TailBase = getModel().getPartByName("TailBase");
        protected final BookwormModelRenderer Neck1 = getModel().getPartByName("Neck1");
        protected final BookwormModelRenderer Neck2 = getModel().getPartByName("Neck2");
        protected final BookwormModelRenderer ThighLeft = getModel().getPartByName("ThighLeft");
        protected final BookwormModelRenderer ThighRight = getModel().getPartByName("ThighRight");

        public AlbatrossAnimator(ModelCMF model) {
            super(model);
        }

        @Override
        protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityAlbatross entity) {
            super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // These are the ground values, and the flying branch overrides both below. With them,
            // the thigh swing amplitude is 1.9 × 1.5 × 0.5 = 1.425 radians times limbSwingAmount,
            // around a rest angle of 0.2.
            speed = 1.4F;
            degree = 1.9F;
            if (entity.onGround || entity.isRiding()) {
                // On the ground or riding, the spread wings are scaled to zero and the folded pair
                // to one, so only the folded wings draw; the flying branch reverses this swap.
                Wing1Left.renderPartScale = 0F;
                Wing1Right.renderPartScale = 0F;
                WingFoldedRight.renderPartScale = 1F;
                WingFoldedLeft.renderPartScale = 1F;

                ThighLeft.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.25F + (float) Math.PI) * (degree * 1.5F) * limbSwingAmount * 0.5F + 0.2F;
                LegLeft.rotateAngleX = MathHelper.cos(2.5F + limbSwing * speed * 0.25F + (float) Math.PI) * (degree * 2.1F) * limbSwingAmount * 0.5F + -0.25F;
                FootLeft.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.25F + (float) Math.PI) * (degree * -1.0F) * limbSwingAmount * 0.5F + 0.15F;

                // Right-side terms carry the opposite sign to the left, so the legs swing out of
                // phase. The constant offsets (2.5 for the leg, 1 for the foot) make each joint
                // lag the thigh.
                ThighRight.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.25F + (float) Math.PI) * (degree * -1.5F) * limbSwingAmount * 0.5F + 0.2F;
                LegRight.rotateAngleX = MathHelper.cos(2.5F + limbSwing * speed * 0.25F + (float) Math.PI) * (degree * -2.1F) * limbSwingAmount * 0.5F + -0.25F;
                FootRight.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.25F + (float) Math.PI) * (degree * 1F) * limbSwingAmount * 0.5F + 0.15F;

                // Chest, neck and head bob at twice the leg frequency (0.5 instead of 0.25 per
                // limbSwing step), so the body rocks once per step of each leg.
                Chest.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.5F + (float) Math.PI) * (degree * 0.15F) * limbSwingAmount * 0.5F + 0.87F;
                Neck1.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.5F + (float) Math.PI) * (degree * -0.15F) * limbSwingAmount * 0.5F + -0.34F;
                Neck2.rotateAngleX = MathHelper.cos(2F + limbSwing * speed * 0.5F + (float) Math.PI) * (degree * -0.05F) * limbSwingAmount * 0.5F + -0.24F;
                Head.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.5F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F + -0.15F;

            } else {
                Wing1Left.renderPartScale = 1F;
                Wing1Right.renderPartScale = 1F;
                WingFoldedRight.renderPartScale = 0F;
                WingFoldedLeft.renderPartScale = 0F;
                degree = 1;
                // The flying pose is loaded before the wing and body angles below are set, so
                // those assignments apply on top of it each frame.
                getModel().loadPosedModel(RenderConstants.ALBATROSS_FLYING);

                // Walking input is replaced with the tick count and a fixed amount, so the flap
                // runs on time rather than on movement. Example: Wing1Left swings by 1 × 0.2 × 0.2
                // × 0.5 = 0.02 radians either way and repeats about every 2π / 0.05 ≈ 126 ticks.
                limbSwing = entity.ticksExisted;
                limbSwingAmount = 0.2F;
                speed = 1F;
                Wing1Left.rotateAngleZ = MathHelper.cos(limbSwing * speed * 0.05F + (float) Math.PI) * (degree * 0.2F) * limbSwingAmount * 0.5F;
                Wing2Left.rotateAngleZ = MathHelper.cos(1F + limbSwing * speed * 0.05F + (float) Math.PI) * (degree * -0.3F) * limbSwingAmount * 0.5F;

                // The right wing uses the left wing's terms with inverted signs, so the two wings
                // move symmetrically.
                Wing1Right.rotateAngleZ = MathHelper.cos(limbSwing * speed * 0.05F + (float) Math.PI) * (degree * -0.2F) * limbSwingAmount * 0.5F;
                Wing2Right.rotateAngleZ = MathHelper.cos(1F + limbSwing * speed * 0.05F + (float) Math.PI) * (degree * 0.3F) * limbSwingAmount * 0.5F;

                // The chest rest angle is 1.4 here, against 0.87 on the ground, with the tail base
                // offset by -0.1 on its own slower cycle.
                Chest.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.07F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F + 1.4F;
                TailBase.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.06F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F + -0.1F;
            }
        }

        @Override
        protected void performIdleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityAlbatross entity) {
            super.performIdleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // Only speed is set here. degree keeps whatever value was last assigned, such as 1.9
            // after a ground pass or 1 after a flying pass, unless the parent call resets it. The
            // rest angles match the ground gait, but the cycle runs at 0.08 per limbSwing step.
            speed = 0.8F;
            Chest.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.1F + (float) Math.PI) * (degree * 0.15F) * limbSwingAmount * 0.5F + 0.87F;
            Neck1.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.1F + (float) Math.PI) * (degree * -0.15F) * limbSwingAmount * 0.5F + -0.34F;
            Neck2.rotateAngleX = MathHelper.cos(2F + limbSwing * speed * 0.1F + (float) Math.PI) * (degree * -0.05F) * limbSwingAmount * 0.5F + -0.24F;
            Head.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.1F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F + -0.15F;
        }
    }
}
