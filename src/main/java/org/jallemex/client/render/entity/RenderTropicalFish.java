/*
 * Draws a fish whose body colour is set per entity, using one fixed model and two fixed textures
 * instead of variants. The main pass returns no texture. LayerTropicalFish draws the model twice:
 * first with the eye texture untinted, then with the body texture tinted by the entity's red,
 * green and blue values. FishAnimator drives the swimming motion from the entity's tick age, so
 * the wave keeps going whatever the limbs do.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;
import net.soggymustache.bookworm.client.model.CMFAnimator;
import net.soggymustache.bookworm.client.model.ModelCMF;
import net.soggymustache.bookworm.client.render.ResourceContainer;
import net.soggymustache.bookworm.util.BookwormRenderUtils;

import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.water.EntityFish;
import org.jallemex.entity.water.EntityTropicalFish;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderTropicalFish extends RenderLivingZAWA<EntityTropicalFish> {
    public static final ResourceLocation texture = new ResourceLocation("zawa:textures/entity/tropical_fish/tropical_fish.png");
    public static final ResourceLocation eyes = new ResourceLocation("zawa:textures/entity/tropical_fish/tropical_fish_eyes.png");

    public RenderTropicalFish(RenderManager manager) {
        // The model gets a FishAnimator before the base renderer receives it, and both layer
        // passes draw with this same TROPICAL_FISH instance.
        super(manager, RenderConstants.TROPICAL_FISH.setAnimator(FishAnimator::new), 0.0F);
        addLayer(new LayerTropicalFish(this));
    }

    @Override
    protected void preRenderCallback(EntityTropicalFish entity, float partialTickTime) {
        // Scaling happens before the base callback, so the 0.8 factor comes first and any
        // transform from the base callback composes after it.
        GlStateManager.scale(0.8, 0.8, 0.8);
        super.preRenderCallback(entity, partialTickTime);
    }

    @Override
    protected ResourceLocation getEntityTexture(EntityTropicalFish entity) {
    	// Both texture lookups end at BookwormRenderUtils.NONE, so all visible texture comes from
    	// the layer.
    	return getTextureOfVar(0);
    }

	@Override
	public ResourceLocation getTextureOfVar(int variant) {
		return BookwormRenderUtils.NONE;
	}
	
	@Override
	public ResourceContainer getResourceContainer() {
		// No ResourceContainer backs this renderer, and callers get null here.
		return null;
	}
	
    @SideOnly(Side.CLIENT)
    public static class LayerTropicalFish implements LayerRenderer<EntityTropicalFish> {
        private final RenderTropicalFish render;

        public LayerTropicalFish(RenderTropicalFish renderIn) {
            this.render = renderIn;
        }

        @Override
        public void doRenderLayer(EntityTropicalFish entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch, float scaleFactor, float scale) {
            // Each pass is wrapped in its own push and pop, so matrix changes in one pass do not
            // carry into the next.
            GlStateManager.pushMatrix();
            render.bindTexture(eyes);
            RenderConstants.TROPICAL_FISH.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GlStateManager.popMatrix();

            GlStateManager.pushMatrix();
            // Each channel is divided by 255 to reach the 0 to 1 range that GlStateManager.color
            // takes; a red of 255 gives 1.0 and 128 gives about 0.502, while alpha stays at 1.
            GlStateManager.color(entity.getRed() / 255.0F, entity.getGreen() / 255.0F, entity.getBlue() / 255.0F, 1);
            render.bindTexture(texture);
            RenderConstants.TROPICAL_FISH.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GlStateManager.popMatrix();
        }

        @Override
        public boolean shouldCombineTextures() {
            return true;
        }
    }
    
    public static class FishAnimator extends CMFAnimator<EntityFish> {
		/**
		 * Parts are looked up by name once, when the animator is built for a model, so these names
		 * must match the model's part names.
		 */
		private final BookwormModelRenderer Body = getModel().getPartByName("Body");
		private final BookwormModelRenderer Head = getModel().getPartByName("Head");
		private final BookwormModelRenderer TailBase = getModel().getPartByName("Tail Base");
		private final BookwormModelRenderer Tail = getModel().getPartByName("Tail");
    	private final BookwormModelRenderer Jaw = getModel().getPartByName("Jaw");
    	private final BookwormModelRenderer FinLeft = getModel().getPartByName("Fin Left");
    	private final BookwormModelRenderer FinRight = getModel().getPartByName("Fin Right");
    	
		public FishAnimator(ModelCMF model) {
			super(model);
		}
		
		@Override
		public void setRotationAngles(float limbSwing, float amplitude,
				float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityFish entity) {
			super.setRotationAngles(limbSwing, amplitude, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The base call runs first, then the model is reset, and the angles below are written
			// after both.
			getModel().reset();
			
			// Swims on a fixed amplitude driven by entity age rather than limb swing
			float time = entity.ticksExisted;
			// The amplitude parameter is overwritten here, so the value passed in has no effect.
			amplitude = 0.3F;
			float speed = 3.4F;
			float degree = 2.1F;

			// Every part shares the angular rate 0.1462 × 3.4 ≈ 0.497 radians per tick, a period
			// of about 12.6 ticks, and the constants added inside cos only shift each part's
			// phase; the body peaks at 2.1 × 0.04 × 0.3 × 0.5 = 0.0126 radians.
			Body.rotateAngleX = MathHelper.cos(23 + time * (0.1462F * speed) + (float) Math.PI) * (degree * 0.04F) * amplitude * 0.5F;
			Head.rotateAngleX = MathHelper.cos(3 + time * (0.1462F * speed) + (float) Math.PI) * (degree * 0.1F) * amplitude * 0.5F;
			TailBase.rotateAngleX = MathHelper.cos(-3 + time * (0.1462F * speed) + (float) Math.PI) * (degree * 0.1F) * amplitude * 0.5F;
			// The tail has the widest swing, 2.1 × 0.4 × 0.15 = 0.126 radians each way, ten times
			// the body's.
			Tail.rotateAngleY = MathHelper.cos(time * (0.1462F * speed) + (float) Math.PI) * (degree * 0.4F) * amplitude * 0.5F;
			Jaw.rotateAngleX = MathHelper.cos(23 + time * (0.1462F * speed) + (float) Math.PI) * (degree * 0.3F) * amplitude * 0.5F - 0F;
			// Each fin swings 0.0945 radians around a rest angle of 0.2 or -0.2, and with the
			// negated degree the right fin's angle is always the exact negative of the left's.
			FinLeft.rotateAngleY = MathHelper.cos(23 + time * (0.1462F * speed) + (float) Math.PI) * (degree * 0.3F) * amplitude * 0.5F + 0.2F;
			FinRight.rotateAngleY = MathHelper.cos(23 + time * (0.1462F * speed) + (float) Math.PI) * (degree * -0.3F) * amplitude * 0.5F -	0.2F;
		}
		
    }
}
