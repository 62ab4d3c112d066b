/*
 * Draws the Bengal tiger from the shared tiger model held in RenderConstants. The constructor
 * attaches the rig and the adult animator, and getBabyModel attaches the cub animator each time a
 * child is drawn. Textures come from CONTAINER under the default, baby and blink keys. Through the
 * base renderer, children get the baby model and texture and closed eyes get the blink overlay.
 * Each animator looks up its parts once when it is built. On every frame ZAWAAnimator resets the
 * pose and calls performGenericAnimation, plus performIdleAnimation while the animal stands still,
 * and these write cosine-based angles from limbSwing or age into those parts.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;
import net.soggymustache.bookworm.client.model.CMFRig;
import net.soggymustache.bookworm.client.model.ModelCMF;
import net.soggymustache.bookworm.client.render.ResourceContainer;

import org.jallemex.client.IBabyModel;
import org.jallemex.client.ZAWAAnimator;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.base.EntityBigCat;
import org.jallemex.entity.land.EntityBengalTiger;
import org.jallemex.util.RenderConstants;

/**
 * Renders the Bengal tiger. Its rig and animators are shared by the other big cats: the lion and
 * the jaguar load the same rig file and use TigerAnimator and BabyTigerAnimator.
 */
@SideOnly(Side.CLIENT)
public class RenderBengalTiger extends RenderLivingZAWA<EntityBengalTiger> implements IBabyModel<EntityBengalTiger> {
	/**
	 * Textures live in the zawa namespace under three keys: the default list indexed by variant,
	 * baby, and blink.
	 */
	public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

	static {
		// Variants 0 to 3 map to these files in order.
		CONTAINER.addResource("textures/entity/bengal_tiger/bengal_tiger_1.png");
		CONTAINER.addResource("textures/entity/bengal_tiger/bengal_tiger_2.png");
		CONTAINER.addResource("textures/entity/bengal_tiger/bengal_tiger_3.png");
		CONTAINER.addResource("textures/entity/bengal_tiger/bengal_tiger_4.png");
		// The baby key holds a single texture that every cub uses, whatever its variant.
		CONTAINER.addResource("baby", "textures/entity/bengal_tiger/bengal_tiger_baby.png");
		// getBlinkTexture reads index 0 for adults and 1 for cubs.
		CONTAINER.addResource("blink", "textures/entity/bengal_tiger/bengal_tiger_blink.png");
		CONTAINER.addResource("blink", "textures/entity/bengal_tiger/bengal_tiger_blink_baby.png");
	}

	public RenderBengalTiger(RenderManager rm) {
		// Shadow radius 0.7. RenderConstants.BENGAL_TIGER is one static model object, so the rig
		// and animator set here apply to everything that draws that model, and each new renderer
		// sets them again.
		super(rm, RenderConstants.BENGAL_TIGER, 0.7F);
		RenderConstants.BENGAL_TIGER.setRig(new CMFRig(RenderConstants.BENGAL_TIGER, new ResourceLocation("zawa", "models/entity/bengal_tiger/tiger.rig")));
		// The rig is set before the animator, whose part fields are looked up with getPartFromRig.
		RenderConstants.BENGAL_TIGER.setAnimator(TigerAnimator::new);
	}

	@Override
	public ResourceContainer getResourceContainer() {
		return CONTAINER;
	}

	@Override
	public boolean canBlink() {
		// Turns on the overlay in RenderLivingZAWA.renderModel, which draws getBlinkTexture while
		// areEyesClosed is true.
		return true;
	}

	@Override
	public ResourceLocation getBlinkTexture(EntityBengalTiger entity) {
		return entity.isChild() ? CONTAINER.get("blink", 1) : CONTAINER.get("blink", 0);
	}

	@Override
	protected ResourceLocation getEntityTexture(EntityBengalTiger entity) {
		// The variant picks a texture by its position in the default list, so variants 0 to 3 each
		// need an entry; for children, bindEntityTexture goes through getBabyTexture instead.
		return getTextureOfVar(AbstractZawaLand.getVariant(entity));
	}

	@Override
	public ModelBase getBabyModel() {
		// Called by doRender on every draw of a child, so the cub animator is set again each time
		// before the shared cub model is returned.
		RenderConstants.BENGAL_TIGER_BABY.setAnimator(BabyTigerAnimator::new);
		return RenderConstants.BENGAL_TIGER_BABY;
	}

	@Override
	public ResourceLocation getBabyTexture(EntityBengalTiger entity) {
		return CONTAINER.get("baby", 0);
	}

