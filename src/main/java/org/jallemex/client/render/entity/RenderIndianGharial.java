/*
 * Renders the Indian gharial. It chooses between a male and a female adult model on each frame,
 * supplies a baby model through IBabyModel, and picks body and blink textures by variant from one
 * shared ResourceContainer. doRender swaps mainModel by gender before delegating, and
 * preRenderCallback then shrinks children and females. The nested GharialAnimator is attached to
 * all three models and poses their parts on each frame, switching between a fixed swimming wave in
 * water and a limb-swing walking cycle on land. The four body and four blink textures must stay
 * registered in matching order, because both are looked up by the same variant number.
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
import org.jallemex.entity.land.EntityIndianGharial;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderIndianGharial extends RenderLivingZAWA<EntityIndianGharial> implements IBabyModel<EntityIndianGharial>
{
    /**
     * Shared by every instance of this renderer: the unnamed group holds the body textures at
     * indices 0 to 3, "baby" holds one texture, and "blink" holds four.
     */
    public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

    static
    {
        // Registration order sets the index, so the first body texture is variant 0. The blink
        // entries are added in the same order, so one variant number selects a matching pair.
        CONTAINER.addResource("textures/entity/indian_gharial/gharial.png");
        CONTAINER.addResource("textures/entity/indian_gharial/gharial_2.png");
        CONTAINER.addResource("textures/entity/indian_gharial/gharial_3.png");
        CONTAINER.addResource("textures/entity/indian_gharial/gharial_4.png");
        CONTAINER.addResource("baby", "textures/entity/indian_gharial/baby.png");
        CONTAINER.addResource("blink", "textures/entity/indian_gharial/gharial_blink.png");
        CONTAINER.addResource("blink", "textures/entity/indian_gharial/gharial_blink_2.png");
        CONTAINER.addResource("blink", "textures/entity/indian_gharial/gharial_blink_3.png");
        CONTAINER.addResource("blink", "textures/entity/indian_gharial/gharial_blink_4.png");
    }

    public RenderIndianGharial(RenderManager rm)
    {
        // setAnimator is called inline because its result is the model handed to the superclass.
        // The female model gets the same animator type on the next line, so doRender can swap it
        // in already animated.
        super(rm, RenderConstants.GHARIAL.setAnimator(GharialAnimator::new), 0.4F);
        RenderConstants.GHARIAL_FEMALE.setAnimator(GharialAnimator::new);
    }

    @Override
    public void doRender(EntityIndianGharial entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // mainModel is one field shared by every gharial this renderer draws, so it must be set on
        // every call before super.doRender reads it. Any gender other than MALE gets the female
        // model.
        if (ModuleManager.GENDER.getGender(entity).equals(Gender.MALE))
            mainModel = RenderConstants.GHARIAL;
        else
            mainModel = RenderConstants.GHARIAL_FEMALE;
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    public ResourceContainer getResourceContainer()
    {
        return CONTAINER;
    }

    @Override
    public boolean canBlink()
    {
        return true;
    }

    @Override
    protected void preRenderCallback(EntityIndianGharial entity, float partialTickTime)
    {
        super.preRenderCallback(entity, partialTickTime);
        // Scales multiply the GL matrix left by the superclass. A child is drawn at 0.4 whatever
        // its gender, an adult female at 0.7, and an adult male at full size. Gender here comes
        // from AbstractZawaLand.getGender, not from the ModuleManager lookup used in doRender.
        if (entity.isChild())
            GlStateManager.scale(0.4F, 0.4F, 0.4F);
        else if (AbstractZawaLand.getGender(entity) == Gender.FEMALE)
            GlStateManager.scale(0.7F, 0.7F, 0.7F);
    }

    @Override
    public ResourceLocation getBlinkTexture(EntityIndianGharial entity)
    {
        // Variant 2 gives the third blink texture, which pairs with the third body texture.
        return CONTAINER.get("blink", AbstractZawaLand.getVariant(entity));
    }

    @Override
    protected ResourceLocation getEntityTexture(EntityIndianGharial animal)
    {
        return getTextureOfVar(AbstractZawaLand.getVariant(animal));
    }

    @Override
    public ResourceLocation getTextureOfVar(int variant)
    {
        return CONTAINER.get(variant);
    }

    @Override
    public ModelBase getBabyModel()
    {
        // The animator is attached again on every call before the shared baby model is returned.
        RenderConstants.GHARIAL_BABY.setAnimator(GharialAnimator::new);
        return RenderConstants.GHARIAL_BABY;
    }

    @Override
    public ResourceLocation getBabyTexture(EntityIndianGharial entity)
    {
        return CONTAINER.get("baby", 0);
    }

    public static class GharialAnimator extends ZAWAAnimator<EntityIndianGharial>
    {

        /**
         * Field initializers run after super(model) returns, so each part is looked up by name in
         * the model this animator was built for. The strings must match that model's part names.
         */
        protected final BookwormModelRenderer Body = getModel().getPartByName("Body");
        protected final BookwormModelRenderer UpperArmLeft = getModel().getPartByName("UpperArmLeft");
        protected final BookwormModelRenderer ArmLeft = getModel().getPartByName("ArmLeft");
        protected final BookwormModelRenderer HandLeft = getModel().getPartByName("HandLeft");
        protected final BookwormModelRenderer ThighLeft = getModel().getPartByName("ThighLeft");
        protected final BookwormModelRenderer LegLeft = getModel().getPartByName("LegLeft");
        protected final BookwormModelRenderer FootLeft = getModel().getPartByName("FootLeft");
        protected final BookwormModelRenderer UpperArmRight = getModel().getPartByName("UpperArmRight");
        protected final BookwormModelRenderer ArmRight = getModel().getPartByName("ArmRight");
        protected final BookwormModelRenderer HandRight = getModel().getPartByName("HandRight");
        protected final BookwormModelRenderer ThighRight = getModel().getPartByName("ThighRight");
        protected final BookwormModelRenderer LegRight = getModel().getPartByName("LegRight");
        protected final BookwormModelRenderer FootRight = getModel().getPartByName("FootRight");
        protected final BookwormModelRenderer Tail1 = getModel().getPartByName("Tail1");
        protected final BookwormModelRenderer Tail2 = getModel().getPartByName("Tail2");
        protected final BookwormModelRenderer Tail3 = getModel().getPartByName("Tail3");
        protected final BookwormModelRenderer Tail4 = getModel().getPartByName("Tail4");
        protected final BookwormModelRenderer UpperJaw1 = getModel().getPartByName("UpperJaw1");
        private final BookwormModelRenderer Neck = getModel().getPartByName("Neck");
        private final BookwormModelRenderer Body2 = getModel().getPartByName("Body2");

        public GharialAnimator(ModelCMF model)
        {
            super(model);
        }

        @Override
        protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityIndianGharial entity)
        {
            super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // Dividing by 57.295776, which is 180 over pi, converts the head angles from degrees
            // to radians. In water, the yaw set here is overwritten by the swim wave below.
            Neck.rotateAngleX = headPitch / 57.295776F;
            Neck.rotateAngleY = netHeadYaw / 57.295776F;

            if (entity.isInWater())
            {
                // The pose for the matching age and gender is loaded first, so the swim rotations
                // below are applied on top of it.
                if (entity.isChild())
                    getModel().loadPosedModel(RenderConstants.GHARIAL_BABY_SWIMMING);
                else if (AbstractZawaLand.getGender(entity) == Gender.MALE)
                    getModel().loadPosedModel(RenderConstants.GHARIAL_SWIMMING);
                else
                    getModel().loadPosedModel(RenderConstants.GHARIAL_FEMALE_SWIMMING);
                // The parameters are replaced so that the wave runs on time rather than on
                // movement. It therefore plays even when the gharial is still, with a period of
                // 2*pi/0.2, about 31.4 ticks. speed and degree are fields and must be set before
                // use.
                limbSwing = entity.ticksExisted;
                limbSwingAmount = 0.3F;
                speed = 1.0F;
                degree = 0.3F;
                // Each amplitude is degree * factor * limbSwingAmount. For Body that is 0.3 * 2.0
                // * 0.3 = 0.18 radians, and for Tail1 it is 0.3 * 0.8 * 0.3 = 0.072.
                Body.rotateAngleY = MathHelper.cos(limbSwing * speed * 0.2F) * degree * 2.0F * limbSwingAmount;
                Body.offsetX = MathHelper.cos(limbSwing * speed * 0.2F) * degree * -0.2F * limbSwingAmount;
                Body2.rotateAngleY = MathHelper.cos(2.0F + limbSwing * speed * 0.2F) * degree * 0.6F * limbSwingAmount;
                Neck.rotateAngleY = MathHelper.cos(3.0F + limbSwing * speed * 0.2F) * degree * 2.0F * limbSwingAmount;
                // The phase falls by 0.5 per segment from -0.5 to -2.0, so each tail segment lags
                // the one before it and the wave travels toward the tip.
                Tail1.rotateAngleY = MathHelper.cos(-0.5F + limbSwing * speed * 0.2F) * degree * 0.8F * limbSwingAmount;
                Tail2.rotateAngleY = MathHelper.cos(-1.0F + limbSwing * speed * 0.2F) * degree * 0.8F * limbSwingAmount;
                Tail3.rotateAngleY = MathHelper.cos(-1.5F + limbSwing * speed * 0.2F) * degree * 1.0F * limbSwingAmount;
                Tail4.rotateAngleY = MathHelper.cos(-2.0F + limbSwing * speed * 0.2F) * degree * 1.0F * limbSwingAmount;
            }
            else
            {
                // The upper jaw is assigned to the inherited jaw_part field only on land.
                jaw_part = UpperJaw1;
                speed = 6.0F;
                degree = 2.0F;
                // With limbSwingAmount 0, every cosine term vanishes and only the constant offsets
                // remain. That gives the standing pose: Body lowered by 0.05, the upper arms at
                // -0.8 and +0.8 on Y, and the thighs at +1.0 and -1.0 on Y.
                Body.offsetY = MathHelper.cos(limbSwing * speed * 0.24F) * degree * 0.01F * limbSwingAmount - 0.05F;

                // Front limbs run at limbSwing * 1.2 and hind limbs at limbSwing * 0.96, so the
                // two pairs drift in and out of step. Each right-side line mirrors its left
                // counterpart with a negated factor or a sign-flipped offset.
                UpperArmLeft.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.2F) * degree * 0.3F * limbSwingAmount - 0.1F;
                UpperArmLeft.rotateAngleY = MathHelper.cos(limbSwing * speed * 0.2F) * degree * 0.9F * limbSwingAmount - 0.8F;
                ArmLeft.rotateAngleX = MathHelper.cos(1.0F + limbSwing * speed * 0.2F) * degree * -0.4F * limbSwingAmount + 0.7F;
                HandLeft.rotateAngleX = MathHelper.cos(2.0F + limbSwing * speed * 0.2F) * degree * 0.2F * limbSwingAmount - 0.7F;
                ThighLeft.rotateAngleX = MathHelper.cos(1.0F + limbSwing * speed * 0.16F) * degree * 0.5F * limbSwingAmount;
                ThighLeft.rotateAngleY = 1.0F + MathHelper.cos(limbSwing * speed * 0.16F) * degree * 0.5F * limbSwingAmount;
                LegLeft.rotateAngleX = MathHelper.cos(0.8F + limbSwing * speed * 0.16F) * degree * 0.3F * limbSwingAmount - 0.55F;
                FootLeft.rotateAngleX = MathHelper.cos(1.5F + limbSwing * speed * 0.16F) * degree * 0.4F * limbSwingAmount - 0.6F;
                UpperArmRight.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.2F) * degree * -0.3F * limbSwingAmount + 0.1F;
                UpperArmRight.rotateAngleY = MathHelper.cos(limbSwing * speed * 0.2F) * degree * 0.9F * limbSwingAmount + 0.8F;
                ArmRight.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.2F) * degree * 0.4F * limbSwingAmount + 0.7F;
                HandRight.rotateAngleX = MathHelper.cos(2F + limbSwing * speed * 0.2F) * degree * -0.2F * limbSwingAmount - 0.8F;
                ThighRight.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.16F) * degree * -0.5F * limbSwingAmount;
                ThighRight.rotateAngleY = MathHelper.cos(limbSwing * speed * 0.16F) * degree * 0.5F * limbSwingAmount - 1.0F;
                LegRight.rotateAngleX = MathHelper.cos(0.8F + limbSwing * speed * 0.16F) * degree * -0.3F * limbSwingAmount - 0.55F;
                FootRight.rotateAngleX = MathHelper.cos(1.5F + limbSwing * speed * 0.16F) * degree * -0.4F * limbSwingAmount - 0.6F;

                // On land, the tail amplitude is only 2.0 * 0.2 = 0.4 times limbSwingAmount, and
                // its phase rises from 0.5 to 0.9 down the tail.
                Body.rotateAngleY = MathHelper.cos(limbSwing * speed * 0.2F) * degree * 0.04F * limbSwingAmount;
                Tail1.rotateAngleY = MathHelper.cos(0.5F + limbSwing * speed * 0.2F) * degree * 0.2F * limbSwingAmount;
                Tail2.rotateAngleY = MathHelper.cos(0.7F + limbSwing * speed * 0.2F) * degree * 0.2F * limbSwingAmount;
                Tail3.rotateAngleY = MathHelper.cos(0.8F + limbSwing * speed * 0.2F) * degree * 0.2F * limbSwingAmount;
                Tail4.rotateAngleY = MathHelper.cos(0.9F + limbSwing * speed * 0.2F) * degree * 0.2F * limbSwingAmount;

            }
        }

    }

}
