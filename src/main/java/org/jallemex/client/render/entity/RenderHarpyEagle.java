/*
 * Renders the harpy eagle by choosing textures from a static container and animating the shared
 * model through the nested HarpyEagleAnimator. Adults get their texture from their variant index.
 * Children get the single baby texture, and their own blink texture through getBlinkTexture. The
 * constructor attaches the animator to the shared HARPY_EAGLE model. On each animation pass the
 * animator points the neck along the look angles. When the bird is airborne and not riding a
 * player, it also loads the flying pose and flaps the wings at a rate set by vertical movement.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;
import net.soggymustache.bookworm.client.model.ModelCMF;
import net.soggymustache.bookworm.client.render.ResourceContainer;

import org.jallemex.client.IBabyModel;
import org.jallemex.client.ZAWAAnimator;
import org.jallemex.client.model.ModelHarpyEagleBaby;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.flying.EntityHarpyEagle;
import org.jallemex.util.RenderConstants;
import org.jallemex.util.ZAWAUtils;

@SideOnly(Side.CLIENT)
public class RenderHarpyEagle extends RenderLivingZAWA<EntityHarpyEagle> implements IBabyModel<EntityHarpyEagle> {

	/**
	 * Indices count in insertion order within each key: the default list holds adult variants 0
	 * and 1, and "blink" holds 0, 1 and 2, with 2 being the baby blink.
	 */
	public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

	static {
		CONTAINER.addResource("textures/entity/harpy_eagle/eagle_1.png");
		CONTAINER.addResource("textures/entity/harpy_eagle/eagle_3.png");
		CONTAINER.addResource("baby", "textures/entity/harpy_eagle/eagle_baby.png");
		CONTAINER.addResource("blink", "textures/entity/harpy_eagle/harpy_blink_1.png");
		CONTAINER.addResource("blink", "textures/entity/harpy_eagle/harpy_blink_2.png");
		CONTAINER.addResource("blink", "textures/entity/harpy_eagle/harpy_blink_baby.png");
	}

	public RenderHarpyEagle(RenderManager m) {
		super(m, RenderConstants.HARPY_EAGLE, 0.4F);
		// The animator factory is attached to the shared model constant after the superclass
		// constructor has received that same model.
		RenderConstants.HARPY_EAGLE.setAnimator(HarpyEagleAnimator::new);
	}

	@Override
	public ResourceContainer getResourceContainer() {
		return CONTAINER;
	}

	@Override
	public ResourceLocation getBlinkTexture(EntityHarpyEagle entity) {
		// Children always use blink index 2, the third blink registered; adults reuse their
		// variant index, so variant 1 maps to harpy_blink_2.
		if (entity.isChild())
			return CONTAINER.get("blink", 2);
		else
			return CONTAINER.get("blink", AbstractZawaLand.getVariant(entity));
	}

	@Override
	public boolean canBlink() {
		return true;
	}

	@Override
	protected void preRenderCallback(EntityHarpyEagle e, float partialTickTime) {
		// The scale is uniform, so its order relative to the pitch rotation does not change the
		// result; both are applied before the superclass pre-render step.
		GlStateManager.scale(1.3F, 1.3F, 1.3F);
		GlStateManager.rotate(e.getPitchRotation(), 1.0F, 0F, 0F);
		super.preRenderCallback(e, partialTickTime);
	}

	@Override
	protected ResourceLocation getEntityTexture(EntityHarpyEagle entity) {
		// The variant indexes the default list: 0 gives eagle_1 and 1 gives eagle_3.
		return getTextureOfVar(AbstractZawaLand.getVariant(entity));
	}

	@Override
	public ResourceLocation getTextureOfVar(int variant) {
		return CONTAINER.get(variant);
	}

	@Override
	public ModelBase getBabyModel() {
		// A new baby model instance is built on every call rather than shared.
		return new ModelHarpyEagleBaby();
	}

	@Override
	public ResourceLocation getBabyTexture(EntityHarpyEagle e) {
		return CONTAINER.get("baby", 0);
	}

	public static class HarpyEagleAnimator extends ZAWAAnimator<EntityHarpyEagle> {

		/**
		 * Parts are looked up by display name once, in the constructor, so these names must match
		 * the model's part names exactly.
		 */
		private final BookwormModelRenderer WingBaseRight;
		private final BookwormModelRenderer WingBaseLeft;
		private final BookwormModelRenderer neck;

		public HarpyEagleAnimator(ModelCMF model) {
			super(model);
			WingBaseRight = getModel().getPartByName("Wing Base Right");
			WingBaseLeft = getModel().getPartByName("Wing Base Left");
			neck = getModel().getPartByName("Neck");
		}

		@Override
		protected void performGenericAnimation(float f, float f1, float ticks, float yaw, float pitch, float f4, EntityHarpyEagle entity) {
			super.performGenericAnimation(f, f1, ticks, yaw, pitch, f4, entity);

			// Dividing by 180/π converts degrees to radians: a pitch of 30° gives 0.5236 rad,
			// minus the 0.4 rest tilt, for 0.1236.
			neck.rotateAngleX = (pitch / (180F / (float) Math.PI)) - 0.4F; //pitch with model offset
			neck.rotateAngleZ = yaw / (180F / (float) Math.PI);
			// The flying pose applies only off the ground and when the mount is not a player; a
			// perched or carried eagle keeps the generic pose.
			if(!entity.onGround && !(entity.getRidingEntity() instanceof EntityPlayer)) {
				neck.rotateAngleX = (pitch / (180F / (float) Math.PI)) - 0.4F; //pitch with model offset
				// The flying pose is loaded before the wing angles are written, so the flap angles
				// below land on top of it.
				getModel().loadPosedModel(RenderConstants.HARPY_EAGLE_FLYING);
				// Using ticksExisted as the phase with a fixed amplitude of 0.2 keeps the wings
				// flapping even when horizontal limb swing is zero.
				f = entity.ticksExisted;
				f1 = 0.2F;
				speed = 1.0F;
				// Climbing flaps fastest (2.0), descending at 0.4 and level flight glides at 0.1.
				if (ZAWAUtils.movingUp(entity))
					speed = 2.0F;
				else if (ZAWAUtils.movingDown(entity))
					speed = 0.4F;
				else
					speed = 0.1F;
				// The cosine advances 0.3662×speed rad per tick: at 2.0 one flap takes about 8.6
				// ticks, and at 0.1 about 172. Its swing is 0.18×degree rad around −1.6, and the
				// right wing's opposite sign mirrors it.
				WingBaseLeft.rotateAngleY = (MathHelper.cos(f * (0.3662F * speed) + (float)Math.PI) * (-degree * 0.6F) * f1) * 1.5F - 1.6F;
				WingBaseRight.rotateAngleY = (MathHelper.cos(f * (0.3662F * speed) + (float)Math.PI) * (degree * 0.6F) * f1) * 1.5F - 1.6F;
			}
		}
	}
}