	/**
	 * Adult big cat walk on the tiger rig. The neck follows the head yaw and pitch through
	 * neck_part and the jaw chews through jaw_part.
	 */
	public static class TigerAnimator extends ZAWAAnimator<EntityBigCat> {
		/**
		 * Each part is fetched from the rig by name once, when the animator is built.
		 */
		protected final BookwormModelRenderer Body = getModel().getPartFromRig("Body");
		protected final BookwormModelRenderer Neck = getModel().getPartFromRig("Neck");
		protected final BookwormModelRenderer Jaw = getModel().getPartFromRig("Jaw");
		protected final BookwormModelRenderer Tail = getModel().getPartFromRig("Tail");
		protected final BookwormModelRenderer Tail2 = getModel().getPartFromRig("Tail2");
		protected final BookwormModelRenderer ArmBaseRight = getModel().getPartFromRig("ArmBaseRight");
		protected final BookwormModelRenderer ArmRight = getModel().getPartFromRig("ArmRight");
		protected final BookwormModelRenderer HandRight = getModel().getPartFromRig("HandRight");
		protected final BookwormModelRenderer ArmBaseLeft = getModel().getPartFromRig("ArmBaseLeft");
		protected final BookwormModelRenderer ArmLeft = getModel().getPartFromRig("ArmLeft");
		protected final BookwormModelRenderer HandLeft = getModel().getPartFromRig("HandLeft");
		protected final BookwormModelRenderer ThighRight = getModel().getPartFromRig("ThighRight");
		/**
		 * The field name differs from the rig name: this reads UpperLegRight, and LegLeft below
		 * reads UpperLegLeft.
		 */
		protected final BookwormModelRenderer LegRight = getModel().getPartFromRig("UpperLegRight");
		protected final BookwormModelRenderer FootRight = getModel().getPartFromRig("FootRight");
		protected final BookwormModelRenderer ThighLeft = getModel().getPartFromRig("ThighLeft");
		protected final BookwormModelRenderer LegLeft = getModel().getPartFromRig("UpperLegLeft");
		protected final BookwormModelRenderer FootLeft = getModel().getPartFromRig("FootLeft");

		public TigerAnimator(ModelCMF model) {
			super(model);
		}

