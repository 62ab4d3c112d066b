/*
 * Renders the humpback whale with four adult textures chosen by variant and one baby texture.
 * Adults and children share the nested WhaleAnimator. The constructor attaches the animator to the
 * adult model, and getBabyModel attaches it to the baby model before returning it.
 * preRenderCallback shifts, scales by age and pitches the whale before the superclass step. The
 * animator drives its cycle from ticksExisted with a fixed amplitude of 0.1, so the whale moves
 * whether or not it is travelling. It swims with body, tail, head and fins in water and only moves
 * head and fins on land.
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
import org.jallemex.entity.water.EntityHumpbackWhale;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderHumpbackWhale extends RenderLivingZAWA<EntityHumpbackWhale> implements IBabyModel<EntityHumpbackWhale> {

	/**
	 * Adult variants 0 to 3 are in the default list in the order added; the "baby" key holds one
	 * texture at index 0.
	 */
	public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

	static {
		CONTAINER.addResource("textures/entity/humpback_whale/humpback_whale.png");
		CONTAINER.addResource("textures/entity/humpback_whale/humpback_whale_2.png");
		CONTAINER.addResource("textures/entity/humpback_whale/humpback_whale_3.png");
		CONTAINER.addResource("textures/entity/humpback_whale/humpback_whale_4.png");
		CONTAINER.addResource("baby", "textures/entity/humpback_whale/humpback_whale_baby.png");
	}

	public RenderHumpbackWhale(RenderManager m) {
		// The shadow size passed here is 0.
		super(m, RenderConstants.HUMPBACK_WHALE, 0);
		RenderConstants.HUMPBACK_WHALE.setAnimator(WhaleAnimator::new);
	}

	@Override
	public ResourceContainer getResourceContainer() {
		return CONTAINER;
	}

	@Override
	protected void preRenderCallback(EntityHumpbackWhale whale, float partialTickTime) {
		// The translation comes before the scale, so its 0.7 offset is not multiplied by the 0.5
		// or 1.2 factor.
		GlStateManager.translate(0, 0, 0.7F);
		if(whale.isChild())
			GlStateManager.scale(0.5F, 0.5F, 0.5F);
		else
			GlStateManager.scale(1.2F, 1.2F, 1.2F);
		GlStateManager.rotate(whale.getPitchRotation(), 1.0F, 0F, 0F);
		super.preRenderCallback(whale, partialTickTime);
	}

	@Override
	protected ResourceLocation getEntityTexture(EntityHumpbackWhale entity) {
		return getTextureOfVar(AbstractZawaLand.getVariant(entity));
	}

	@Override
	public ResourceLocation getTextureOfVar(int variant) {
		return CONTAINER.get(variant);
	}

	@Override
	public ModelBase getBabyModel() {
		// The animator is reattached on every call, so the baby model must contain every part name
		// WhaleAnimator looks up.
		RenderConstants.HUMPBACK_WHALE_BABY.setAnimator(WhaleAnimator::new);
		return RenderConstants.HUMPBACK_WHALE_BABY;
	}

	@Override
	public ResourceLocation getBabyTexture(EntityHumpbackWhale e) {
		return CONTAINER.get("baby", 0);
	}

	public static class WhaleAnimator extends ZAWAAnimator<EntityHumpbackWhale> {

		private final BookwormModelRenderer Body;
		private final BookwormModelRenderer Neck;
		private final BookwormModelRenderer Tail;
		private final BookwormModelRenderer TailBase;
		private final BookwormModelRenderer Hips;
		private final BookwormModelRenderer Head;
		private final BookwormModelRenderer FinBaseLeft;
		private final BookwormModelRenderer FinBaseRight;

		public WhaleAnimator(ModelCMF model) {
			super(model);
			Body = getModel().getPartByName("Body");
			Neck = getModel().getPartByName("Neck");
			Tail = getModel().getPartByName("Tail");
			TailBase = getModel().getPartByName("Tail Base");
			Hips = getModel().getPartByName("Hips");
			Head = getModel().getPartByName("Head");
			FinBaseLeft = getModel().getPartByName("Fin Base Left");
			FinBaseRight = getModel().getPartByName("Fin Base Right");
		}

		@Override
		protected void performGenericAnimation(float f, float f1, float ticks, float yaw, float pitch, float f4, EntityHumpbackWhale entity) {
			neck_part = Neck;
			super.performGenericAnimation(f, f1, ticks, yaw, pitch, f4, entity);
			// These locals shadow the inherited speed and degree fields; the formulas below read
			// the local values and the fields keep whatever the superclass set.
			float speed = 1.8F;
			float degree = 2.1F;
			f = entity.ticksExisted;
			f1 = 0.1F;
			// The vertical change since the previous tick is added to the body pitch: dropping 0.1
			// blocks adds 0.1 rad.
			Body.rotateAngleX += entity.prevPosY - entity.posY;

			if (entity.isInWater()) {
				// The cycle advances 0.0662×1.8 = 0.1192 rad per tick, about 53 ticks per stroke.
				// The body swings 2.1×0.2×0.1×0.5 = 0.021 rad, and the hips swing 0.084 rad
				// against it.
				Body.rotateAngleX = (MathHelper.cos(f * (0.0662F * speed) + (float) Math.PI) * (degree * 0.2F) * f1) * 0.5F;
				Tail.rotateAngleX = (MathHelper.cos(f * (0.0662F * speed) + (float) Math.PI) * (degree * -0.6F) * f1) * 0.5F;
				TailBase.rotateAngleX = (MathHelper.cos(f * (0.0662F * speed) + (float) Math.PI) * (degree * -0.4F) * f1) * 0.5F + -0.1F ;
				Hips.rotateAngleX = (MathHelper.cos(f * (0.0662F * speed) + (float) Math.PI) * (degree * -0.8F) * f1) * 0.5F;
				// The constant phase offsets (23, 33 and 34 rad) move the head and fins out of
				// step with the body; the right fin trails the left by 1 rad.
				Head.rotateAngleX = (MathHelper.cos(23.0F + f * (0.0662F * speed) + (float) Math.PI) * (degree * 0.6F) * f1) * 0.5F;

				FinBaseLeft.rotateAngleY = (MathHelper.cos(33.0F + f * (0.0662F * speed) + (float) Math.PI) * (degree * 0.6F) * f1) * 0.5F + -0.3F;
				FinBaseLeft.rotateAngleZ = (MathHelper.cos(33.0F + f * (0.0662F * speed) + (float) Math.PI) * (degree * 0.6F) * f1) * 0.5F + 0.4F ;
				FinBaseRight.rotateAngleY = (MathHelper.cos(34.0F + f * (0.0662F * speed) + (float) Math.PI) * (degree * -0.6F) * f1) * 0.5F + 0.3F ;
				FinBaseRight.rotateAngleZ = (MathHelper.cos(34.0F + f * (0.0662F * speed) + (float) Math.PI) * (degree * -0.6F) * f1) * 0.5F + -0.4F ;
			} else { // on land

				// On land only the head and fins move, at slower rates (0.0472 and 0.0652 rad per
				// tick) and with half the water amplitude; body, hips and tail are not set in this
				// branch.
				Head.rotateAngleX = (MathHelper.cos(23.0F + f * (0.0262F * speed) + (float) Math.PI) * (degree * 0.3F) * f1) * 0.5F;
				FinBaseLeft.rotateAngleY = (MathHelper.cos(33.0F + f * (0.0362F * speed) + (float) Math.PI) * (degree * 0.3F) * f1) * 0.5F + -0.3F;
				FinBaseLeft.rotateAngleZ = (MathHelper.cos(33.0F + f * (0.0362F * speed) + (float) Math.PI) * (degree * 0.3F) * f1) * 0.5F + 0.4F ;
				FinBaseRight.rotateAngleY = (MathHelper.cos(34.0F + f * (0.0362F * speed) + (float) Math.PI) * (degree * -0.3F) * f1) * 0.5F + 0.3F;
				FinBaseRight.rotateAngleZ = (MathHelper.cos(34.0F + f * (0.0362F * speed) + (float) Math.PI) * (degree * -0.3F) * f1) * 0.5F + -0.4F ;
			}

		}
	}
}
