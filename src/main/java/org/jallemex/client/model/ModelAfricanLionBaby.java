/*
 * Builds a small four-legged model from boxes arranged in a parent-child tree rooted at body,
 * stores that layout as the resting pose, and animates it each frame. The constructor gives every
 * part its pivot, box and starting angles, links the parts so that each child's pivot is measured
 * from its parent, and then calls save(). setRotationAngles first calls reset() to go back to that
 * saved pose, then swings the four thigh parts and turns the neck. render draws only body, which
 * carries the rest with it. render does not call setRotationAngles itself, so the caller has to
 * call it first for the walk and head angles to show.
 */
package org.jallemex.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;

public class ModelAfricanLionBaby extends BookwormModelBase {
	/**
	 * Each field is one named part, built in the constructor; the carried subclass reaches these
	 * fields directly to re-pose the same parts.
	 */
	public BookwormModelRenderer body;
	public BookwormModelRenderer booty;
	public BookwormModelRenderer neck;
	/**
	 * The tight parts are the joints that setRotationAngles swings: tight1 and tight2 hang from
	 * body, and tight3 and tight4 hang from booty.
	 */
	public BookwormModelRenderer tight1;
	public BookwormModelRenderer tight2;
	public BookwormModelRenderer tight3;
	public BookwormModelRenderer tail1;
	public BookwormModelRenderer tight4;
	public BookwormModelRenderer upperleg3;
	public BookwormModelRenderer lowerleg3;
	public BookwormModelRenderer foot3;
	public BookwormModelRenderer tail2;
	public BookwormModelRenderer upperleg4;
	public BookwormModelRenderer lowerleg4;
	public BookwormModelRenderer foot4;
	public BookwormModelRenderer head;
	public BookwormModelRenderer necklower;
	public BookwormModelRenderer snout;
	public BookwormModelRenderer ear1;
	public BookwormModelRenderer ear2;
	public BookwormModelRenderer mouth;
	public BookwormModelRenderer topsnout;
	public BookwormModelRenderer upperleg1;
	public BookwormModelRenderer lowerleg1;
	public BookwormModelRenderer foot1;
	public BookwormModelRenderer upperleg2;
	public BookwormModelRenderer lowerleg2;
	public BookwormModelRenderer foot2;

	public ModelAfricanLionBaby() {
		// Sets the size of the texture sheet that the part boxes map onto, 64 by 64.
		textureWidth = 64;
		textureHeight = 64;

		tight2 = new BookwormModelRenderer(this, 23, 1, "tight2");
		// mirror is set before addBox because the box takes the flag when it is created; it flips
		// the texture on the negative-x parts, so left and right limbs can share one texture
		// region (tight1 and tight2 both use 23, 1).
		tight2.mirror = true;
		tight2.setRotationPoint(-2.0F, -0.7F, 2.5F);
		tight2.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);

