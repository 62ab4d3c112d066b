/*
 * Renders the frigatebird with three female texture variants, one male texture, a baby model and
 * texture, and matching blink textures. The body texture is chosen by gender first, then by
 * variant. The blink texture is chosen by age, then gender, then variant. FrigateAnimator shares
 * its speed and degree fields across its methods, and for airborne adults it loads the flying pose
 * and drives the wing flaps from ticksExisted at a rate set by vertical movement.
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
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.client.IBabyModel;
import org.jallemex.client.ZAWAAnimator;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.flying.EntityFrigate;
import org.jallemex.util.RenderConstants;
import org.jallemex.util.ZAWAUtils;

@SideOnly(Side.CLIENT)
public class RenderFrigate extends RenderLivingZAWA<EntityFrigate> implements IBabyModel<EntityFrigate>{
    /**
     * Default indexes 0 to 2 hold the female variants. Blink indexes 0 to 2 match those variants,
     * 3 is the male blink and 4 is the baby blink.
     */
    public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

    static {
        CONTAINER.addResource("textures/entity/frigate/frigatebirdfemale.png");
        CONTAINER.addResource("textures/entity/frigate/frigatebirdfemale2.png");
        CONTAINER.addResource("textures/entity/frigate/frigatebirdfemale3.png");
        CONTAINER.addResource("male", "textures/entity/frigate/frigatebirdmale.png");
        CONTAINER.addResource("baby", "textures/entity/frigate/frigatebird_baby.png");
        CONTAINER.addResource("blink", "textures/entity/frigate/frigatebird_blink_f1.png");
        CONTAINER.addResource("blink", "textures/entity/frigate/frigatebird_blink_f2.png");
        CONTAINER.addResource("blink", "textures/entity/frigate/frigatebird_blink_f3.png");
        CONTAINER.addResource("blink", "textures/entity/frigate/frigatebird_blink_m.png");
        CONTAINER.addResource("blink", "textures/entity/frigate/frigatebird_blink_baby.png");
    }

    public RenderFrigate(RenderManager rm) {
        super(rm, RenderConstants.FRIGATE, 0.4F);
        RenderConstants.FRIGATE.setAnimator(FrigateAnimator::new);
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
    public ResourceLocation getBlinkTexture(EntityFrigate entity) {
        // Age is checked before gender, so a male chick gets the baby blink rather than the male
        // one.
        if (entity.isChild()) {
            return CONTAINER.get("blink", 4);
        }
        if (ModuleManager.GENDER.getGender(entity).equals(Gender.MALE)) {
            return CONTAINER.get("blink", 3);
        }
        // For females the variant index doubles as the blink index, which lines up with the three
        // female blink entries.
        return CONTAINER.get("blink", AbstractZawaLand.getVariant(entity));
    }

    @Override
    protected void preRenderCallback(EntityFrigate e, float partialTickTime) {
        if (e.isChild()) {
            GlStateManager.scale(0.6F, 0.6F, 0.6F);
            GlStateManager.translate(0.0F, 0.0F, 0.0F);

        }
        // The entity's pitch rotation is applied only when it is out of water.
        if (!e.isInWater()) {
            GlStateManager.rotate(e.getPitchRotation(), 1.0F, 0.0F, 0.0F);
        }
        super.preRenderCallback(e, partialTickTime);
    }

    @Override
    protected ResourceLocation getEntityTexture(EntityFrigate animal) {
        return getTextureOfVar(animal);
    }

    @Override
    public ResourceLocation getTextureOfVar(EntityFrigate e) {
        // Males always use the single male texture, whatever their variant.
        return ModuleManager.GENDER.getGender(e).equals(Gender.MALE) ? CONTAINER.get("male", 0) : CONTAINER.get(AbstractZawaLand.getVariant(e));
    }

    @Override
    public ModelBase getBabyModel() {
        // The animator is attached to the shared baby model on every call, before the model is
        // returned.
        RenderConstants.FRIGATE_BABY.setAnimator(FrigateAnimator::new);
        return RenderConstants.FRIGATE_BABY;
    }

    @Override
    public ResourceLocation getBabyTexture(EntityFrigate e) {
        return CONTAINER.get("baby", 0);
    }

    public static class FrigateAnimator extends ZAWAAnimator<EntityFrigate> {
        /**
         * The neck and bag are looked up in the rig and the wings by part name. These initialisers
         * run after super(model), so getModel() is already set.
         */
        private final BookwormModelRenderer Neck = getModel().getPartFromRig("Neck");
        private final BookwormModelRenderer BagTop = getModel().getPartFromRig("Bagtop");
        private final BookwormModelRenderer WingBaseRight = getModel().getPartByName("Wing Base Right");
        private final BookwormModelRenderer WingBaseLeft = getModel().getPartByName("Wing Base Left");

        public FrigateAnimator(ModelCMF model) {
            super(model);
        }

        @Override
        protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityFrigate entity) {
            super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            this.speed = 3.2F;
            this.degree = 0.8F;

            // The bag part's render scale is set to 0 on every frame of this animation.
            BagTop.renderPartScale = 0.0F;
            Neck.rotateAngleX = (headPitch / 57.295776F) - 0.4F;
            Neck.rotateAngleZ = (netHeadYaw / 57.295776F);
            // Walk
            Neck.rotateAngleX = (MathHelper.cos(12.0F + (limbSwing * (0.1562F * this.speed)) + 1F * (float) Math.PI) * (this.degree * 0.3F) * limbSwingAmount * 0.3F) - 1.5F;

            // Flap wings when flying
            if (!entity.isChild() && !entity.onGround && !entity.isInWater()) {
                // Only adults that are off the ground and out of water load the flying pose and
                // flap their wings.
                getModel().loadPosedModel(RenderConstants.FRIGATE_FLYING);
                // limbSwing is replaced by ticksExisted, so the flap advances with the entity's
                // age rather than with walking, and the swing amount is fixed at 0.2.
                limbSwing = entity.ticksExisted;
                limbSwingAmount = 0.2F;
                this.speed = 1.0F;
                if (ZAWAUtils.movingUp(entity)) //Faster wing strokes
                {
                    // speed scales the flap frequency. At 2, the rate of 0.3662 * 2 is about 0.73
                    // radians per tick, a stroke of roughly 8.6 ticks. Gliding at 0.1 stretches
                    // the stroke to about 172 ticks.
                    this.speed = 2.0F;
                } else if (ZAWAUtils.movingDown(entity)) //Slower wing strokes
                {
                    this.speed = 0.4F;
                } else //Gliding
                {
                    this.speed = 0.1F;
                }
                // Flap wings when flying
                this.WingBaseLeft.rotateAngleY = (MathHelper.cos(limbSwing * (0.3662F * this.speed) + (float) Math.PI) * (-this.degree * 0.6F) * limbSwingAmount * 1.5F) + 1.6F;
                this.WingBaseRight.rotateAngleY = (MathHelper.cos(limbSwing * (0.3662F * this.speed) + (float) Math.PI) * (this.degree * 0.6F) * limbSwingAmount * 1.5F) + 1.6F;
            }
        }

        @Override
        protected void performIdleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityFrigate e) {
            super.performIdleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, e);
            // Idle sets its own speed and degree before using them, because these fields are
            // shared with performGenericAnimation.
            this.speed = 0.2F;
            this.degree = 1.1F;
            // At speed 0.2 the neck sway frequency is 0.1862 * 0.2, about 0.037. Its amplitude is
            // 1.1 * 0.7 * 0.3 = 0.231 times limbSwingAmount, around -1.5.
            this.Neck.rotateAngleX = (MathHelper.cos(limbSwing * (0.1862F * this.speed) + (float) Math.PI) * (this.degree * 0.7F) * limbSwingAmount * 0.3F) - 1.5F;
        }
    }
}
