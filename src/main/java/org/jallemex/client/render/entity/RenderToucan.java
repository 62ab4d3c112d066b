/*
 * Renders the toucan, choosing among seven variant textures, a baby texture and five blink
 * textures held in a static container. The renderer scales children and variant 3, tilts the model
 * by pitch, and supplies a blink texture only while the bird is on the ground. ToucanAnimator
 * switches pose on every generic pass: on the ground or while riding it shows folded wings and
 * swings the legs with limb movement, and in the air it loads the flying pose and flaps the open
 * wings on a clock driven by ticksExisted. The idle pass sways the neck, head and tail using the
 * shared speed and degree fields.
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
import org.jallemex.entity.flying.EntityToucan;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderToucan extends RenderLivingZAWA<EntityToucan> implements IBabyModel<EntityToucan> {
	public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

	static {
		// The seven unkeyed entries are variants 0 to 6, in the order they are added.
		CONTAINER.addResource("textures/entity/toucan/toucan_1.png");
		CONTAINER.addResource("textures/entity/toucan/toucan_2.png");
		CONTAINER.addResource("textures/entity/toucan/toucan_3.png");
		CONTAINER.addResource("textures/entity/toucan/toucan_4.png");
		CONTAINER.addResource("textures/entity/toucan/toucan_5.png");
		CONTAINER.addResource("textures/entity/toucan/toucan_6.png");
		CONTAINER.addResource("textures/entity/toucan/toucan_7.png");
		CONTAINER.addResource("baby", "textures/entity/toucan/toucan_baby.png");
		// Blink entries 0 to 3 serve adults through the variant mapping in getBlinkTexture, and
		// entry 4 is the baby blink.
		CONTAINER.addResource("blink", "textures/entity/toucan/toucan_blink_1.png");
		CONTAINER.addResource("blink", "textures/entity/toucan/toucan_blink_237.png");
		CONTAINER.addResource("blink", "textures/entity/toucan/toucan_blink_46.png");
		CONTAINER.addResource("blink", "textures/entity/toucan/toucan_blink_5.png");
		CONTAINER.addResource("blink", "textures/entity/toucan/toucan_blink_baby.png");
	}

	public RenderToucan(RenderManager renderManager) {
		super(renderManager, RenderConstants.TOUCAN, 0.5f);
		// The animator factory is attached to the shared adult model, not to this renderer
		// instance.
		RenderConstants.TOUCAN.setAnimator(ToucanAnimator::new);
	}

	@Override
	public ResourceContainer getResourceContainer() {
		return CONTAINER;
	}

	@Override
	protected void preRenderCallback(EntityToucan entity, float partialTickTime) {
		super.preRenderCallback(entity, partialTickTime);
		// The scales multiply, so a child of variant 3 ends at 0.4 × 0.8 = 0.32 of full size.
		if (entity.isChild()) {
			GlStateManager.scale(0.4F, 0.4F, 0.4F);
		}
		if (AbstractZawaLand.getVariant(entity) == 3) {
			GlStateManager.scale(0.8F, 0.8F, 0.8F);
		}
		// The pitch tilt comes after both scales, so it rotates the already-shrunk model, in
		// degrees about X.
		GlStateManager.rotate(entity.getPitchRotation(), 1.0F, 0.0F, 0.0F);
	}

	@Override
	public boolean canBlink() {
		return true;
	}

	@Override
	public ResourceLocation getBlinkTexture(EntityToucan entity) {
		// Blink textures are picked only on the ground; in the air the method falls through and
		// returns null, so no blink texture is supplied in flight.
		if (entity.onGround) {
			if (entity.isChild()) {
				return CONTAINER.get("blink", 4);
			} else {
				// Several variants share one blink texture: variants 1, 2 and 6 use entry 1,
				// variants 3 and 5 use entry 2, and variant 4 uses entry 3.
				switch (AbstractZawaLand.getVariant(entity)) {
					case 1:
					case 2:
					case 6:
						return CONTAINER.get("blink", 1);
					case 3:
					case 5:
						return CONTAINER.get("blink", 2);
					case 4:
						return CONTAINER.get("blink", 3);
				}
				// Of variants 0 to 6, only variant 0 reaches this line, and it gets blink entry 0.
				return CONTAINER.get("blink", AbstractZawaLand.getVariant(entity));
			}
		}
		return null;
	}

	@Override
	protected ResourceLocation getEntityTexture(EntityToucan entity) {
		return getTextureOfVar(AbstractZawaLand.getVariant(entity));
	}

	@Override
	public ResourceLocation getTextureOfVar(int variant) {
		return CONTAINER.get(variant);
	}

	@Override
	public ModelBase getBabyModel() {
		return RenderConstants.TOUCAN_BABY;
	}

	@Override
	public ResourceLocation getBabyTexture(EntityToucan entity) {
		return CONTAINER.get("baby", 0);
	}

	public static class ToucanAnimator extends ZAWAAnimator<EntityToucan> {
		/**
		 * These lookups run after super(model), so getModel() is already set when each named part
		 * is fetched.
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

		public ToucanAnimator(ModelCMF model) {
			super(model);
		}

		@Override
		protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityToucan entity) {
			super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			speed = 1.4F;
			degree = 1.9F;
			// Riding counts as grounded, so a riding toucan also shows folded wings and walking
			// motion.
			if (entity.onGround || entity.isRiding()) {
				speed = 1.6F;
				degree = 1.2F;

				// A renderPartScale of 0 hides the open wings and 1 shows the folded ones; the
				// flight branch swaps these values, so exactly one wing set shows.
				Wing1Left.renderPartScale = 0.0F;
				Wing1Right.renderPartScale = 0.0F;
				WingFoldedRight.renderPartScale = 1.0F;
				WingFoldedLeft.renderPartScale = 1.0F;

				// The −0.33 baseline tilts the body forward, and the sway on top of it is only 1.2
				// × 0.05 × 0.5 = 0.03 radians at full swing.
				Body.rotateAngleX = MathHelper.cos(5F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.05F) * limbSwingAmount * 0.5F + -0.33F;
				// The leg amplitude is 1.2 × 3 × 0.5 = 1.8 radians at full swing, at a frequency
				// of 1.6 × 0.2 = 0.32, centred on 0.3.
				LegLeft.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.2F + (float) Math.PI) * (degree * 3F) * limbSwingAmount * 0.5F + 0.3F;
				FootLeft.rotateAngleX = MathHelper.cos(1.5F + limbSwing * speed * 0.2F + (float) Math.PI) * (degree * 1.5F) * limbSwingAmount * 0.5F + 0.1F;
				// The right leg and right foot use a negated degree, so they stride in opposite
				// phase to the left.
				LegRight.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.2F + (float) Math.PI) * (-degree * 3F) * limbSwingAmount * 0.5F + 0.3F;
				Tail1.rotateAngleX = MathHelper.cos(3F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.07F) * limbSwingAmount * 0.5F + 1.3F;
				Neck.rotateAngleX = MathHelper.cos(3F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.15F) * limbSwingAmount * 0.5F + 0.6F;
				FootRight.rotateAngleX = MathHelper.cos(1.5F + limbSwing * speed * 0.2F + (float) Math.PI) * (-degree * 1.5F) * limbSwingAmount * 0.5F + 0.1F;
				Body.offsetY = MathHelper.cos(1F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.01F) * limbSwingAmount * 0.5F;
				Head.rotateAngleX = MathHelper.cos(6F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F + -0.25F;
			} else {
				Wing1Left.renderPartScale = 1.0F;
				Wing1Right.renderPartScale = 1.0F;
				WingFoldedRight.renderPartScale = 0.0F;
				WingFoldedLeft.renderPartScale = 0.0F;

				degree = 1F;
				// The flying pose is loaded before the assignments below, so any of these parts
				// the pose sets are then overwritten by the flap values.
				getModel().loadPosedModel(RenderConstants.TOUCAN_FLYING);
				// Limb swing is replaced by the entity's tick count and the amount is fixed at
				// 0.2, so the wings flap steadily in the air whether or not the bird moves; at a
				// frequency of 0.4 per tick, one flap takes about 15.7 ticks.
				limbSwing = entity.ticksExisted;
				limbSwingAmount = 0.2F;
				speed = 1.0F;
				// The inner wing swings ±(5 × 0.2 × 0.5) = ±0.5 radians about Z, and the right
				// wing uses −5 so it mirrors the left.
				Wing1Left.rotateAngleZ = MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 5F) * limbSwingAmount * 0.5F;
				// The outer wing lags the inner by a 5-radian phase offset, swings only ±0.1, and
				// rests at −0.2 on the left and +0.2 on the right.
				Wing2Left.rotateAngleZ = MathHelper.cos(5F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 1F) * limbSwingAmount * 0.5F + -0.2F;
				Wing1Right.rotateAngleZ = MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * -5F) * limbSwingAmount * 0.5F;
				Wing2Right.rotateAngleZ = MathHelper.cos(5F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * -1F) * limbSwingAmount * 0.5F + 0.2F;
				Body.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * -0.1F) * limbSwingAmount * 0.5F;
				Neck.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F + 1.3F;
				Tail1.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.3F) * limbSwingAmount * 0.5F + 1.3F;
				LegLeft.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.4F) * limbSwingAmount * 0.5F + 1.1F;
				LegRight.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.4F) * limbSwingAmount * 0.5F + 1.1F;
			}
		}

		@Override
		protected void performIdleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityToucan entity) {
			super.performIdleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Idle motion reuses the shared speed and degree fields rather than setting its own,
			// so after a ground pass they are 1.6 and 1.2, and after a flight pass both are 1.0; a
			// frequency of 0.1 keeps this sway slow, and the neck rests at 0.67.
			Neck.rotateAngleX = MathHelper.cos(limbSwing * speed * 0.1F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F + 0.67F;
			Head.rotateAngleX = MathHelper.cos(4F + limbSwing * speed * 0.1F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F + -0.25F;
			Tail1.rotateAngleX = MathHelper.cos(1F + limbSwing * speed * 0.1F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F + 1.35F;
		}
	}
}