		tight3 = new BookwormModelRenderer(this, 37, 12, "tight3");
		tight3.setRotationPoint(2.5F, 2.6F, 3.5F);
		tight3.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);

		booty = new BookwormModelRenderer(this, 18, 15, "booty");
		booty.setRotationPoint(0.0F, -4.0F, 6.0F);
		booty.addBox(-3.0F, 0.0F, 0.0F, 6, 6, 6, 0.0F);
		// Angles are in radians: -0.08726646 is -5 degrees, which tips the rear block slightly.
		setRotateAngle(booty, -0.08726646F, 0.0F, 0.0F);

		ear1 = new BookwormModelRenderer(this, 0, 0, "ear1");
		ear1.setRotationPoint(1.5F, -1.5F, -2.0F);
		ear1.addBox(-1.0F, -2.0F, -1.0F, 2, 2, 1, 0.0F);
		// ear1 and ear2 mirror each other: the pivot x is ±1.5, Y is ∓10 degrees and Z is ±40
		// degrees.
		setRotateAngle(ear1, 0.0F, -0.17453292F, 0.6981317F);

		necklower = new BookwormModelRenderer(this, 0, 46, "necklower");
		necklower.setRotationPoint(0.0F, 2.8F, -0.4F);
		necklower.addBox(-1.5F, -0.5F, -4.0F, 3, 1, 4, 0.0F);
		setRotateAngle(necklower, -0.20943952F, 0.0F, 0.0F);

		lowerleg2 = new BookwormModelRenderer(this, 35, 5, "lowerleg2");
		lowerleg2.mirror = true;
		lowerleg2.setRotationPoint(-0.01F, 2.5F, 0.0F);
		lowerleg2.addBox(-1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F);
		setRotateAngle(lowerleg2, -0.17453292F, -0.0F, 0.0F);

		tight4 = new BookwormModelRenderer(this, 37, 12, "tight4");
		tight4.mirror = true;
		tight4.setRotationPoint(-2.5F, 2.6F, 3.5F);
		tight4.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);

		upperleg3 = new BookwormModelRenderer(this, 49, 11, "upperleg3");
		upperleg3.setRotationPoint(0.0F, 3.0F, 0.0F);
		upperleg3.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		setRotateAngle(upperleg3, 0.5235988F, -0.0F, 0.0F);

		upperleg1 = new BookwormModelRenderer(this, 35, 0, "upperleg1");
		upperleg1.setRotationPoint(0.0F, 3.0F, 0.0F);
		upperleg1.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		setRotateAngle(upperleg1, 0.034906585F, -0.0F, 0.0F);

		tight1 = new BookwormModelRenderer(this, 23, 1, "tight1");
		tight1.setRotationPoint(2.0F, -0.7F, 2.5F);
		tight1.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);

		head = new BookwormModelRenderer(this, 1, 0, "head");
		head.setRotationPoint(0.0F, 0.0F, -3.0F);
		head.addBox(-2.5F, -2.5F, -5.0F, 5, 5, 5, 0.0F);
		setRotateAngle(head, 0.20943952F, 0.0F, 0.0F);

		ear2 = new BookwormModelRenderer(this, 0, 0, "ear2");
		ear2.mirror = true;
		ear2.setRotationPoint(-1.5F, -1.5F, -2.0F);
		ear2.addBox(-1.0F, -2.0F, -1.0F, 2, 2, 1, 0.0F);
		setRotateAngle(ear2, 0.0F, 0.17453292F, -0.6981317F);

		upperleg4 = new BookwormModelRenderer(this, 49, 11, "upperleg4");
		upperleg4.mirror = true;
		upperleg4.setRotationPoint(0.0F, 3.0F, 0.0F);
		upperleg4.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		setRotateAngle(upperleg4, 0.5235988F, -0.0F, 0.0F);

		foot4 = new BookwormModelRenderer(this, 16, 0, "foot4");
		foot4.mirror = true;
		foot4.setRotationPoint(0.01F, 2.3F, 0.0F);
		foot4.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
		setRotateAngle(foot4, 0.34906584F, 0.0F, 0.0F);

		lowerleg3 = new BookwormModelRenderer(this, 49, 16, "lowerleg3");
		lowerleg3.setRotationPoint(-0.01F, 2.3F, 0.0F);
		lowerleg3.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		setRotateAngle(lowerleg3, -0.7853982F, -0.0F, 0.0F);

		neck = new BookwormModelRenderer(this, 0, 17, "neck");
		neck.setRotationPoint(0.0F, -1.7F, 2.0F);
		neck.addBox(-2.0F, -2.0F, -4.0F, 4, 4, 4, 0.0F);
		setRotateAngle(neck, -0.13962634F, 0.0F, 0.0F);

		topsnout = new BookwormModelRenderer(this, 0, 14, "topsnout");
		topsnout.setRotationPoint(0.0F, -1.6F, -0.2F);
		topsnout.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 2, 0.0F);
		setRotateAngle(topsnout, 0.2617994F, 0.0F, 0.0F);

		body = new BookwormModelRenderer(this, 0, 26, "body");
		// body is the only root, and its y of 16.9 sets the model's height in entity model space;
		// every other pivot is relative to the part it is later added to.
		body.setRotationPoint(0.0F, 16.9F, -5.0F);
		body.addBox(-3.0F, -4.0F, 0.0F, 6, 6, 6, 0.0F);

		lowerleg1 = new BookwormModelRenderer(this, 35, 5, "lowerleg1");
		lowerleg1.setRotationPoint(0.01F, 2.5F, 0.0F);
		lowerleg1.addBox(-1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F);
		setRotateAngle(lowerleg1, -0.17453292F, -0.0F, 0.0F);

		lowerleg4 = new BookwormModelRenderer(this, 49, 16, "lowerleg4");
		lowerleg4.mirror = true;
		lowerleg4.setRotationPoint(0.01F, 2.3F, 0.0F);
		lowerleg4.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		setRotateAngle(lowerleg4, -0.7853982F, -0.0F, 0.0F);

		tail2 = new BookwormModelRenderer(this, 43, 5, "tail2");
		tail2.setRotationPoint(0.0F, 4.0F, -0.5F);
		tail2.addBox(-0.49F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(tail2, 0.20943952F, 0.0F, 0.0F);

		foot3 = new BookwormModelRenderer(this, 16, 0, "foot3");
		foot3.setRotationPoint(-0.01F, 2.3F, 0.0F);
		foot3.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
		setRotateAngle(foot3, 0.34906584F, 0.0F, 0.0F);

		mouth = new BookwormModelRenderer(this, 16, 10, "mouth");
		mouth.setRotationPoint(0.0F, 0.6F, -0.4F);
		mouth.addBox(-1.0F, 0.0F, -1.5F, 2, 1, 2, 0.0F);

		foot1 = new BookwormModelRenderer(this, 16, 0, "foot1");
		foot1.setRotationPoint(-0.01F, 1.5F, -0.5F);
		foot1.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
		setRotateAngle(foot1, 0.13962634F, 0.0F, 0.0F);

		upperleg2 = new BookwormModelRenderer(this, 35, 0, "upperleg2");
		upperleg2.mirror = true;
		upperleg2.setRotationPoint(0.0F, 3.0F, 0.0F);
		upperleg2.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
		setRotateAngle(upperleg2, 0.034906585F, -0.0F, 0.0F);

		tail1 = new BookwormModelRenderer(this, 43, 0, "tail1");
		tail1.setRotationPoint(0.0F, 0.5F, 5.5F);
		tail1.addBox(-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(tail1, 0.41887903F, 0.0F, 0.0F);

		snout = new BookwormModelRenderer(this, 0, 10, "snout");
		snout.setRotationPoint(0.0F, 1.1F, -4.5F);
		snout.addBox(-1.5F, -1.0F, -2.0F, 3, 2, 2, 0.0F);
		setRotateAngle(snout, 0.20943952F, 0.0F, 0.0F);

		foot2 = new BookwormModelRenderer(this, 16, 0, "foot2");
		foot2.mirror = true;
		foot2.setRotationPoint(0.01F, 1.5F, -0.5F);
		foot2.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
		setRotateAngle(foot2, 0.13962634F, 0.0F, 0.0F);

		// Parts are linked only after all of them exist. The resulting tree runs from body to
		// tight1, tight2, booty and neck; from booty to tight3, tight4 and tail1; from neck to
		// necklower and head; from head to both ears and snout; and from snout to topsnout and
		// mouth. Each leg chains from tight to upperleg to lowerleg to foot.
		body.addChild(tight2);
		booty.addChild(tight3);
		body.addChild(booty);
		head.addChild(ear1);
		neck.addChild(necklower);
		upperleg2.addChild(lowerleg2);
		booty.addChild(tight4);
		tight3.addChild(upperleg3);
		tight1.addChild(upperleg1);
		body.addChild(tight1);
		neck.addChild(head);
		head.addChild(ear2);
		tight4.addChild(upperleg4);
		lowerleg4.addChild(foot4);
		upperleg3.addChild(lowerleg3);
		body.addChild(neck);
		snout.addChild(topsnout);
		upperleg1.addChild(lowerleg1);
		upperleg4.addChild(lowerleg4);
		tail1.addChild(tail2);
		lowerleg3.addChild(foot3);
		snout.addChild(mouth);
		lowerleg1.addChild(foot1);
		tight2.addChild(upperleg2);
		booty.addChild(tail1);
		head.addChild(snout);
		lowerleg2.addChild(foot2);

		// Records the pivots and angles above as the pose that reset() returns to, so it must come
		// after every part is posed and linked.
		save();
	}

	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Only the root is drawn, and the children follow through the links made in the
		// constructor, each inheriting its parent's translation and rotation. The entity and angle
		// arguments are not used here.
		body.render(scale);
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		// reset() comes first so that every part not assigned below returns to its saved angles on
		// each call.
		reset();
		// Diagonal legs move together: tight1 and tight4 add π to the phase and tight2 and tight3
		// do not, so each pair is opposite the other. For example, with limbSwing 0 and
		// limbSwingAmount 1, tight2 and tight3 sit at 1.4 rad and tight1 and tight4 at -1.4 rad.
		// The 0.333 factor makes one full cycle span about 18.9 units of limbSwing, and a
		// limbSwingAmount of 0 holds all four thighs at 0.
		tight1.rotateAngleX = MathHelper.cos(limbSwing * 0.333F + (float) Math.PI) * 1.4F * limbSwingAmount;
		tight2.rotateAngleX = MathHelper.cos(limbSwing * 0.333F) * 1.4F * limbSwingAmount;
		tight4.rotateAngleX = MathHelper.cos(limbSwing * 0.333F + (float) Math.PI) * 1.4F * limbSwingAmount;
		tight3.rotateAngleX = MathHelper.cos(limbSwing * 0.333F) * 1.4F * limbSwingAmount;
		// Dividing by 57.295776 (180/π) turns the degree inputs into radians. The head angles are
		// applied to neck so that head, ears and snout turn with it, and they replace neck's saved
		// X tilt of -0.1396 rather than adding to it.
		neck.rotateAngleX = headPitch / 57.295776F;
		neck.rotateAngleY = netHeadYaw / 57.295776F;
	}

	/**
	 * Sets all three rotation angles of a part at once, in radians; the Bookworm parts are passed
	 * in as ModelRenderer.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.rotateAngleX = x;
		modelRenderer.rotateAngleY = y;
		modelRenderer.rotateAngleZ = z;
	}
}
