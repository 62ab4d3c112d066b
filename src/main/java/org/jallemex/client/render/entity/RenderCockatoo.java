/*
 * Renders the cockatoo, choosing a texture from its variant, gender and age, shrinking and tilting
 * the model, and posing its parts each frame. The static CONTAINER holds every texture under
 * string keys, and the texture methods turn the variant number into a key plus a position within
 * that key. For variants 5 to 9, getEntityTexture returns null, and LayerShortCrest draws adults
 * of those variants with the COCKATOO_SHORT model and the texture from getTextureOfVar. The
 * constructor gives both models a CockatooAnimator. It switches between a folded-wing walking pose
 * on the ground or when riding and a flapping pose otherwise.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;
import net.soggymustache.bookworm.client.model.ModelCMF;
import net.soggymustache.bookworm.client.render.ResourceContainer;
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.client.IBabyModel;
import org.jallemex.client.ZAWAAnimator;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.flying.EntityCockatoo;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderCockatoo extends RenderLivingZAWA<EntityCockatoo> implements IBabyModel<EntityCockatoo> {

	/**
	 * Shared by every renderer instance and filled once by the static block below. Lookups pass a
	 * position computed from the variant, so reordering or inserting lines here changes which
	 * variant gets which texture.
	 */
	public static final ResourceContainer CONTAINER;

	static {
		CONTAINER = new ResourceContainer("zawa");

		// Bare-number lookups pass variants 0 to 5 to these six unkeyed entries in the order
		// added, so variant 4 picks cockatoo_7 and variant 5 picks cockatoo_9.
		CONTAINER.addResource("textures/entity/cockatoo/cockatoo_1.png");
		CONTAINER.addResource("textures/entity/cockatoo/cockatoo_2.png");
		CONTAINER.addResource("textures/entity/cockatoo/cockatoo_3.png");
		CONTAINER.addResource("textures/entity/cockatoo/cockatoo_4.png");
		CONTAINER.addResource("textures/entity/cockatoo/cockatoo_7.png");
		CONTAINER.addResource("textures/entity/cockatoo/cockatoo_9.png");
		// Each gendered list holds four entries, reached by variants 6 to 9 at variant minus 6;
		// variant 9 on a male gives position 3, cockatoo_10m.
		CONTAINER.addResource("male", "textures/entity/cockatoo/cockatoo_5m.png");
		CONTAINER.addResource("male", "textures/entity/cockatoo/cockatoo_6m.png");
		CONTAINER.addResource("male", "textures/entity/cockatoo/cockatoo_8m.png");
		CONTAINER.addResource("male", "textures/entity/cockatoo/cockatoo_10m.png");
		CONTAINER.addResource("female", "textures/entity/cockatoo/cockatoo_5f.png");
		CONTAINER.addResource("female", "textures/entity/cockatoo/cockatoo_6f.png");
		CONTAINER.addResource("female", "textures/entity/cockatoo/cockatoo_8f.png");
		CONTAINER.addResource("female", "textures/entity/cockatoo/cockatoo_10f.png");
		CONTAINER.addResource("baby", "textures/entity/cockatoo/cockatoo_baby.png");
		// Only one baby blink texture is registered, so getBlinkTexture asks for position 0 of
		// this key for every child.
		CONTAINER.addResource("blinkb", "textures/entity/cockatoo/cockatoo_blink_baby.png");
		CONTAINER.addResource("blink", "textures/entity/cockatoo/cockatoo_blink_1.png");
		CONTAINER.addResource("blink", "textures/entity/cockatoo/cockatoo_blink_2.png");
		CONTAINER.addResource("blink", "textures/entity/cockatoo/cockatoo_blink_4.png");
		CONTAINER.addResource("blink", "textures/entity/cockatoo/cockatoo_blink_7.png");
		CONTAINER.addResource("blink", "textures/entity/cockatoo/cockatoo_blink_9.png");
		CONTAINER.addResource("blinkf", "textures/entity/cockatoo/cockatoo_blink_5f.png");
		CONTAINER.addResource("blinkf", "textures/entity/cockatoo/cockatoo_blink_6f.png");
		CONTAINER.addResource("blinkf", "textures/entity/cockatoo/cockatoo_blink_8f.png");
		CONTAINER.addResource("blinkf", "textures/entity/cockatoo/cockatoo_blink_10.png");
		// The male blink list runs parallel to the male body list, entry for entry, and like the
		// female list it ends in the shared cockatoo_blink_10 file.
		CONTAINER.addResource("blinkm", "textures/entity/cockatoo/cockatoo_blink_5m.png");
		CONTAINER.addResource("blinkm", "textures/entity/cockatoo/cockatoo_blink_6m.png");
		CONTAINER.addResource("blinkm", "textures/entity/cockatoo/cockatoo_blink_8m.png");
		CONTAINER.addResource("blinkm", "textures/entity/cockatoo/cockatoo_blink_10.png");
	}

	public RenderCockatoo(RenderManager manager) {
		super(manager, RenderConstants.COCKATOO, 0.5F);
		// Both the full and the short-crest model get the animator as a constructor reference
		// taking the model, so its part fields are looked up on whichever model builds it.
		RenderConstants.COCKATOO.setAnimator(CockatooAnimator::new);
		RenderConstants.COCKATOO_SHORT.setAnimator(CockatooAnimator::new);

		// Adds the pass that draws the short-crest model for adult variants 5 to 9.
		this.addLayer(new LayerShortCrest(this));
	}

	@Override
	public ResourceContainer getResourceContainer() {
		return CONTAINER;
	}

	/**
	 * Super runs first, so its transforms sit beneath the child shrink and the pitch tilt added
	 * here.
	 */
	@Override
	protected void preRenderCallback(EntityCockatoo entity, float partialTickTime) {
		super.preRenderCallback(entity, partialTickTime);
		if(entity.isChild()) {
			GlStateManager.scale(0.4F, 0.4F, 0.4F);
			// The translate comes after the scale in the GL matrix, so the -0.2 is itself scaled
			// by 0.4 and lowers the child by 0.08 units.
			GlStateManager.translate(0, -0.2F, 0);
		}
		// The pitch rotation, in degrees about the X axis, applies to adults and children alike
		// and comes last, so it turns the already scaled model.
		GlStateManager.rotate(entity.getPitchRotation(), 1, 0, 0);
	}

	@Override
	public boolean canBlink() {
		return true;
	}

	@Override
	public ResourceLocation getBlinkTexture(EntityCockatoo zawa) {
		// Babies always use the single baby blink texture, whatever their variant. Variants 6 to 9
		// use the gendered blink lists at variant minus 6. The "blink" list has no entry for
		// cockatoo_3, so variants 0 and 1 index it by their variant number and 2 to 5 at variant
		// minus 1 (variant 2 shares blink_2).
		if (zawa.isChild())
			return CONTAINER.get("blinkb", 0);
		else
			if (AbstractZawaLand.getVariant(zawa) == 6 || AbstractZawaLand.getVariant(zawa) == 7 || AbstractZawaLand.getVariant(zawa) == 8 || AbstractZawaLand.getVariant(zawa) == 9)
				return CONTAINER.get(ModuleManager.GENDER.getGender(zawa) == Gender.MALE ? "blinkm" : "blinkf", AbstractZawaLand.getVariant(zawa) - 6);
			// Worked numbers: variant 3 reads position 2 (blink_4) and variant 5 reads position 4
			// (blink_9), matching cockatoo_4 and cockatoo_9 in the unkeyed list.
			return CONTAINER.get("blink", AbstractZawaLand.getVariant(zawa) < 2 ? AbstractZawaLand.getVariant(zawa) : AbstractZawaLand.getVariant(zawa) - 1);
	}

	/**
	 * Returns null for variants 5 to 9, the same set LayerShortCrest tests for. Variants 0 to 4
	 * index the unkeyed list directly.
	 */
	@Override
	protected ResourceLocation getEntityTexture(EntityCockatoo entity) {
		if(AbstractZawaLand.getVariant(entity) != 6 && AbstractZawaLand.getVariant(entity) != 7 && AbstractZawaLand.getVariant(entity) != 8 && AbstractZawaLand.getVariant(entity) != 5 && AbstractZawaLand.getVariant(entity) != 9)
			return CONTAINER.get(AbstractZawaLand.getVariant(entity));
		else
			return null;
	}

	/**
	 * Unlike getEntityTexture, variant 5 stays on the unkeyed list here at position 5. Variants 6
	 * to 9 go to the male or female list at variant minus 6, and any gender other than MALE takes
	 * the female list.
	 */
	@Override
	public ResourceLocation getTextureOfVar(EntityCockatoo entity) {
		if(AbstractZawaLand.getVariant(entity) != 6 && AbstractZawaLand.getVariant(entity) != 7 && AbstractZawaLand.getVariant(entity) != 8 && AbstractZawaLand.getVariant(entity) != 9)
			return CONTAINER.get(AbstractZawaLand.getVariant(entity));
		else
			return CONTAINER.get(ModuleManager.GENDER.getGender(entity) == Gender.MALE ? "male" : "female", AbstractZawaLand.getVariant(entity) - 6);
	}

	@Override
	public ModelBase getBabyModel() {
		return RenderConstants.COCKATOO_BABY;
	}

	/**
	 * Every child shares position 0 of the single baby texture, whatever its variant or gender.
	 */
	@Override
	public ResourceLocation getBabyTexture(EntityCockatoo entity) {
		return CONTAINER.get("baby", 0);
	}

	/**
	 * Extra render pass that draws the COCKATOO_SHORT model, keeping the owning renderer so it can
	 * bind textures and pick them through getTextureOfVar.
	 */
	@SideOnly(Side.CLIENT)
	public static class LayerShortCrest implements LayerRenderer<EntityCockatoo> {

		private final RenderLivingZAWA<EntityCockatoo> render;

		public LayerShortCrest(RenderLivingZAWA<EntityCockatoo> renderer) {
			this.render = renderer;
		}

		@Override
		public void doRenderLayer(EntityCockatoo entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// All three tests must pass: visible, variant 5 to 9, and adult. Children and other
			// variants draw nothing in this pass.
			if (!entity.isInvisible() && (AbstractZawaLand.getVariant(entity) == 6 || AbstractZawaLand.getVariant(entity) == 7 || AbstractZawaLand.getVariant(entity) == 8 || AbstractZawaLand.getVariant(entity) == 5 || AbstractZawaLand.getVariant(entity) == 9) && !entity.isChild()) {
				render.bindTexture(render.getTextureOfVar(entity));
				// Angles are set before render so the short model takes this frame's pose from the
				// same arguments the base model receives.
				RenderConstants.COCKATOO_SHORT.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
				RenderConstants.COCKATOO_SHORT.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}
		}

		/**
		 * In the vanilla living renderer, returning true lets this pass receive the same hurt and
		 * flash tint as the base model.
		 */
		public boolean shouldCombineTextures() {
			return true;
		}

	}

	/**
	 * Field initializers run after super(model) returns, which is why they can call getModel() to
	 * fetch each named rig part.
	 */
	public static class CockatooAnimator extends ZAWAAnimator<EntityCockatoo> {

		protected final BookwormModelRenderer Jaw = getModel().getPartFromRig("Jaw");
		protected final BookwormModelRenderer Neck = getModel().getPartFromRig("Neck");
		protected final BookwormModelRenderer Body = getModel().getPartFromRig("Body");
		protected final BookwormModelRenderer LegLeft = getModel().getPartFromRig("LegLeft");
		protected final BookwormModelRenderer LegRight = getModel().getPartFromRig("LegRight");
		protected final BookwormModelRenderer Wing1Left = getModel().getPartFromRig("Wing1Left");
		protected final BookwormModelRenderer Wing2Left = getModel().getPartFromRig("Wing2Left");
		protected final BookwormModelRenderer Wing3Left = getModel().getPartFromRig("Wing3Left");
		protected final BookwormModelRenderer Wing1Right = getModel().getPartFromRig("Wing1Right");
		protected final BookwormModelRenderer Wing2Right = getModel().getPartFromRig("Wing2Right");
		protected final BookwormModelRenderer Wing3Right = getModel().getPartFromRig("Wing3Right");
		protected final BookwormModelRenderer Tail1 = getModel().getPartFromRig("Tail1");
		protected final BookwormModelRenderer Tail2 = getModel().getPartFromRig("Tail2");
		protected final BookwormModelRenderer TailCenter = getModel().getPartFromRig("TailCenter");
		protected final BookwormModelRenderer FootLeft = getModel().getPartFromRig("FootLeft");
		protected final BookwormModelRenderer FootRight = getModel().getPartFromRig("FootRight");
		protected final BookwormModelRenderer Head = getModel().getPartFromRig("Head");
		protected final BookwormModelRenderer WingFoldedRight = getModel().getPartFromRig("WingFoldedRight");
		protected final BookwormModelRenderer WingFoldedLeft = getModel().getPartFromRig("WingFoldedLeft");

		public CockatooAnimator(ModelCMF model) {
			super(model);
		}

		/**
		 * The inherited speed and degree fields are overwritten on each call, and their last
		 * values persist into later reads such as performIdleAnimation.
		 */
		@Override
		protected void performGenericAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityCockatoo entity) {
			super.performGenericAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			speed = 2.4F;
			degree = 1.1F;
			// On the ground or when riding, the spread wings are scaled to zero and the folded
			// ones shown; the flying branch swaps these four scales back.
			if (entity.onGround || entity.isRiding()) {
				Wing1Left.renderPartScale = 0.0F;
				Wing1Right.renderPartScale = 0.0F;
				WingFoldedRight.renderPartScale = 1.0F;
				WingFoldedLeft.renderPartScale = 1.0F;
				// Each angle is a base plus cos(phase + limbSwing*speed*rate + π) times
				// degree*amplitude*limbSwingAmount*0.5. Standing still (limbSwingAmount 0) leaves
				// only the bases, e.g. Body at 1.2 and both legs at -1.2.
				Body.rotateAngleX =		0.0F     +          1.2F    + MathHelper.cos(5.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.07F) * limbSwingAmount * 0.5F;
				LegLeft.rotateAngleX =  0.0F     +         -1.2F    + MathHelper.cos(    limbSwing * speed * 0.2F + (float) Math.PI) * (degree *  3F  ) * limbSwingAmount * 0.5F;
				FootLeft.rotateAngleX = 0.0F     +          0.09F   + MathHelper.cos(2.0F + limbSwing * speed * 0.2F + (float) Math.PI) * (degree *  1.5F) * limbSwingAmount * 0.5F;
				// Worked: at limbSwing 0 and limbSwingAmount 1, cos(π) is -1, so LegLeft is -1.2 -
				// 1.65 = -2.85 while LegRight, with amplitude -3, is -1.2 + 1.65 = 0.45. The sign
				// flip swings the legs opposite ways, as the feet do with ±1.5.
				LegRight.rotateAngleX = 0.0F     +         -1.2F    + MathHelper.cos(    limbSwing * speed * 0.2F + (float) Math.PI) * (degree * -3F  ) * limbSwingAmount * 0.5F;
				Tail1.rotateAngleX =    0.0F     +          0.03F   + MathHelper.cos(3.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.09F) * limbSwingAmount * 0.5F;
				Neck.rotateAngleX =     0.0F     +          -0.65F  + MathHelper.cos(2.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.075F) * limbSwingAmount * 0.5F;
				FootRight.rotateAngleX = 0.0F    +          0.09F   + MathHelper.cos(2.0F + limbSwing * speed * 0.2F + (float) Math.PI) * (degree * -1.5F) * limbSwingAmount * 0.5F;

				// The bob uses the legs' 0.2 rate with no phase offset, so the body rises and
				// falls once per leg cycle.
				this.Body.offsetY = 0.0F         + MathHelper.cos(    limbSwing * speed * 0.2F + (float) Math.PI) * (degree * 0.01F) * limbSwingAmount * 0.5F;
			} else {
				Wing1Left.renderPartScale = 1.0F;
				Wing1Right.renderPartScale = 1.0F;
				WingFoldedRight.renderPartScale = 0.0F;
				WingFoldedLeft.renderPartScale = 0.0F;
				degree = 1.0F;
				// Loads the flying pose so parts not set below start from it; degree drops from
				// the 1.1 set above to 1.0.
				getModel().loadPosedModel(RenderConstants.COCKATOO_FLYING);
				// Flapping is driven by ticksExisted with a fixed amount of 0.2 and speed 1,
				// independent of the limbSwing arguments. At rate 0.4 radians per tick one beat
				// lasts about 2π/0.4 ≈ 15.7 ticks.
				limbSwing = entity.ticksExisted;
				limbSwingAmount = 0.2F;
				speed = 1.0F;
				// Worked: Wing1Left yaw swings -0.32 ± 3*0.2*0.5, that is, between -0.62 and -0.02
				// radians.
				Wing1Left.rotateAngleY =      -0.32F + MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 3.0F) * limbSwingAmount * 0.5F;
				Wing2Left.rotateAngleZ = -0.15F + MathHelper.cos(1.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 1.0F) * limbSwingAmount * 0.5F;
				Wing3Left.rotateAngleZ = 0.2F  + MathHelper.cos(2.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * -0.4F) * limbSwingAmount * 0.5F;
				// Base and amplitude are both negated, so the right wing's yaw is exactly the
				// negative of the left's each frame, giving a symmetric beat.
				Wing1Right.rotateAngleY =     0.32F  + MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * -3.0F) * limbSwingAmount * 0.5F;
				Wing2Right.rotateAngleZ = 0.15F  + MathHelper.cos(1.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * -1.0F) * limbSwingAmount * 0.5F;
				Wing3Right.rotateAngleZ = -0.2F + MathHelper.cos(2.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.4F) * limbSwingAmount * 0.5F;
				Tail1.rotateAngleX =     -0.1F   + MathHelper.cos(5.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.3F) * limbSwingAmount * 0.5F;
				Tail2.rotateAngleX = MathHelper.cos(3.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F;
				TailCenter.rotateAngleX = MathHelper.cos(3.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F;
				Neck.rotateAngleX =       -0.5F + MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * -0.1F) * limbSwingAmount * 0.5F;
				Body.rotateAngleX =       1.55F  + MathHelper.cos(2.0F + limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.1F) * limbSwingAmount * 0.5F;
				LegLeft.rotateAngleX =    -0.4F + MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.4F) * limbSwingAmount * 0.5F;
				LegRight.rotateAngleX =   -0.4F + MathHelper.cos(limbSwing * speed * 0.4F + (float) Math.PI) * (degree * 0.4F) * limbSwingAmount * 0.5F;
			}
		}

		/**
		 * Reads the speed and degree fields as they stand: 2.4 and 1.1 after a ground pass, 1.0
		 * and 1.0 after a flying one. Uses a slower 0.1 rate and the passed limbSwing, and
		 * replaces Neck and Tail1 with bases -0.55 and 0.0.
		 */
		@Override
		protected void performIdleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityCockatoo entity) {
			super.performIdleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			Neck.rotateAngleX =  -0.55F + MathHelper.cos(limbSwing * this.speed * 0.1F + (float) Math.PI) * (this.degree * 0.1F) *limbSwingAmount * 0.5F;
			Tail1.rotateAngleX =         0.0F + MathHelper.cos(limbSwing * this.speed * 0.1F + (float) Math.PI) * (this.degree * 0.1F) * limbSwingAmount * 0.5F;
		}

	}

}
