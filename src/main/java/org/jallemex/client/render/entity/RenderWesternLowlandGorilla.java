/*
 * Draws the western lowland gorilla, choosing textures by gender, variant, age and name. Adults
 * use ModelWesternLowlandGorilla with a male or female variant texture. Children go through the
 * IBabyModel methods, which supply the GORILLA_BABY model with GorillaBabyAnimator and a single
 * baby texture. An entity named exactly "Winston" once formatting codes are stripped gets no main
 * texture and no adult blink, and LayerWinston draws ModelWinston with the custom texture in its
 * place.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;
import net.soggymustache.bookworm.client.model.ModelCMF;
import net.soggymustache.bookworm.client.render.ResourceContainer;
import net.soggymustache.bookworm.common.entity.data.Gender;
import net.soggymustache.bookworm.util.BookwormRenderUtils;

import org.jallemex.client.IBabyModel;
import org.jallemex.client.ZAWAAnimator;
import org.jallemex.client.model.ModelWesternLowlandGorilla;
import org.jallemex.client.model.ModelWinston;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.land.EntityLowlandGorilla;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderWesternLowlandGorilla extends RenderLivingZAWA<EntityLowlandGorilla> implements IBabyModel<EntityLowlandGorilla> {
	/**
	 * Male textures go in the default list, with separate female, custom, blink and baby lists,
	 * and each list is indexed from 0 in the order its paths are added.
	 */
	public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");
	
	static {
        CONTAINER.addResource("textures/entity/western_lowland_gorilla/western_Lowland_gorilla_male_1.png");
		CONTAINER.addResource("textures/entity/western_lowland_gorilla/western_Lowland_gorilla_male_2.png");
		CONTAINER.addResource("textures/entity/western_lowland_gorilla/western_Lowland_gorilla_male_3.png");

		CONTAINER.addResource("female", "textures/entity/western_lowland_gorilla/western_Lowland_gorilla_female_1.png");
		CONTAINER.addResource("female", "textures/entity/western_lowland_gorilla/western_Lowland_gorilla_female_2.png");
		CONTAINER.addResource("female", "textures/entity/western_lowland_gorilla/western_Lowland_gorilla_female_3.png");
		
		CONTAINER.addResource("custom", "textures/entity/western_lowland_gorilla/winston.png");
		
		// Blink entry 0 serves adults, and entry 1, added next, serves children, which matches the
		// indices used in getBlinkTexture.
		CONTAINER.addResource("blink", "textures/entity/western_lowland_gorilla/"
				+ "western_lowland_gorilla_blink_and_winston_and_baby.png");
		CONTAINER.addResource("blink", "textures/entity/western_lowland_gorilla/baby_blink.png");

		CONTAINER.addResource("baby", "textures/entity/western_lowland_gorilla/baby.png");
	}

    public RenderWesternLowlandGorilla(RenderManager manager) {
        super(manager, new ModelWesternLowlandGorilla(), 0.7F);
        addLayer(new LayerWinston(this));
    }

    @Override
	public ResourceContainer getResourceContainer() {
		return CONTAINER;
	}

    @Override
    protected void preRenderCallback(EntityLowlandGorilla entity, float partialTickTime) {
        // Adults are enlarged to 1.4 times and children shrunk to 0.5, both before the base
        // callback, so its transforms compose after this scale.
        if (!entity.isChild()) {
            GlStateManager.scale(1.4F, 1.4F, 1.4F);
            GlStateManager.translate(0.0F, -0.01F, 0.0F);
        } else {
            GlStateManager.scale(0.5F, 0.5F, 0.5F);
            GlStateManager.translate(0.0F, -0.2F, 0.0F);
        }
        super.preRenderCallback(entity, partialTickTime);
    }

    @Override
	public boolean canBlink() {
		return true;
	}

	@Override
	public ResourceLocation getBlinkTexture(EntityLowlandGorilla entity) {
		String name = TextFormatting.getTextWithoutFormattingCodes(entity.getName());
		// A child always gets blink entry 1 whatever its name. An adult gets entry 0 unless it is
		// named Winston or its stripped name is null, and then it gets no blink overlay.
		return entity.isChild() ? CONTAINER.get("blink", 1) :
				(name != null && !name.equals("Winston") ? CONTAINER.get("blink", 0) : BookwormRenderUtils.NONE);
	}

    @Override
    protected ResourceLocation getEntityTexture(EntityLowlandGorilla animal) {
        String name = TextFormatting.getTextWithoutFormattingCodes(animal.getName());

        // A null stripped name falls through to the same no-texture branch as Winston.
        if (name != null && !name.equals("Winston")) {
			// Any gender other than MALE uses the female list, and the variant indexes into the
			// chosen list, so a female with variant 2 gets female_3.
			return ModuleManager.GENDER.getGender(animal) == Gender.MALE ? CONTAINER.get(AbstractZawaLand.getVariant(animal))
					: CONTAINER.get("female", AbstractZawaLand.getVariant(animal));
        } else {
            return BookwormRenderUtils.NONE;
        }
    }

    @Override
	public ModelBase getBabyModel() {
		// The animator is attached on every call, before the shared model is returned.
		RenderConstants.GORILLA_BABY.setAnimator(GorillaBabyAnimator::new);
		return RenderConstants.GORILLA_BABY;
	}

	@Override
	public ResourceLocation getBabyTexture(EntityLowlandGorilla entity) {
		return CONTAINER.get("baby", 0);
	}
	
	@SideOnly(Side.CLIENT)
    public static class LayerWinston implements LayerRenderer<EntityLowlandGorilla> {
        private final RenderWesternLowlandGorilla render;
        private final ModelWinston winstonModel = new ModelWinston();

        public LayerWinston(RenderWesternLowlandGorilla renderIn) {
            this.render = renderIn;
        }

        @Override
        public void doRenderLayer(EntityLowlandGorilla entity, float limbSwing, float limbSwingAmount, float partialTicks,
                float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            String name = TextFormatting.getTextWithoutFormattingCodes(entity.getName());
            
            // This name test matches the one in getEntityTexture, so the layer draws only when the
            // main texture was skipped.
            if (name != null && name.equals("Winston")) {
                if (!entity.isInvisible()) {
                    render.bindTexture(CONTAINER.get("custom", 0));
                    // Copying the main model's attributes and setting its angles keeps the overlay
                    // model posed in step with the gorilla before it renders.
                    winstonModel.setModelAttributes(render.getMainModel());
                	winstonModel.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    winstonModel.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        }

        @Override
        public boolean shouldCombineTextures() {
            return true;
        }
    }
	
	public static class GorillaBabyAnimator extends ZAWAAnimator<EntityLowlandGorilla> {
		private final BookwormModelRenderer Arm = getModel().getPartByName("Arm");
		private final BookwormModelRenderer ArmRight = getModel().getPartByName("Arm Right");
		private final BookwormModelRenderer ThighRight = getModel().getPartByName("Thigh Right");
		private final BookwormModelRenderer ThighLeft = getModel().getPartByName("Thigh Left");
		private final BookwormModelRenderer Head = getModel().getPartByName("Head");
		
		public GorillaBabyAnimator(ModelCMF model) {
			super(model);
		}
		
		@Override
		protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scaleFactor, EntityLowlandGorilla entity) {
			super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			
			// Arm and Thigh Right carry a pi phase offset while Arm Right and Thigh Left do not,
			// so diagonal limbs move together; the peak is 1.4 × limbSwingAmount radians, for
			// example 0.7 at an amount of 0.5.
			Arm.rotateAngleX = MathHelper.cos((limbSwing) * 0.3330F + (float) Math.PI) * 1.4F * limbSwingAmount;
			ArmRight.rotateAngleX = MathHelper.cos((limbSwing) * 0.3330F) * 1.4F * limbSwingAmount;
			ThighRight.rotateAngleX = MathHelper.cos((limbSwing) * 0.3330F + (float) Math.PI) * 1.4F * limbSwingAmount;
			ThighLeft.rotateAngleX = MathHelper.cos((limbSwing) * 0.3330F) * 1.4F * limbSwingAmount;

			// Dividing by 57.295776 turns degrees into radians, and the added 0.7 radians tilts
			// the head even at zero pitch, so a headPitch of 0 gives 0.7.
			Head.rotateAngleX = (headPitch / 57.295776F) + 0.7F;
			// 180 / pi is the same degrees-to-radians factor, written another way.
			Head.rotateAngleY = (netHeadYaw / (180F / (float) Math.PI));
		}
		
	}
}
