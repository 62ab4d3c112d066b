package org.jallemex.client;

import net.minecraft.util.math.MathHelper;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;
import net.soggymustache.bookworm.client.model.CMFAnimator;
import net.soggymustache.bookworm.client.model.ModelCMF;
import net.soggymustache.bookworm.util.BookwormUtils;

import org.jallemex.entity.base.AbstractZawaLand;

/**
 * Base animator of the mod's animals. Every frame the model goes back to its saved pose, then the
 * species' walk cycle runs, followed by its idle motion while the animal stands still. The
 * animal's playing animations and its sleeping pose are laid over the result last.
 */
public class ZAWAAnimator<T extends AbstractZawaLand> extends CMFAnimator<T> {
	/**
	 * Rate and amplitude factors of the walk cycle. Subclasses set them before their formulas read
	 * them, and they keep their values between frames.
	 */
	protected float speed = 1.0F;
	protected float degree = 1.0F;
	/**
	 * When set, the neck turns by the head yaw and pitch and the jaw chews while the animal has
	 * just eaten. Subclasses assign them before calling performGenericAnimation.
	 */
	protected BookwormModelRenderer neck_part;
	protected BookwormModelRenderer jaw_part;

	public ZAWAAnimator(ModelCMF model) {
		super(model);
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, T entity) {
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		getModel().reset();
		performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		// Idle motion runs on the animal's age at full amplitude, so it moves while standing.
		if (!BookwormUtils.isEntityMoving(entity)) {
			performIdleAnimation(ageInTicks, 1.0F, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
		entity.getAnimator().applyAnimation(getModel());
		if (entity.getSleepAnimator().isPlaying()) {
			entity.getSleepAnimator().applyAnimation(getModel());
		} else if (entity.isAsleep()) {
			// Once the falling-asleep animation is over, the animal holds its sleeping pose.
			BookwormModelBase pose = entity.isChild() ? entity.getSleepingChildPose() : entity.getSleepingPose();
			if (pose != null) getModel().loadPosedModel(pose);
		}
	}

	/**
	 * Runs every frame. Turns neck_part toward where the animal looks (angles in degrees, turned to
	 * radians) and opens and closes jaw_part while it has just eaten.
	 */
	protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, T entity) {
		if (neck_part != null) {
			neck_part.rotateAngleX += headPitch * 0.017453292F;
			neck_part.rotateAngleY += netHeadYaw * 0.017453292F;
		}
		if (jaw_part != null && entity.getJustAte()) {
			// eatTimer rises by 0.1 a tick, so the jaw opens and closes about twice a second.
			jaw_part.rotateAngleX += Math.abs(MathHelper.sin(entity.eatTimer() * (float) Math.PI * 2.0F)) * 0.3F;
		}
	}

	/**
	 * Runs after performGenericAnimation while the animal is not moving, with its age as
	 * limbSwing and an amount of 1.
	 */
	protected void performIdleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, T entity) {
	}
}
