/*
 * Renders the Indian pangolin with an adult model built per renderer and a shared baby model
 * supplied through IBabyModel. Body textures are chosen by variant from a ResourceContainer, while
 * blink textures are held as separate constants. preRenderCallback shrinks every pangolin and
 * shrinks children further. The nested PangolinBabyAnimator drives a four-leg walk on the baby
 * model.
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
import org.jallemex.client.model.ModelIndianPangolin;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.EntityIndianPangolin;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderIndianPangolin extends RenderLivingZAWA<EntityIndianPangolin> implements IBabyModel<EntityIndianPangolin>
{
    public static final ResourceLocation blink = new ResourceLocation("zawa", "textures/entity/indian_pangolin/indian_pangolin_blink_1_2.png");
    public static final ResourceLocation blink2 = new ResourceLocation("zawa", "textures/entity/indian_pangolin/indian_pangolin_blink_3.png");
    public static final ResourceLocation blink3 = new ResourceLocation("zawa", "textures/entity/indian_pangolin/indian_pangolin_blink_4.png");
    public static final ResourceLocation blinkBaby = new ResourceLocation("zawa", "textures/entity/indian_pangolin/indian_pangolin_baby_blink.png");

    /**
     * The unnamed group holds four body textures, indexed by variant from 0 in registration order,
     * and "baby" holds one.
     */
    public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

    static
    {
        CONTAINER.addResource("textures/entity/indian_pangolin/indian_pangolin1.png");
        CONTAINER.addResource("textures/entity/indian_pangolin/indian_pangolin2.png");
        CONTAINER.addResource("textures/entity/indian_pangolin/indian_pangolin3.png");
        CONTAINER.addResource("textures/entity/indian_pangolin/indian_pangolin4.png");
        CONTAINER.addResource("baby", "textures/entity/indian_pangolin/indian_pangolin_baby.png");
    }

    public RenderIndianPangolin(RenderManager rm)
    {
        super(rm, new ModelIndianPangolin(), 0.4F);
    }

    @Override
    public ResourceContainer getResourceContainer()
    {
        return CONTAINER;
    }

    @Override
    protected void preRenderCallback(EntityIndianPangolin entity, float partialTickTime)
    {
        super.preRenderCallback(entity, partialTickTime);
        // GL scales multiply, so an adult is drawn at 0.7 and a child at 0.7 * 0.4 = 0.28.
        GlStateManager.scale(0.7F, 0.7F, 0.7F);
        if (entity.isChild())
            GlStateManager.scale(0.4F, 0.4F, 0.4F);
    }

    @Override
    public boolean canBlink()
    {
        return true;
    }

    @Override
    public ResourceLocation getBlinkTexture(EntityIndianPangolin entity)
    {
        // A child uses one blink texture regardless of its variant.
        if (entity.isChild())
            return blinkBaby;
        // Variant 2 maps to blink2 and 3 to blink3. Every other value, including any out-of-range
        // one, falls back to blink.
        switch (AbstractZawaLand.getVariant(entity))
        {
            case 2:
                return blink2;
            case 3:
                return blink3;
            default:
                return blink;
        }
    }

    @Override
    protected ResourceLocation getEntityTexture(EntityIndianPangolin animal)
    {
        return getTextureOfVar(AbstractZawaLand.getVariant(animal));
    }

    @Override
    public ResourceLocation getTextureOfVar(int variant)
    {
        // The variant is used directly as the index, so variant 0 is the first registered texture.
        return CONTAINER.get(variant);
    }

    @Override
    public ModelBase getBabyModel()
    {
        // The animator is attached on every call before the shared baby model is returned.
        RenderConstants.PANGOLIN_BABY.setAnimator(PangolinBabyAnimator::new);
        return RenderConstants.PANGOLIN_BABY;
    }

    @Override
    public ResourceLocation getBabyTexture(EntityIndianPangolin entity)
    {
        // All babies share one texture, whatever their variant.
        return CONTAINER.get("baby", 0);
    }

    public static class PangolinBabyAnimator extends ZAWAAnimator<EntityIndianPangolin>
    {
        /**
         * Field initializers run after super(model) returns, so these parts are looked up by name
         * in the model passed to the constructor.
         */
        private final BookwormModelRenderer ThighFL = getModel().getPartByName("ThighFL");
        private final BookwormModelRenderer ThighFR = getModel().getPartByName("ThighFR");
        private final BookwormModelRenderer ThighBR = getModel().getPartByName("ThighBR");
        private final BookwormModelRenderer ThighBL = getModel().getPartByName("ThighBL");

        public PangolinBabyAnimator(ModelCMF model)
        {
            super(model);
        }

        @Override
        protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityIndianPangolin entity)
        {
            super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // Front-left and back-right both carry the pi phase shift, while front-right and
            // back-left carry none. Each diagonal pair therefore swings together and opposite the
            // other pair. The amplitude is 1.4 * limbSwingAmount, and the front thighs keep a -0.2
            // resting angle when limbSwingAmount is 0.
            ThighFL.rotateAngleX = MathHelper.cos(limbSwing * 0.333F + (float) Math.PI) * 1.4F * limbSwingAmount - 0.2F;
            ThighFR.rotateAngleX = MathHelper.cos(limbSwing * 0.333F) * 1.4F * limbSwingAmount - 0.2F;
            ThighBR.rotateAngleX = MathHelper.cos(limbSwing * 0.333F + (float) Math.PI) * 1.4F * limbSwingAmount;
            ThighBL.rotateAngleX = MathHelper.cos(limbSwing * 0.333F) * 1.4F * limbSwingAmount;
        }
    }
}
