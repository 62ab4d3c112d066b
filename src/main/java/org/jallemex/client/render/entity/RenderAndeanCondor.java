/*
 * Renders the Andean condor on the client, choosing a skin by gender and variant index from one
 * shared ResourceContainer, with single baby and per-variant blink textures, and tilting the model
 * by the entity's pitch before drawing. Constructing the renderer installs the nested animator's
 * factory on the shared model constant. The animator looks up its rig parts by name once, then
 * each frame picks a grounded pose (folded wings shown, leg cycle driven by limbSwing) or a flying
 * pose (spread wings shown, a posed model loaded, slow sway driven by ticksExisted).
 */
package org.jallemex.client.render.entity;

import javax.annotation.Nullable;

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
import org.jallemex.entity.flying.EntityAndeanCondor;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderAndeanCondor extends RenderLivingZAWA<EntityAndeanCondor> implements IBabyModel<EntityAndeanCondor> {

    /**
     * Static and shared by every renderer instance, and filled once by the static block below.
     * Within each group (unnamed, "female", "baby", "blink", "baby_blink") entries are indexed in
     * the order they are added, so the same variant index picks matching male, female and blink
     * skins.
     */
    public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

    static {
        // Unnamed-group entries are the male skins, indices 0 to 3 in this order, read by
        // getEntityTexture.
        CONTAINER.addResource("textures/entity/andean_condor/condor_1m.png");
        CONTAINER.addResource("textures/entity/andean_condor/condor_2m.png");
        CONTAINER.addResource("textures/entity/andean_condor/condor_3m.png");
        CONTAINER.addResource("textures/entity/andean_condor/condor_4m.png");

        CONTAINER.addResource("female", "textures/entity/andean_condor/condor_1f.png");
        CONTAINER.addResource("female", "textures/entity/andean_condor/condor_2f.png");
        CONTAINER.addResource("female", "textures/entity/andean_condor/condor_3f.png");
        CONTAINER.addResource("female", "textures/entity/andean_condor/condor_4f.png");

        CONTAINER.addResource("baby", "textures/entity/andean_condor/condor_baby.png");

        // One blink texture per variant, shared by both genders because getBlinkTexture never
        // checks gender.
        CONTAINER.addResource("blink", "textures/entity/andean_condor/condor_blink_1.png");
        CONTAINER.addResource("blink", "textures/entity/andean_condor/condor_blink_2.png");
        CONTAINER.addResource("blink", "textures/entity/andean_condor/condor_blink_3.png");
        CONTAINER.addResource("blink", "textures/entity/andean_condor/condor_blink_4.png");

        CONTAINER.addResource("baby_blink", "textures/entity/andean_condor/condor_blink_baby.png");

    }

    public RenderAndeanCondor(RenderManager renderManager) {
        super(renderManager, RenderConstants.ANDEAN_CONDOR, 0.7F);
        // The factory is stored on the shared model constant, so each new renderer sets it again.
        RenderConstants.ANDEAN_CONDOR.setAnimator(CondorAnimator::new);
    }

    @Nullable
    @Override
    protected ResourceLocation getEntityTexture(EntityAndeanCondor entity) {
        // Any gender other than MALE falls through to the female set; for example a female with
        // variant 2 gets condor_3f.png, a male with variant 2 gets condor_3m.png.
        return ModuleManager.GENDER.getGender(entity).equals(Gender.MALE) ?
                CONTAINER.get(AbstractZawaLand.getVariant(entity)) :
                CONTAINER.get("female", AbstractZawaLand.getVariant(entity));
    }

    @Override
    public ResourceContainer getResourceContainer() {
        return CONTAINER;
    }

    @Override
    public ResourceLocation getBlinkTexture(EntityAndeanCondor entity) {
        // Children always get the single baby blink texture at index 0 whatever their variant;
        // adults get the blink texture matching their variant.
        return entity.isChild() ?
                CONTAINER.get("baby_blink", 0) :
                CONTAINER.get("blink", AbstractZawaLand.getVariant(entity));
    }

    @Override
    public boolean canBlink() {
        return true;
    }

    @Override
    protected void preRenderCallback(EntityAndeanCondor entity, float partialTickTime) {
        super.preRenderCallback(entity, partialTickTime);
        // Runs after the superclass setup, so this tilt about the X axis is added on top of its
        // transforms; GlStateManager.rotate takes degrees, so getPitchRotation is read as degrees.
        GlStateManager.rotate(entity.getPitchRotation(), 1F, 0F, 0F);
    }

    @Override
    public ModelBase getBabyModel() {
        return RenderConstants.ANDEAN_CONDOR_BABY;
    }

    @Override
    public ResourceLocation getBabyTexture(EntityAndeanCondor entity) {
        // There is only one baby texture, so gender and variant are ignored here.
        return CONTAINER.get("baby", 0);
    }

    /**
     * Holds direct references to the condor rig parts so the per-frame code below can set their
     * angles without further lookups.
     */
    public static class CondorAnimator extends ZAWAAnimator<EntityAndeanCondor> {

        protected final BookwormModelRenderer LegLeft;
        protected final BookwormModelRenderer Tail2;
        protected final BookwormModelRenderer WingFoldedRight;
        protected final BookwormModelRenderer Body;
        protected final BookwormModelRenderer LegRight;
        protected final BookwormModelRenderer Wing1Right;
        protected final BookwormModelRenderer Neck1;
        protected final BookwormModelRenderer Head;
        protected final BookwormModelRenderer Wing1Left;
        protected final BookwormModelRenderer WingFoldedLeft;
        protected final BookwormModelRenderer FootRight;
        protected final BookwormModelRenderer Jaw;
        protected final BookwormModelRenderer ThighLeft;
        protected final BookwormModelRenderer Chest;
        protected final BookwormModelRenderer Wing2Left;
        protected final BookwormModelRenderer Wing2Right;
        protected final BookwormModelRenderer Tail1;
        protected final BookwormModelRenderer Neck2;
        protected final BookwormModelRenderer ThighRight;
        protected final BookwormModelRenderer FootLeft;
        protected final BookwormModelRenderer Neck;
        protected final BookwormModelRenderer TailBase;

        /**
         * Each part is fetched from the model's rig by name, so these strings must match the part
         * names in the model.
         */
        public CondorAnimator(ModelCMF model) {
            super(model);
            LegLeft = getModel().getPartFromRig("LegLeft");
            Tail2 = getModel().getPartFromRig("Tail2");
            WingFoldedRight = getModel().getPartFromRig("WingFoldedRight");
            Body = getModel().getPartFromRig("Body");
            LegRight = getModel().getPartFromRig("LegRight");
            Wing1Right = getModel().getPartFromRig("Wing1Right");
            Neck1 = getModel().getPartFromRig("Neck1");
            Head = getModel().getPartFromRig("Head");
            Wing1Left = getModel().getPartFromRig("Wing1Left");
            WingFoldedLeft = getModel().getPartFromRig("WingFoldedLeft");
            FootRight = getModel().getPartFromRig("FootRight");
            Jaw = getModel().getPartFromRig("Jaw");
            ThighLeft = getModel().getPartFromRig("ThighLeft");
            Chest = getModel().getPartFromRig("Chest");
            Wing2Left = getModel().getPartFromRig("Wing2Left");
            Wing2Right = getModel().getPartFromRig("Wing2Right");
            Tail1 = getModel().getPartFromRig("Tail1");
            Neck2 = getModel().getPartFromRig("Neck2");
            ThighRight = getModel().getPartFromRig("ThighRight");
            FootLeft = getModel().getPartFromRig("FootLeft");
            Neck = getModel().getPartFromRig("Neck");
            TailBase = getModel().getPartFromRig("TailBase");
        }

        @Override
        protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityAndeanCondor entity) {
            // The superclass runs first, then speed and degree are overwritten; they are inherited
            // fields that performIdleAnimation also reads.
            super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            speed = 1.4F;
            degree = 1.9F;
            // Riding counts as grounded. Setting renderPartScale to 0 collapses the spread wings
            // and 1 shows the folded ones, so only one wing pair is drawn in each branch.
            if (entity.onGround || entity.isRiding()) {
                speed = 0.7F;
                Wing1Left.renderPartScale = 0.0F;
                Wing1Right.renderPartScale = 0.0F;
                WingFoldedRight.renderPartScale = 1.0F;
                WingFoldedLeft.renderPartScale = 1.0F;
                // Each joint follows cos(limbSwing * speed * rate + phase + PI) * amplitude *
                // limbSwingAmount * 0.5 + rest angle. Left and right amplitudes have opposite
                // signs, so the legs swing in antiphase, and the leg and foot phases of 2 and 5
                // lag behind the thigh. At limbSwing 0 with limbSwingAmount 1, ThighLeft = -1 *
                // 3.8 * 1 * 0.5 - 1.0 = -2.9 rad; when standing still (limbSwingAmount 0) it rests
                // at -1.0.
                ThighLeft.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.2F + (float) Math.PI) * (degree * 2.0F) * limbSwingAmount * 0.5F + -1.0F;
                LegLeft.rotateAngleX = MathHelper.cos(2.0F + limbSwing * speed * 0.2F + (float) Math.PI) * (degree * 2.0F) * limbSwingAmount * 0.5F + -0.25F;
                FootLeft.rotateAngleX = MathHelper.cos(5.0F + limbSwing * speed * 0.2F + (float) Math.PI) * (degree * -1.5F) * limbSwingAmount * 0.5F + 0.08F;
                ThighRight.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.2F + (float) Math.PI) * (degree * -2.0F) * limbSwingAmount * 0.5F + -1.0F;
                LegRight.rotateAngleX = MathHelper.cos(2.0F + limbSwing * speed * 0.2F + (float) Math.PI) * (degree * -2.0F) * limbSwingAmount * 0.5F + -0.25F;
                FootRight.rotateAngleX = MathHelper.cos(5.0F + limbSwing * speed * 0.2F + (float) Math.PI) * (degree * 1.5F) * limbSwingAmount * 0.5F + 0.08F;
                // Body and chest use a rate of 0.4 against the legs' 0.2, so the torso pitches and
                // bobs twice per stride.
                Body.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * -0.05F) * limbSwingAmount * 0.5F + 1.19F;
                Body.offsetY = MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.01F) * limbSwingAmount * 0.5F;
                Chest.rotateAngleX = MathHelper.cos(2.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.06F) * limbSwingAmount * 0.5F + 0.9F;
                Neck1.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F + -0.3F;
            } else {
                // Flight reverses the visibility set in the grounded branch, showing the spread
                // wings and hiding the folded ones.
                Wing1Left.renderPartScale = 1.0F;
                Wing1Right.renderPartScale = 1.0F;
                WingFoldedRight.renderPartScale = 0.0F;
                WingFoldedLeft.renderPartScale = 0.0F;
                degree = 1.0F;
                // The flying pose is loaded before the angles below are written, so those writes
                // come after whatever the pose sets.
                getModel().loadPosedModel(RenderConstants.ANDEAN_CONDOR_FLYING);
                // Replacing limbSwing with ticksExisted makes the flight sway run on time rather
                // than on movement, and the fixed limbSwingAmount of 0.2 keeps its size constant.
                // For example, the Wing1 amplitude is 1.0 * 0.25 * 0.2 * 0.5 = 0.025 rad, with a
                // period of 2π / 0.05, about 126 ticks.
                limbSwing = entity.ticksExisted;
                limbSwingAmount = 0.2F;
                speed = 1.0F;
                Chest.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.15F + (float) Math.PI) * (degree * 0.06F) * limbSwingAmount * 0.5F + 1.3F;
                Neck2.rotateAngleX = MathHelper.cos(3.0F + limbSwing * speed * 0.1F + (float) Math.PI) * (degree * -0.2F) * limbSwingAmount * 0.5F + -1.7F;
                Body.rotateAngleX = MathHelper.cos(1.0F + limbSwing * speed * 0.07F + (float) Math.PI) * (degree * -0.04F) * limbSwingAmount * 0.5F + 1.55F;
                // Left and right wings use mirrored signs, so they sweep symmetrically.
                Wing1Left.rotateAngleY = MathHelper.cos(1.0F + limbSwing * speed * 0.05F + (float) Math.PI) * (degree * 0.25F) * limbSwingAmount * 0.5F;
                Wing1Right.rotateAngleY = MathHelper.cos(1.0F + limbSwing * speed * 0.05F + (float) Math.PI) * (degree * -0.25F) * limbSwingAmount * 0.5F;
                Wing2Left.rotateAngleZ = MathHelper.cos(3.0F + limbSwing * speed * 0.05F + (float) Math.PI) * (degree * 0.2F) * limbSwingAmount * 0.5F + -0.1F;
                Wing2Right.rotateAngleZ = MathHelper.cos(3.0F + limbSwing * speed * 0.05F + (float) Math.PI) * (degree * -0.2F) * limbSwingAmount * 0.5F + 0.1F;
                TailBase.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.1F + (float) Math.PI) * (degree * 0.2F) * limbSwingAmount * 0.5F + -0.25F;
                ThighLeft.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.1F + (float) Math.PI) * (degree * 0.3F) * limbSwingAmount * 0.5F + -0.3F;
                // The extra phase of 1.0 keeps the right thigh from moving in lockstep with the
                // left.
                ThighRight.rotateAngleX = MathHelper.cos(1.0F + limbSwing * speed * 0.1F + (float) Math.PI) * (degree * 0.3F) * limbSwingAmount * 0.5F + -0.3F;
            }
        }

        @Override
        protected void performIdleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityAndeanCondor entity) {
            super.performIdleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // Reads speed and degree as last written by performGenericAnimation, and overwrites
            // the Chest and Neck1 angles with a smaller sway around a rest of 0.85 and -0.3 rad.
            Chest.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.1F + (float) Math.PI) * (degree * 0.02F) * limbSwingAmount * 0.5F + 0.85F;
            Neck1.rotateAngleX = MathHelper.cos(1.0F + limbSwing * speed * 0.1F + (float) Math.PI) * (degree * -0.1F) * limbSwingAmount * 0.5F + -0.3F;
        }
    }
}
