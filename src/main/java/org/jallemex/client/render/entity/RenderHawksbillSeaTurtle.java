/*
 * Renders the hawksbill sea turtle, choosing one of three adult textures by variant or a shared
 * baby model and texture for children. The constructor attaches TurtleAnimator to the SEA_TURTLE
 * model and passes setAnimator's return value on as the model. The animator first sets neck_part
 * so the inherited generic animation drives this model's neck. It then overrides the inherited
 * speed and degree. In water it paddles the flippers on a clock driven by ticksExisted. On land it
 * scales flipper motion by the caller's limb-swing values, so a turtle standing still holds a
 * resting pose.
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
import org.jallemex.entity.water.EntityHawksbillSeaTurtle;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderHawksbillSeaTurtle extends RenderLivingZAWA<EntityHawksbillSeaTurtle> implements IBabyModel<EntityHawksbillSeaTurtle> {

	/**
	 * Adult variants 0 to 2 are in the default list; the "baby" key holds a single texture at
	 * index 0.
	 */
	public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

	static {
		CONTAINER.addResource("textures/entity/hawksbill_sea_turtle/sea_turtle_1.png");
		CONTAINER.addResource("textures/entity/hawksbill_sea_turtle/sea_turtle_2.png");
		CONTAINER.addResource("textures/entity/hawksbill_sea_turtle/sea_turtle_3.png");
		CONTAINER.addResource("baby", "textures/entity/hawksbill_sea_turtle/sea_turtle_baby.png");
	}

	public RenderHawksbillSeaTurtle(RenderManager m) {
		// The model returned by setAnimator is handed to the superclass, so the animator is
		// already attached when the renderer stores the model.
		super(m, RenderConstants.SEA_TURTLE.setAnimator(TurtleAnimator::new), 0.5F);
	}

	@Override
	protected ResourceLocation getEntityTexture(EntityHawksbillSeaTurtle entity) {
		return getTextureOfVar(AbstractZawaLand.getVariant(entity));
	}

	@Override
	public ResourceContainer getResourceContainer() {
		return CONTAINER;
	}

	@Override
	protected void preRenderCallback(EntityHawksbillSeaTurtle e, float partialTickTime) {
		super.preRenderCallback(e, partialTickTime);
		// The superclass pre-render runs first here; the 0.3 child scale and the pitch rotation
		// follow it.
		if(e.isChild())
			GlStateManager.scale(0.3F, 0.3F, 0.3F);
		GlStateManager.rotate(e.getPitchRotation(), 1.0F, 0F, 0F);
	}

	@Override
	public ResourceLocation getTextureOfVar(int variant) {
		return CONTAINER.get(variant);
	}

	@Override
	public ModelBase getBabyModel() {
		// Returns the shared baby model constant; no animator is attached to it in this class.
		return RenderConstants.SEA_TURTLE_BABY;
	}

	@Override
	public ResourceLocation getBabyTexture(EntityHawksbillSeaTurtle e) {
		return CONTAINER.get("baby", 0);
	}

	public static class TurtleAnimator extends ZAWAAnimator<EntityHawksbillSeaTurtle> {

		/**
		 * These part fields are protected so subclasses of the animator can drive the same parts.
		 */
		protected final BookwormModelRenderer ArmBaseLeft;
		protected final BookwormModelRenderer ArmBaseRight;
		protected final BookwormModelRenderer LegLeft;
		protected final BookwormModelRenderer LegRight;
		protected final BookwormModelRenderer Neck;
		protected final BookwormModelRenderer Body;
		protected final BookwormModelRenderer Tail;


		public TurtleAnimator(ModelCMF model) {
			super(model);
			ArmBaseLeft = getModel().getPartByName("ArmBaseLeft");
			ArmBaseRight = getModel().getPartByName("ArmBaseRight");
			LegLeft = getModel().getPartByName("LegLeft");
			LegRight = getModel().getPartByName("LegRight");
			Neck = getModel().getPartByName("Neck");
			Body = getModel().getPartByName("Body");
			Tail = getModel().getPartByName("Tail");
		}

		@Override
		protected void performGenericAnimation(float f, float f1, float ticks, float yaw, float pitch, float f4, EntityHawksbillSeaTurtle entity) {
			// neck_part must be assigned before the super call so the generic animation acts on
			// this model's Neck.
			neck_part = Neck;
			super.performGenericAnimation(f, f1, ticks, yaw, pitch, f4, entity);
			// These assignments replace the inherited speed and degree fields every frame, and the
			// land branch uses them unchanged.
			speed = 5.0F;
			degree = 1.0F;
			if (entity.isInWater()) {
				// In water the phase comes from ticksExisted with a fixed amplitude of 0.25. The
				// cosine advances 0.2 rad per tick, one stroke in about 31 ticks, so the flippers
				// paddle even while drifting.
				f = entity.ticksExisted;
				f1 = 0.25F;
				speed = 1.0F;
				// The front flipper swings 4×0.25×0.5 = 0.5 rad around a 0.7 rad rest angle; the
				// right side mirrors it with negated factors.
				ArmBaseLeft.rotateAngleY = (MathHelper.cos(f * speed * 0.2F + (float) Math.PI) * (degree * 4F) * f1) * 0.5F + 0.7F;
				// The extra 1.0 rad phase makes the flipper's roll lag its sweep.
				ArmBaseLeft.rotateAngleZ = (MathHelper.cos(1.0F + f * speed * 0.2F + (float) Math.PI) * (degree * -3F) * f1) * 0.5F;
				ArmBaseRight.rotateAngleY = (MathHelper.cos(f * speed * 0.2F + (float) Math.PI) * (degree * -4F) * f1) * 0.5F + -0.7F;
				ArmBaseRight.rotateAngleZ = (MathHelper.cos(1.0F + f * speed * 0.2F + (float) Math.PI) * (degree * 3F) * f1) * 0.5F;

				// The 3.2 rad offset puts the hind legs nearly half a cycle behind the front
				// flippers, so they stroke in alternation.
				LegLeft.rotateAngleY = (MathHelper.cos(3.2F + f * speed* 0.2F + (float) Math.PI)* (degree * 0.4F) * f1) * 0.5F + 0.5F;
				LegLeft.rotateAngleZ = (MathHelper.cos(1.0F + f * speed * 0.2F + (float) Math.PI) * (degree * 0.5F) * f1) * 0.5F ;

				LegRight.rotateAngleY = (MathHelper.cos(3.2F + f * speed * 0.2F + (float) Math.PI) * (degree * -0.4F) * f1) * 0.5F + -0.5F;
				LegRight.rotateAngleZ = (MathHelper.cos(1.0F + f * speed * 0.2F + (float) Math.PI) * (degree * -0.5F) * f1) * 0.5F;

				Neck.rotateAngleX = (MathHelper.cos(5F +f * speed * 0.2F + (float) Math.PI) * (degree * 0.1F) * f1) * 0.5F + -0.1F;

				// The body bobs by 0.04×0.25×0.5 = 0.005 units around zero.
				Body.offsetY = (MathHelper.cos(1.1F + f * speed * 0.2F + (float) Math.PI) * (degree * 0.04F) * f1) * 0.5F;
				// The tail runs at half the flipper rate (0.1 instead of 0.2), one sway per
				// roughly 63 ticks, around −0.4 rad.
				Tail.rotateAngleX = (MathHelper.cos(0.4F + f * speed * 0.1F + (float) Math.PI) * (degree * 0.4F) * f1) * 0.5F + -0.4F;

				// A zero factor removes the cosine term, so these four lines set fixed values: 0.1
				// rad tilt and −0.1 offset for each front flipper.
				ArmBaseLeft.rotateAngleX = (MathHelper.cos(f * speed * 0.0F + (float) Math.PI) * (degree * 0F) * f1) * 0.5F + 0.1F;
				ArmBaseLeft.offsetY = (MathHelper.cos(f * speed * 0.0F + (float) Math.PI) * (degree * 0F) * f1) * 0.5F + -0.1F;

				ArmBaseRight.rotateAngleX = (MathHelper.cos(f * speed * 0.0F+ (float) Math.PI) * (degree * 0F) * f1) * 0.5F + 0.1F;
				ArmBaseRight.offsetY = (MathHelper.cos(f * speed * 0.0F + (float) Math.PI) * (degree * 0F) * f1) * 0.5F + -0.1F;

			} else {
				// On land the caller's limb swing drives the phase at speed 5, or 1.0 rad per unit
				// of swing. The amplitude is 0.7×f1, so with f1 of 0 the limbs rest at ±0.5 rad.
				ArmBaseLeft.rotateAngleY = (MathHelper.cos(f * speed * 0.2F + (float) Math.PI) * (degree * 1.4F) * f1) * 0.5F + 0.5F;
				ArmBaseLeft.rotateAngleZ = (MathHelper.cos(1.0F + f * speed * 0.2F + (float) Math.PI) * (degree * -0.5F) * f1) * 0.5F;

				LegLeft.rotateAngleY = (MathHelper.cos(3.2F + f * speed * 0.2F + (float) Math.PI) * (degree * 1.4F) * f1) * 0.5F + 0.5F;
				LegLeft.rotateAngleZ = (MathHelper.cos(1.0F + f * speed * 0.2F + (float) Math.PI) * (degree * 0.5F) * f1) * 0.5F;

				ArmBaseRight.rotateAngleY = (MathHelper.cos(f * speed * 0.2F + (float) Math.PI) * (degree * -1.4F) * f1) * 0.5F + -0.5F;
				ArmBaseRight.rotateAngleZ = (MathHelper.cos(1.0F + f * speed * 0.2F + (float) Math.PI) * (degree * 0.5F) * f1) * 0.5F;

				LegRight.rotateAngleY = (MathHelper.cos(3.2F + f * speed * 0.2F + (float) Math.PI) * (degree * -1.4F) * f1) * 0.5F + -0.5F;
				LegRight.rotateAngleZ = (MathHelper.cos(1.0F + f * speed * 0.2F + (float) Math.PI) * (degree * -0.5F) * f1) * 0.5F;

				Neck.rotateAngleX = (MathHelper.cos(5F + f * speed * 0.2F + (float) Math.PI) * (degree * 0.05F) * f1) * 0.5F + -0.1F;

				Body.offsetY = (MathHelper.cos(1.1F + f * speed * 0.2F + (float) Math.PI) * (degree * 0.04F) * f1) * 0.5F;
				// The tail sways around −0.5 rad here, slightly lower than its −0.4 swimming rest.
				Tail.rotateAngleX = (MathHelper.cos(f * speed * 0.2F + (float) Math.PI) * (degree * 0.1F) * f1)* 0.5F + -0.5F;
			}

		}
	}
}
