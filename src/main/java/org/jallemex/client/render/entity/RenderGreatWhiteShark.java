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
import org.jallemex.entity.water.EntityGreatWhiteShark;
import org.jallemex.util.RenderConstants;

/**
 * Renders the great white shark. SharkAnimator also drives the tiger shark, which extends it.
 */
@SideOnly(Side.CLIENT)
public class RenderGreatWhiteShark extends RenderLivingZAWA<EntityGreatWhiteShark> implements IBabyModel<EntityGreatWhiteShark> {
	public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

	static {
		CONTAINER.addResource("textures/entity/great_white_shark/great_white_shark.png");
		CONTAINER.addResource("baby", "textures/entity/great_white_shark/great_white_shark_baby.png");
	}

	public RenderGreatWhiteShark(RenderManager renderManager) {
		super(renderManager, RenderConstants.GREAT_WHITE_SHARK, 0.4F);
		RenderConstants.GREAT_WHITE_SHARK.setAnimator(SharkAnimator::new);
	}

	@Override
	public ResourceContainer getResourceContainer() {
		return CONTAINER;
	}

	@Override
	protected void preRenderCallback(EntityGreatWhiteShark entity, float partialTickTime) {
		// As for the tiger shark: base transforms, the child scale, then the pitch tilt in degrees
		// about the X axis.
		super.preRenderCallback(entity, partialTickTime);
		if (entity.isChild()) {
			GlStateManager.scale(0.6F, 0.6F, 0.6F);
		}
		GlStateManager.rotate(entity.getPitchRotation(), 1.0F, 0.0F, 0.0F);
	}

	@Override
	protected ResourceLocation getEntityTexture(EntityGreatWhiteShark entity) {
		return getTextureOfVar(AbstractZawaLand.getVariant(entity));
	}

	@Override
	public ModelBase getBabyModel() {
		return RenderConstants.GREAT_WHITE_SHARK_BABY.setAnimator(SharkAnimator::new);
	}

	@Override
	public ResourceLocation getBabyTexture(EntityGreatWhiteShark entity) {
		return CONTAINER.get("baby", 0);
	}

	/**
	 * Swims on the tick count, so the body keeps beating while the shark hangs still, faster while
	 * it moves. The jaw follows the snap counter mouthTime, which runs from 0 to 5 and back.
	 */
	public static class SharkAnimator extends ZAWAAnimator<EntityGreatWhiteShark> {
		private final BookwormModelRenderer Body = getModel().getPartByName("Body");
		private final BookwormModelRenderer Head = getModel().getPartByName("Head");
		private final BookwormModelRenderer Jaw = getModel().getPartByName("Jaw");
		private final BookwormModelRenderer TailBase = getModel().getPartByName("Tail Base");
		private final BookwormModelRenderer Tail = getModel().getPartByName("Tail");
		private final BookwormModelRenderer FinLeft = getModel().getPartByName("Fin Left");
		private final BookwormModelRenderer FinRight = getModel().getPartByName("Fin Right");

		public SharkAnimator(ModelCMF model) {
			super(model);
		}

		@Override
		protected void performGenericAnimation(float f, float f1, float ticks, float yaw, float pitch, float f4, EntityGreatWhiteShark entity) {
			super.performGenericAnimation(f, f1, ticks, yaw, pitch, f4, entity);
			speed = entity.isMoving() ? 2.0F : 1.0F;
			degree = 1.5F;
			f = entity.ticksExisted;
			f1 = entity.isInWater() ? 0.3F : 0.1F;
			// At speed 1 the phase advances 0.1 rad per tick, one beat about every 63 ticks. The
			// tail swings widest: 1.5 * 0.6 * 0.3 * 0.5 = 0.135 rad in water.
			Body.rotateAngleY = MathHelper.cos(f * (0.1F * speed) + (float) Math.PI) * (degree * 0.1F) * f1 * 0.5F;
			Head.rotateAngleY = MathHelper.cos(1.0F + f * (0.1F * speed) + (float) Math.PI) * (degree * -0.1F) * f1 * 0.5F;
			// The tail lags the body, so the wave runs toward its tip.
			TailBase.rotateAngleY = MathHelper.cos(-1.0F + f * (0.1F * speed) + (float) Math.PI) * (degree * 0.4F) * f1 * 0.5F;
			Tail.rotateAngleY = MathHelper.cos(-2.0F + f * (0.1F * speed) + (float) Math.PI) * (degree * 0.6F) * f1 * 0.5F;
			// The fins mirror each other around rest angles of 0.3 and -0.3.
			FinLeft.rotateAngleZ = MathHelper.cos(f * (0.1F * speed)) * (degree * 0.1F) * f1 * 0.5F + 0.3F;
			FinRight.rotateAngleZ = MathHelper.cos(f * (0.1F * speed)) * (degree * -0.1F) * f1 * 0.5F - 0.3F;
			// Fully open, at mouthTime 5, the jaw drops 0.6 rad.
			Jaw.rotateAngleX = entity.mouthTime / 5.0F * 0.6F;
		}
	}
}
