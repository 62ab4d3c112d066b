/*
 * Renders the Tasmanian devil from a static resource container that holds three adult variant
 * textures, one baby texture and four blink textures, chosen by the entity's variant and age. The
 * constructor and getBabyModel each attach a TasmanianAnimator factory to the shared adult or baby
 * model held in RenderConstants, so those models animate through it. preRenderCallback shrinks and
 * lowers the model before the base pre-render step runs. TasmanianAnimator looks up named rig
 * parts once and, on each generic animation pass, drives them with sine and cosine functions of
 * limb swing, plus fixed offsets that depend on age and species.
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
import org.jallemex.entity.land.EntityCoati;
import org.jallemex.entity.land.EntityEchidna;
import org.jallemex.entity.land.EntityTasmanianDevil;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderTasmanianDevil extends RenderLivingZAWA<EntityTasmanianDevil> implements IBabyModel<EntityTasmanianDevil> {
	/**
	 * One container is shared by every instance of this renderer and is filled once, when the
	 * class loads; the index arguments used further down line up with the order of the addResource
	 * calls under each key.
	 */
	public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

	static {
		CONTAINER.addResource("textures/entity/tasmanian_devil/tasmanian_devil.png");
		CONTAINER.addResource("textures/entity/tasmanian_devil/tasmanian_devil_2.png");
		CONTAINER.addResource("textures/entity/tasmanian_devil/tasmanian_devil_3.png");
		CONTAINER.addResource("baby", "textures/entity/tasmanian_devil/tasmanian_devil_baby.png");

		// Blink entries 0 to 2 pair with the three adult variants by position, and entry 3 is the
		// baby blink.
		CONTAINER.addResource("blink", "textures/entity/tasmanian_devil/tdev_blink_1.png");
		CONTAINER.addResource("blink", "textures/entity/tasmanian_devil/tdev_blink_2.png");
		CONTAINER.addResource("blink", "textures/entity/tasmanian_devil/tdev_blink_3.png");
		CONTAINER.addResource("blink", "textures/entity/tasmanian_devil/tdev_blink_baby.png");
	}

	public RenderTasmanianDevil(RenderManager renderManager) {
		super(renderManager, RenderConstants.TASMANIAN_DEVIL, 0.3F);
		// The animator goes on the shared model constant rather than on this renderer, so building
		// another renderer sets it again; the constructor reference serves as a factory that takes
		// the model.
		RenderConstants.TASMANIAN_DEVIL.setAnimator(TasmanianAnimator::new);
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
	public ResourceLocation getBlinkTexture(EntityTasmanianDevil entity) {
		// Children always get blink entry 3, whatever their variant; adults index by variant, so
		// variant 2 gets the third blink path.
		return entity.isChild() ? CONTAINER.get("blink", 3) : CONTAINER.get("blink", AbstractZawaLand.getVariant(entity));
	}

	@Override
	protected void preRenderCallback(EntityTasmanianDevil entity, float partialTickTime) {
		// GL transforms compose, so the later translate is scaled too: a child moves down 0.13 and
		// back up 0.13 × 0.7 = 0.091, ending 0.039 lower, while an adult ends 0.13 − 0.104 = 0.026
		// lower.
		GlStateManager.translate(0.0F, -0.13F, 0.0F);
		if (entity.isChild()) {
			GlStateManager.scale(0.7F, 0.7F, 0.7F);
			GlStateManager.translate(0.0F, 0.13F, 0.0F);
		} else {
			GlStateManager.scale(0.8F, 0.8F, 0.8F);
			GlStateManager.translate(0.0F, 0.13F, 0.0F);
		}
		// The base step runs after this renderer's scaling, so anything it applies is layered on
		// top of these transforms.
		super.preRenderCallback(entity, partialTickTime);
	}

	@Override
	protected ResourceLocation getEntityTexture(EntityTasmanianDevil entity) {
		// Only the three unkeyed textures are indexed here; the baby texture comes separately
		// through getBabyTexture.
		return CONTAINER.get(AbstractZawaLand.getVariant(entity));
	}

	@Override
	public ModelBase getBabyModel() {
		// The animator factory is attached to the baby model each time the model is requested,
		// before it is returned.
		RenderConstants.TASMANIAN_DEVIL_BABY.setAnimator(TasmanianAnimator::new);
		return RenderConstants.TASMANIAN_DEVIL_BABY;
	}

	@Override
	public ResourceLocation getBabyTexture(EntityTasmanianDevil entity) {
		return CONTAINER.get("baby", 0);
	}

	public static class TasmanianAnimator extends ZAWAAnimator<AbstractZawaLand> {
		/**
		 * Field initializers run after super(model) finishes, so getModel() already returns the
		 * model when each named part is looked up here.
		 */
		protected final BookwormModelRenderer Body = getModel().getPartFromRig("Body");
		protected final BookwormModelRenderer neck = getModel().getPartFromRig("Neck");
		protected final BookwormModelRenderer tail2 = getModel().getPartFromRig("Tail2");
		protected final BookwormModelRenderer tail1 = getModel().getPartFromRig("Tail");
		protected final BookwormModelRenderer mouth = getModel().getPartFromRig("Jaw");
		protected final BookwormModelRenderer ArmBaseRight = getModel().getPartFromRig("ArmBaseRight");
		protected final BookwormModelRenderer ArmRight = getModel().getPartFromRig("ArmRight");
		protected final BookwormModelRenderer HandRight = getModel().getPartFromRig("HandRight");
		protected final BookwormModelRenderer ArmBaseLeft = getModel().getPartFromRig("ArmBaseLeft");
		protected final BookwormModelRenderer ArmLeft = getModel().getPartFromRig("ArmLeft");
		protected final BookwormModelRenderer HandLeft = getModel().getPartFromRig("HandLeft");
		protected final BookwormModelRenderer ThighRight = getModel().getPartFromRig("ThighRight");
		protected final BookwormModelRenderer LegRight = getModel().getPartFromRig("UpperLegRight");
		protected final BookwormModelRenderer FootRight = getModel().getPartFromRig("FootRight");
		protected final BookwormModelRenderer ThighLeft = getModel().getPartFromRig("ThighLeft");
		protected final BookwormModelRenderer LegLeft = getModel().getPartFromRig("UpperLegLeft");
		protected final BookwormModelRenderer FootLeft = getModel().getPartFromRig("FootLeft");


		public TasmanianAnimator(ModelCMF model) {
			super(model);
		}

		@Override
		protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, AbstractZawaLand entity) {
			super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Degree scales every amplitude and speed scales every frequency below; for example,
			// the body bob advances 0.3162 × 4.4 ≈ 1.39 radians per unit of limb swing.
			degree = 4.0F / 10.0F;
			speed = 4.4F;
			// Dividing by 180/π turns the head angles from degrees into radians; a 90-degree yaw
			// becomes about 1.571.
			neck.rotateAngleX = headPitch / (180F / (float) Math.PI) - 0.2F;
			neck.rotateAngleY = netHeadYaw / (180F / (float) Math.PI);
			// Adding π flips the cosine's sign, and the amplitude is 0.4 × 0.1 × 0.5 = 0.02 per
			// unit of limbSwingAmount, so at full swing the body moves between −0.02 and 0.02.
			Body.offsetY = MathHelper.cos(limbSwing * (0.3162F * speed) + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F;
			// The animator is typed on AbstractZawaLand and branches on coati and echidna, so it
			// can drive those models too; coatis keep their tail angles untouched here.
			if (!(entity instanceof EntityCoati)) {
				// The phase offsets of 10 and 21 radians make the two tail segments swing out of
				// step, and the second segment swings a little wider (0.9 against 0.8).
				tail1.rotateAngleZ = MathHelper.cos(10F + limbSwing * (0.1662F * speed) + (float) Math.PI) * (degree * 0.8F) * limbSwingAmount * 0.5F;
				tail2.rotateAngleZ = MathHelper.cos(21F + limbSwing * (0.1662F * speed) + (float) Math.PI) * (degree * 0.9F) * limbSwingAmount * 0.5F;
			}
			// Limb swing is subtracted here, so the neck runs its phase the opposite way from the
			// tail, and the −0.2 baseline keeps the head tipped at rest.
			neck.rotateAngleX = MathHelper.cos(20F - limbSwing * (0.2962F * speed) + (float) Math.PI) * (degree * 0.2F) * limbSwingAmount * 0.5F - 0.2F;
			mouth.rotateAngleX = MathHelper.cos(20F - limbSwing * (0.1962F * speed) + (float) Math.PI) * (degree * 0.2F) * limbSwingAmount * 0.5F - 0.2F;
			// With sin in [−1, 1] and the added 0.05, this offset stays between 0 and 0.1 at full
			// limbSwingAmount and sits at 0.05 when standing still.
			ArmBaseRight.offsetY = MathHelper.sin(limbSwing * (0.2462F * speed)) * limbSwingAmount * 0.05F + 0.05F;
			ArmBaseRight.rotateAngleX = MathHelper.cos(40F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (-degree * 2.1F) * limbSwingAmount * 0.5F - 0.1F;
			ArmRight.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (degree * 1.8F) * limbSwingAmount * 0.5F + 0.0F;
			HandRight.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (degree * 0.3F) * limbSwingAmount * 0.5F - 0.0F;
			// The left arm chain negates each term of the right-side formulas, so the two
			// forelimbs move in opposite phase.
			ArmBaseLeft.offsetY = -MathHelper.sin(limbSwing * (0.2462F * speed)) * limbSwingAmount * 0.05F + 0.05F;
			ArmBaseLeft.rotateAngleX = -MathHelper.cos(40F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (-degree * 2.1F) * limbSwingAmount * 0.5F - 0.1F;
			ArmLeft.rotateAngleX = -MathHelper.cos(20F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (degree * 1.8F) * limbSwingAmount * 0.5F + 0.0F;
			HandLeft.rotateAngleX = -MathHelper.cos(20F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (degree * 0.3F) * limbSwingAmount * 0.5F - 0.0F;
			// Age is checked first, so a baby devil gets the child values (−0.1, −0.4, 0.045);
			// adult devils get 0.2, 0.1 and 0.0, and other species −0.5, −0.1 and 0.15.
			float weight = entity.isChild() ? -0.1F : entity instanceof EntityTasmanianDevil ? 0.2F : -0.5F;
			float weight2 = entity.isChild() ? -0.4F : entity instanceof EntityTasmanianDevil ? 0.1F : -0.1F;
			float x = entity.isChild() ? 0.045F : entity instanceof EntityTasmanianDevil ? 0.0F : 0.15F;

			// This override runs after the age check, so echidnas of any age end with x 0.06 and
			// weight −0.1, while weight2 keeps its age or species value.
			if (entity instanceof EntityEchidna) {
				x = 0.06F;
				weight = -0.1F;
			}
			// Both thighs use the same un-negated sine offset, so the hindquarters rise and fall
			// together, while their rotations below take opposite signs and alternate.
			ThighRight.offsetY = MathHelper.sin(limbSwing * (0.2462F * speed)) * limbSwingAmount * 0.05F + x;
			// The hind-thigh amplitude is 0.4 × 3.3 × 0.5 = 0.66 radians at full swing, the widest
			// of any part, centred on the weight angle.
			ThighRight.rotateAngleX = MathHelper.cos(limbSwing * (0.1762F * speed) + (float) Math.PI) * (-degree * 3.3F) * limbSwingAmount * 0.5F + weight;
			LegRight.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1762F * speed) + (float) Math.PI) * (-degree * 1.6F) * limbSwingAmount * 0.5F + weight2;
			FootRight.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1762F * speed) + (float) Math.PI) * (-degree * 0.6F) * limbSwingAmount * 0.5F - 0.0F;
			ThighLeft.offsetY = MathHelper.sin(limbSwing * (0.2462F * speed)) * limbSwingAmount * 0.05F + x;
			ThighLeft.rotateAngleX = MathHelper.cos(limbSwing * (0.1762F * speed) + (float) Math.PI) * (degree * 3.3F) * limbSwingAmount * 0.5F + weight;
			LegLeft.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1762F * speed) + (float) Math.PI) * (degree * 1.6F) * limbSwingAmount * 0.5F + weight2;
			FootLeft.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1762F * speed) + (float) Math.PI) * (degree * 0.6F) * limbSwingAmount * 0.5F - 0.0F;
		}
	}
}
