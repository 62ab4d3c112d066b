/*
 * Re-poses the baby model's parts into a carried posture. After the inherited constructor has
 * built, linked and saved the standing model, this constructor sets new pivots and angles on the
 * same parts, links them and calls save() again. The body is turned a quarter turn about Y
 * (-1.5707964 rad), pitched by -36 degrees and moved to pivot (0.8, 11.6, -18), while the legs
 * fold and the head and neck tip forward. Rendering and animation come unchanged from the parent
 * class.
 */
package org.jallemex.client.model;

public class ModelAfricanLionBabyCarried extends ModelAfricanLionBaby {
	/**
	 * The parent constructor runs before this body, so every field used here is already a built,
	 * linked part, and this code changes those existing parts.
	 */
	public ModelAfricanLionBabyCarried() {
		textureWidth = 64;
		textureHeight = 64;

		foot3.setRotationPoint(-0.01F, 2.3F, 0.0F);
		foot3.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
		// Folds the feet of the booty legs to 1.2566371 rad, which is 72 degrees, against 20
		// degrees when standing; foot1 and foot2 below go to 1.8151424 rad, or 104 degrees.
		setRotateAngle(foot3, 1.2566371F, 0.0F, 0.0F);
		booty.setRotationPoint(0.0F, -4.0F, 6.0F);
		booty.addBox(-3.0F, 0.0F, 0.0F, 6, 6, 6, 0.0F);
		// Tilts the rear block by -16 degrees, against -5 degrees in the standing pose.
		setRotateAngle(booty, -0.27925268F, 0.0F, 0.0F);
		upperleg4.mirror = true;
		upperleg4.setRotationPoint(0.0F, 3.0F, 0.0F);
		upperleg4.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		setRotateAngle(upperleg4, 0.83775806F, -0.0F, 0.0F);
		necklower.setRotationPoint(0.0F, 2.8F, -0.4F);
		necklower.addBox(-1.5F, -0.5F, -4.0F, 3, 1, 4, 0.0F);
		setRotateAngle(necklower, -0.20943952F, 0.0F, 0.0F);
		// Because every other part hangs from body, this pivot and the rotation below move the
		// whole model: the Y angle of -1.5707964 is -90 degrees and the X angle of -0.62831855 is
		// -36 degrees.
		body.setRotationPoint(0.8F, 11.6F, -18.0F);
		body.addBox(-3.0F, -4.0F, 0.0F, 6, 6, 6, 0.0F);
		setRotateAngle(body, -0.62831855F, -1.5707964F, 0.0F);
		neck.setRotationPoint(0.0F, -1.7F, 2.0F);
		neck.addBox(-2.0F, -2.0F, -4.0F, 4, 4, 4, 0.0F);
		// Tips the neck to 24 degrees, and head is also set to 24 degrees below, so the head bends
		// further relative to the body.
		setRotateAngle(neck, 0.41887903F, 0.0F, 0.0F);
		lowerleg2.mirror = true;
		lowerleg2.setRotationPoint(-0.01F, 2.5F, 0.0F);
		lowerleg2.addBox(-1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F);
		setRotateAngle(lowerleg2, -0.10471976F, -0.0F, 0.0F);
		foot1.setRotationPoint(-0.01F, 1.5F, -0.5F);
		foot1.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
		setRotateAngle(foot1, 1.8151424F, 0.0F, 0.0F);
		ear2.mirror = true;
		ear2.setRotationPoint(-1.5F, -1.5F, -2.0F);
		ear2.addBox(-1.0F, -2.0F, -1.0F, 2, 2, 1, 0.0F);
		setRotateAngle(ear2, 0.0F, 0.17453292F, -0.6981317F);
		foot4.mirror = true;
		foot4.setRotationPoint(0.01F, 2.3F, 0.0F);
		foot4.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
		setRotateAngle(foot4, 1.2566371F, 0.0F, 0.0F);
		mouth.setRotationPoint(0.0F, 0.6F, -0.4F);
		mouth.addBox(-1.0F, 0.0F, -1.5F, 2, 1, 2, 0.0F);
		snout.setRotationPoint(0.0F, 1.1F, -4.5F);
		snout.addBox(-1.5F, -1.0F, -2.0F, 3, 2, 2, 0.0F);
		setRotateAngle(snout, 0.20943952F, 0.0F, 0.0F);
		upperleg3.setRotationPoint(0.0F, 3.0F, 0.0F);
		upperleg3.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		setRotateAngle(upperleg3, 0.83775806F, -0.0F, 0.0F);
		tail2.setRotationPoint(0.0F, 4.0F, -0.5F);
		tail2.addBox(-0.49F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(tail2, 0.4537856F, 0.0F, 0.0F);
		tight3.setRotationPoint(2.5F, 2.6F, 3.5F);
		tight3.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);
		// The tight angles set here, and neck's X angle above, last only until setRotationAngles
		// runs, because that method assigns X on all four tight parts from the swing values and X
		// and Y on neck from the head angles.
		setRotateAngle(tight3, -0.13962634F, -0.0F, 0.0F);
		head.setRotationPoint(0.0F, 0.0F, -3.0F);
		head.addBox(-2.5F, -2.5F, -5.0F, 5, 5, 5, 0.0F);
		setRotateAngle(head, 0.41887903F, 0.0F, 0.0F);
		lowerleg1.setRotationPoint(0.01F, 2.5F, 0.0F);
		lowerleg1.addBox(-1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F);
		setRotateAngle(lowerleg1, -0.10471976F, -0.0F, 0.0F);
		tail1.setRotationPoint(0.0F, 0.5F, 5.5F);
		tail1.addBox(-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(tail1, 0.40142572F, 0.0F, 0.0F);
		tight4.mirror = true;
		tight4.setRotationPoint(-2.5F, 2.6F, 3.5F);
		tight4.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);
		setRotateAngle(tight4, -0.13962634F, -0.0F, 0.0F);
		ear1.setRotationPoint(1.5F, -1.5F, -2.0F);
		ear1.addBox(-1.0F, -2.0F, -1.0F, 2, 2, 1, 0.0F);
		setRotateAngle(ear1, 0.0F, -0.17453292F, 0.6981317F);
		topsnout.setRotationPoint(0.0F, -1.6F, -0.2F);
		topsnout.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 2, 0.0F);
		setRotateAngle(topsnout, 0.2617994F, 0.0F, 0.0F);
		upperleg2.mirror = true;
		upperleg2.setRotationPoint(0.0F, 3.0F, 0.0F);
		upperleg2.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		// The upper legs on body go to -36 degrees, while upperleg3 and upperleg4 on booty go to
		// 48 degrees (0.83775806), so the two pairs fold in opposite directions.
		setRotateAngle(upperleg2, -0.62831855F, -0.0F, 0.0F);
		lowerleg4.mirror = true;
		lowerleg4.setRotationPoint(0.01F, 2.3F, 0.0F);
		lowerleg4.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		// The lower legs on booty bend back to -48 degrees, cancelling the upper legs' 48 degrees.
		setRotateAngle(lowerleg4, -0.83775806F, -0.0F, 0.0F);
		lowerleg3.setRotationPoint(-0.01F, 2.3F, 0.0F);
		lowerleg3.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		setRotateAngle(lowerleg3, -0.83775806F, -0.0F, 0.0F);
		foot2.mirror = true;
		foot2.setRotationPoint(0.01F, 1.5F, -0.5F);
		foot2.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
		setRotateAngle(foot2, 1.8151424F, 0.0F, 0.0F);
		tight2.mirror = true;
		tight2.setRotationPoint(-2.0F, -0.7F, 2.5F);
		tight2.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);
		setRotateAngle(tight2, 0.4537856F, -0.0F, 0.0F);
		upperleg1.setRotationPoint(0.0F, 3.0F, 0.0F);
		upperleg1.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		setRotateAngle(upperleg1, -0.62831855F, -0.0F, 0.0F);
		tight1.setRotationPoint(2.0F, -0.7F, 2.5F);
		tight1.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);
		setRotateAngle(tight1, 0.4537856F, -0.0F, 0.0F);

		lowerleg3.addChild(foot3);
		body.addChild(booty);
		tight4.addChild(upperleg4);
		neck.addChild(necklower);
		body.addChild(neck);
		upperleg2.addChild(lowerleg2);
		lowerleg1.addChild(foot1);
		head.addChild(ear2);
		lowerleg4.addChild(foot4);
		snout.addChild(mouth);
		head.addChild(snout);
		tight3.addChild(upperleg3);
		tail1.addChild(tail2);
		booty.addChild(tight3);
		neck.addChild(head);
		upperleg1.addChild(lowerleg1);
		booty.addChild(tail1);
		booty.addChild(tight4);
		head.addChild(ear1);
		snout.addChild(topsnout);
		tight2.addChild(upperleg2);
		upperleg4.addChild(lowerleg4);
		upperleg3.addChild(lowerleg3);
		lowerleg2.addChild(foot2);
		body.addChild(tight2);
		tight1.addChild(upperleg1);
		body.addChild(tight1);

		// Saved again so that reset() returns to the carried pose, not the standing one.
		save();
	}
}