		@Override
		protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityBigCat entity) {
			// Assigned before the super call so that the base method turns this neck and chews
			// this jaw in the same frame.
			neck_part = Neck;
			jaw_part = Jaw;
			super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// A longer, slower stride than the small animals: 0.1962 * 3.2 ≈ 0.63 rad per unit of
			// limbSwing.
			speed = 3.2F;
			// speed and degree keep these values after the frame ends; performIdleAnimation reads
			// degree 0.6 because setRotationAngles always calls this method first.
			degree = 0.6F;
			// The body bobs at 0.3162 * 3.2 ≈ 1.01 rad per unit of limbSwing, against 0.63 for the
			// front legs, and rises and falls by 0.6 * 0.1 * 0.5 = 0.03 at full limbSwingAmount.
			Body.offsetY = MathHelper.cos(limbSwing * (0.3162F * speed) + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F;
			// The tail runs at 0.1662 * 3.2 ≈ 0.53 rad per unit; phases 10 and 21 set the two
			// segments 11 rad apart, and at full stride Tail swings 0.24 rad and Tail2 0.27 rad.
			Tail.rotateAngleZ = MathHelper.cos(10F + limbSwing * (0.1662F * speed) + (float) Math.PI) * (degree * 0.8F) * limbSwingAmount * 0.5F;
			Tail2.rotateAngleZ = MathHelper.cos(21F + limbSwing * (0.1662F * speed) + (float) Math.PI) * (degree * 0.9F) * limbSwingAmount * 0.5F;
			// Each left-side term negates its right-side twin, so the front legs run half a cycle
			// apart.
			ArmBaseRight.rotateAngleX = MathHelper.cos(40F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (-degree * 2.1F) * limbSwingAmount * 0.5F;
			// Within one leg the base and the arm carry opposite signs and phases 40 and 20, so
			// those joints bend against each other; at full stride ArmBaseRight swings 0.6 * 2.1 *
			// 0.5 = 0.63 rad, ArmRight 0.54 and HandRight only 0.09.
			ArmRight.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (degree * 1.8F) * limbSwingAmount * 0.5F;
			HandRight.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (degree * 0.3F) * limbSwingAmount * 0.5F;
			ArmBaseLeft.rotateAngleX = -MathHelper.cos(40F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (-degree * 2.1F) * limbSwingAmount * 0.5F;
			ArmLeft.rotateAngleX = -MathHelper.cos(20F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (degree * 1.8F) * limbSwingAmount * 0.5F;
			HandLeft.rotateAngleX = -MathHelper.cos(20F + limbSwing * (0.1962F * speed) + (float) Math.PI) * (degree * 0.3F) * limbSwingAmount * 0.5F;
			// The thighs use opposite signs, so the hind legs alternate.
			ThighRight.rotateAngleX = MathHelper.cos(limbSwing * (0.1762F * speed) + (float) Math.PI) * (-degree * 3.3F) * limbSwingAmount * 0.5F;
			// Hind parts run slower than the front legs, at 0.1762 * 3.2 ≈ 0.56 rad per unit of
			// limbSwing; the thighs above swing widest, 0.6 * 3.3 * 0.5 = 0.99 rad at full stride.
			LegRight.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1762F * speed) + (float) Math.PI) * (-degree * 1.6F) * limbSwingAmount * 0.5F;
			FootRight.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1762F * speed) + (float) Math.PI) * (-degree * 0.6F) * limbSwingAmount * 0.5F;
			// On the hind left side the amplitude's sign is flipped instead of negating the
			// cosine, which gives the same mirrored motion.
			ThighLeft.rotateAngleX = MathHelper.cos(limbSwing * (0.1762F * speed) + (float) Math.PI) * (degree * 3.3F) * limbSwingAmount * 0.5F;
			LegLeft.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1762F * speed) + (float) Math.PI) * (degree * 1.6F) * limbSwingAmount * 0.5F;
			FootLeft.rotateAngleX = MathHelper.cos(20F + limbSwing * (0.1762F * speed) + (float) Math.PI) * (degree * 0.6F) * limbSwingAmount * 0.5F;
		}

		@Override
		protected void performIdleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityBigCat entity) {
			super.performIdleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// A slow tail swish while standing, one sweep about every 126 ticks.
			Tail.rotateAngleZ = MathHelper.cos(limbSwing * 0.05F) * (degree * 0.3F) * limbSwingAmount;
			// Here limbSwing is the age and limbSwingAmount is 1, so Tail swings 0.18 rad and
			// Tail2 0.24 rad, Tail2 leading by 1 rad; both assignments replace the tail angles the
			// walk wrote this frame.
			Tail2.rotateAngleZ = MathHelper.cos(1.0F + limbSwing * 0.05F) * (degree * 0.4F) * limbSwingAmount;
		}
	}

	/**
	 * Cub walk by part name, so every big cat cub model needs the parts named below. Diagonal legs
	 * move together: tight1 and tight4 add π and swing opposite tight2 and tight3.
	 */
	public static class BabyTigerAnimator extends ZAWAAnimator<EntityBigCat> {
		/**
		 * These parts are found by name on the cub model itself, not through a rig.
		 */
		private final BookwormModelRenderer tight1 = getModel().getPartByName("tight1");
		private final BookwormModelRenderer tight2 = getModel().getPartByName("tight2");
		private final BookwormModelRenderer tight3 = getModel().getPartByName("tight3");
		private final BookwormModelRenderer tight4 = getModel().getPartByName("tight4");
		private final BookwormModelRenderer neck = getModel().getPartByName("neck");
		private final BookwormModelRenderer tail1 = getModel().getPartByName("tail1");

		public BabyTigerAnimator(ModelCMF model) {
			super(model);
		}

		@Override
		protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityBigCat entity) {
			// Only the neck is assigned; jaw_part stays null, so cubs never chew.
			neck_part = neck;
			super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// At rate 0.333 one full step takes 2π / 0.333 ≈ 18.9 units of limbSwing, and each leg
			// swings up to 1.4 rad at full limbSwingAmount; speed and degree are not read here, so
			// they keep their defaults of 1.
			tight1.rotateAngleX = MathHelper.cos(limbSwing * 0.333F + (float) Math.PI) * 1.4F * limbSwingAmount;
			tight2.rotateAngleX = MathHelper.cos(limbSwing * 0.333F) * 1.4F * limbSwingAmount;
			tight3.rotateAngleX = MathHelper.cos(limbSwing * 0.333F) * 1.4F * limbSwingAmount;
			tight4.rotateAngleX = MathHelper.cos(limbSwing * 0.333F + (float) Math.PI) * 1.4F * limbSwingAmount;
		}

		@Override
		protected void performIdleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityBigCat entity) {
			super.performIdleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Idle on the age: one tail sweep about every 2π / 0.08 ≈ 79 ticks, 0.3 rad wide.
			tail1.rotateAngleZ = MathHelper.cos(limbSwing * 0.08F) * 0.3F * limbSwingAmount;
		}
	}
}
