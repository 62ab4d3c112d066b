/*
 * Renders the Fiji banded iguana with four adult texture variants, a separate baby model and
 * texture, and blink textures. Adults use ModelFijiBandedIguana, and the baby model is posed by
 * IguanaBabyAnimator, which the constructor attaches. preRenderCallback shrinks and offsets the
 * body before the superclass transform and adds a tilt and lift while the iguana is asleep.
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
import org.jallemex.client.model.ModelFijiBandedIguana;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.EntityFijiBandedIguana;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderFijiBandedIguana extends RenderLivingZAWA<EntityFijiBandedIguana> implements IBabyModel<EntityFijiBandedIguana> {
    /**
     * The unnamed entries form the default list indexed by variant (0 to 3). "baby" holds one
     * texture, and "blink" holds the adult texture at 0 and the baby texture at 1, so the order of
     * these calls fixes the indexes used below.
     */
    public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

    static {
        CONTAINER.addResource("textures/entity/fijibandediguana/fiji_banded_iguana.png");
        CONTAINER.addResource("textures/entity/fijibandediguana/fiji_banded_iguana2.png");
        CONTAINER.addResource("textures/entity/fijibandediguana/fiji_banded_iguana3.png");
        CONTAINER.addResource("textures/entity/fijibandediguana/fiji_banded_iguana4.png");
        CONTAINER.addResource("baby", "textures/entity/fijibandediguana/fiji_banded_iguana_baby.png");
        CONTAINER.addResource("blink", "textures/entity/fijibandediguana/iguana_blink.png");
        CONTAINER.addResource("blink", "textures/entity/fijibandediguana/iguana_baby_blink.png");
    }

    public RenderFijiBandedIguana(RenderManager rm) {
        super(rm, new ModelFijiBandedIguana(), 0.2f);
        // The animator is installed on the shared baby model at construction, so it is in place
        // before getBabyModel hands that model out.
        RenderConstants.IGUANA_BABY.setAnimator(IguanaBabyAnimator::new);
    }

    @Override
    public ResourceContainer getResourceContainer() {
        return CONTAINER;
    }

    @Override
    protected void preRenderCallback(EntityFijiBandedIguana entity, float partialTickTime) {
        if (entity.isChild()) {
            GlStateManager.scale(0.2F, 0.2F, 0.2F);
            GlStateManager.translate(0.0F, -0.3F, 0.0F);
            // Babies get a slight tilt about X. The asleep branch below adds the opposite 5
            // degrees and a lift of 0.1, which cancels the tilt.
            GlStateManager.rotate(-5.0F, 1.0F, 0.0F, 0.0F);
            if (entity.isAsleep()) {
                GlStateManager.translate(0.0F, 0.1F, 0.0F);
                GlStateManager.rotate(5.0F, 1.0F, 0.0F, 0.0F);
            }
        } else {
            GlStateManager.scale(0.3F, 0.3F, 0.3F);
            GlStateManager.translate(0.0F, -0.2F, 0.0F);

        }
        // laying
        if (entity.isAsleep() && !entity.isChild()) {
            // Asleep adults tilt 5 degrees about X and lift by 0.1, the same offsets as the baby
            // asleep branch but in rotate-then-translate order.
            GlStateManager.rotate(5, 1, 0, 0);
            GlStateManager.translate(0.0F, 0.1F, 0.0F);
        }
        // This call comes last, so the superclass's own transforms apply after these.
        super.preRenderCallback(entity, partialTickTime);
    }

    @Override
    public boolean canBlink() {
        return true;
    }

    @Override
    public ResourceLocation getBlinkTexture(EntityFijiBandedIguana entity) {
        // Index 1 is the baby blink and index 0 the adult blink, following the order of the static
        // block.
        return entity.isChild() ? CONTAINER.get("blink", 1) : CONTAINER.get("blink", 0);
    }

    @Override
    protected ResourceLocation getEntityTexture(EntityFijiBandedIguana entity) {
        return getTextureOfVar(AbstractZawaLand.getVariant(entity));
    }

    @Override
    public ResourceLocation getTextureOfVar(int variant) {
        return CONTAINER.get(variant);
    }

    @Override
    public ModelBase getBabyModel() {
        return RenderConstants.IGUANA_BABY;
    }

    @Override
    public ResourceLocation getBabyTexture(EntityFijiBandedIguana e) {
        return CONTAINER.get("baby", 0);
    }

    public static class IguanaBabyAnimator extends ZAWAAnimator<EntityFijiBandedIguana> {
        /**
         * Field initialisers run after super(model), so getModel() already returns the model here.
         * Each name must match a part name in the model exactly.
         */
        private final BookwormModelRenderer ThighLeft1 = this.getModel().getPartByName("Thigh Left 1");

        private final BookwormModelRenderer ThighRight1 = this.getModel().getPartByName("Thigh Right 1");

        private final BookwormModelRenderer ThighRigth2_1 = this.getModel().getPartByName("Thigh Rigth 21");

        private final BookwormModelRenderer ThighRigth2 = this.getModel().getPartByName("Thigh Rigth 2");

        private final BookwormModelRenderer Head = this.getModel().getPartByName("Head");

        private final BookwormModelRenderer TailBase = this.getModel().getPartByName("TailBase");

        private final BookwormModelRenderer Tail = this.getModel().getPartByName("Tail");

        private final BookwormModelRenderer TailTip = this.getModel().getPartByName("TailTip");

        public IguanaBabyAnimator(ModelCMF model) {
            super(model);
        }

        protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityFijiBandedIguana entity) {
            super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // The legs swing as cos(limbSwing * 0.6662) scaled by 1.4 * limbSwingAmount.
            // ThighLeft1 and ThighRigth2 share one phase, and ThighRight1 and ThighRigth2_1 are
            // offset by pi, so each pair moves opposite the other. At limbSwingAmount 0 all four
            // legs stay at 0.
            this.ThighLeft1.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.ThighRight1.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
            this.ThighRigth2_1.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
            this.ThighRigth2.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            // Dividing by 57.2957763671875 converts degrees to radians. A headPitch of 30 gives
            // about 0.524, plus the 0.4 offset, for about 0.924.
            this.Head.rotateAngleX = headPitch / 57.2957763671875F + 0.4F;
            this.Head.rotateAngleY = netHeadYaw / 57.2957763671875F;
            // The tail base swings at a much lower frequency (0.1), with an amplitude of 0.2 *
            // limbSwingAmount.
            this.TailBase.rotateAngleX = -MathHelper.cos(limbSwing * 0.1F) * 0.2F * limbSwingAmount;
            // The tail and tail tip yaw follow the negated head pitch, so a pitch of 30 degrees
            // turns each by about -0.524 radians.
            this.Tail.rotateAngleY = -headPitch / 57.2957763671875F;
            this.TailTip.rotateAngleY = -headPitch / 57.2957763671875F;
        }
    }
}
