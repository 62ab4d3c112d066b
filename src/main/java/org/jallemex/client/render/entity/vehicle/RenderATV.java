/*
 * Draws the ATV vehicle with one fixed texture on the static MODEL_ATV model, scaled up and offset
 * before the standard render. ATVAnimator is attached to that model and poses it each frame. It
 * spins both wheel bases from the vehicle's tire rotation and, when a player drives with sideways
 * input while accelerating or reversing, turns the front wheel base and moves its pivot.
 */
package org.jallemex.client.render.entity.vehicle;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;
import net.soggymustache.bookworm.client.model.CMFAnimator;
import net.soggymustache.bookworm.client.model.ModelCMF;

import org.jallemex.entity.vehicle.EntityATV;
import org.jallemex.entity.vehicle.ZAWABaseVehicle;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderATV extends RenderVehicle<EntityATV>
{
	public static final ResourceLocation texture = new ResourceLocation("zawa:textures/entity/atv_pickup.png");

	public RenderATV(RenderManager renderManager)
	{
		super(renderManager, RenderConstants.MODEL_ATV, 1.0F);
		// The animator is set on the shared static model each time a renderer is built.
		RenderConstants.MODEL_ATV.setAnimator(ATVAnimator::new);
	}

	@Override
	protected ResourceLocation getEntityTexture(EntityATV entity)
	{
		return texture;
	}

	@Override
	protected void preRenderCallback(EntityATV entity, float partialTickTime)
	{
		// The scale comes before the translate, so the offset is in scaled units: 1.6 up becomes
		// 3.36 unscaled. Both are applied before the superclass callback.
		GlStateManager.scale(2.1, 2.1, 2.1);
		GlStateManager.translate(0, 1.6f, -0.6F);
		super.preRenderCallback(entity, partialTickTime);
	}

	private static class ATVAnimator extends CMFAnimator
	{
		/**
		 * These parts are looked up by name once per animator, when its fields are initialized
		 * after the superclass constructor has run.
		 */
		private final BookwormModelRenderer WheelBaseB = getModel().getPartByName("WheelBaseB");
		private final BookwormModelRenderer WheelBaseF = getModel().getPartByName("WheelBaseF");
		private final BookwormModelRenderer Base = getModel().getPartByName("Base");

		public ATVAnimator(ModelCMF model)
		{
			super(model);
		}

		@Override
		public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
		{
			super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The reset runs on every call, before this frame's wheel angles are written.
			getModel().reset();
			if(entity instanceof ZAWABaseVehicle)
			{
				// tireRotation is converted to radians with a factor of 0.13; for example, a
				// tireRotation of 10 gives 1.3 radians.
				WheelBaseB.rotateAngleX = ((ZAWABaseVehicle) entity).tireRotation * 0.13F;
				WheelBaseF.rotateAngleX = ((ZAWABaseVehicle) entity).tireRotation * 0.13F;
				// Steering is applied only when the controlling passenger is a player; any other
				// rider gets wheel spin only.
				if(entity.getControllingPassenger() instanceof EntityPlayer)
				{
					EntityPlayer pla = (EntityPlayer) entity.getControllingPassenger();
					// With zero acceleration, neither branch runs and the front wheels get no
					// steering angle.
					if(((ZAWABaseVehicle) entity).getAcceleration() > 0)
					{
						if(pla.moveStrafing > 0)
						{
							// Positive strafe input turns the front wheel base by -11 degrees and
							// moves its pivot to Z -4; negative input gives +11 degrees with the
							// same pivot.
							WheelBaseF.rotateAngleY = (float) Math.toRadians(-11);
							WheelBaseF.rotationPointZ = -4;
						}
						else if(pla.moveStrafing < 0)
						{
							WheelBaseF.rotateAngleY = (float) Math.toRadians(11);
							WheelBaseF.rotationPointZ = -4;
						}
					}
					else if(((ZAWABaseVehicle) entity).getAcceleration() < 0)
					{
						if(pla.moveStrafing > 0)
						{
							WheelBaseF.rotateAngleY = (float) Math.toRadians(-11);
							WheelBaseF.rotationPointZ = -4;
						}
						else if(pla.moveStrafing < 0)
						{
							WheelBaseF.rotateAngleY = (float) Math.toRadians(11);
							WheelBaseF.rotationPointZ = -4;
						}
					}
				}
			}
		}
	}
}
