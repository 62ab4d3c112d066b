/*
 * Draws the tree frog with a shared model and a list of variant textures, choosing one of three
 * poses from the frog's state. The main model pass gets no texture unless the frog is on the
 * ground. LayerTreeFrog then redraws the frog rotated flat when a cling position is set, or with
 * the separate jump model when it is airborne and visible. Texture lookups use
 * AbstractZawaLand.getVariant as the index, so a variant must stay within the twelve paths added
 * in the static block.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.render.ResourceContainer;
import net.soggymustache.bookworm.util.BookwormRenderUtils;

import org.jallemex.client.ZAWAAnimator;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.EntityTreeFrog;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderTreeFrog extends RenderLivingZAWA<EntityTreeFrog> {
	/**
	 * getTextureOfVar looks up the default list of this container by variant number, in the order
	 * the paths are added below.
	 */
	public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");
	
	static {
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_african_foam_nest.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_amazon_milk.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_clown.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_copes_gray.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_cuban.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_glass.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_lemur.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_mossy.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_panamanian_gold.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_redeyed.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_vietnameseblue.png");
	    CONTAINER.addResource("textures/entity/tree_frog/treefrog_whites.png");
	}

    public RenderTreeFrog(RenderManager manager) {
    	// TREE_FROG gets a ZAWAAnimator before it goes to the base renderer, and the layer reuses
    	// the same model instance for the cling pose.
    	super(manager, RenderConstants.TREE_FROG.setAnimator(ZAWAAnimator::new), 0.2F);
        addLayer(new LayerTreeFrog(this));
    }

    @Override
    protected void preRenderCallback(EntityTreeFrog entity, float partialTickTime) {
    	super.preRenderCallback(entity, partialTickTime);
        // The scale is applied after the base callback and shrinks the frog to 30%, then the frog
        // is tilted about the X axis by the entity's pitch rotation in degrees.
        GlStateManager.scale(0.3F, 0.3F, 0.3F);
        GlStateManager.rotate(entity.getPitchRotation(), 1, 0, 0);
    }

    @Override
	public boolean canBlink() {
		return false;
	}
	
	@Override
	public ResourceLocation getBlinkTexture(EntityTreeFrog entity) {
	    // A clinging frog gets no blink overlay at all.
	    if(entity.getClingPos() != null) {
	        return BookwormRenderUtils.NONE;
	    }
	    
		String name = TextFormatting.getTextWithoutFormattingCodes(entity.getName());
		if(name != null && name.equals("Fernwick")) {
			return CONTAINER.get("blink", 0);
		}
		// Variants 0 and 1 both map to blink entry 0, and higher variants shift down by one, so
		// variant 3 uses blink entry 2.
		return (AbstractZawaLand.getVariant(entity) != 0 && AbstractZawaLand.getVariant(entity) != 1) ? CONTAINER.get("blink", AbstractZawaLand.getVariant(entity) - 1) : CONTAINER.get("blink", 0);
	}

    @Override
    protected ResourceLocation getEntityTexture(EntityTreeFrog entity) {
        // An airborne frog skips the main texture, so only the layer's jump model is drawn with a
        // texture.
        if(!entity.onGround) {
            return BookwormRenderUtils.NONE;
        }
        return getTextureOfVar(AbstractZawaLand.getVariant(entity));
    }

	@Override
	public ResourceLocation getTextureOfVar(int variant) {
		return CONTAINER.get(variant);
	}
	
	@Override
	public ResourceContainer getResourceContainer() {
		return CONTAINER;
	}

    @SideOnly(Side.CLIENT)
	public class LayerTreeFrog implements LayerRenderer<EntityTreeFrog> {
	    private final RenderTreeFrog render;

	    public LayerTreeFrog(RenderTreeFrog renderIn) {
	        this.render = renderIn;
	    }

	    @Override
	    public void doRenderLayer(EntityTreeFrog entity, float limbSwing, float limbSwingAmount,
	    		float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, float scale) {
	        // The cling check comes before the airborne check, so a clinging frog that is off the
	        // ground still takes this pose and not the jump model.
	        if(entity.getClingPos() != null) {
	            render.bindTexture(getTextureOfVar(AbstractZawaLand.getVariant(entity)));
	            // The -90 degree turn about X lays the model against the clinging surface, and the
	            // translate that follows moves it within that rotated frame.
	            GlStateManager.rotate(-90, 1, 0, 0);
	            GlStateManager.translate(0F, -1.3F, 1.4F);
	            RenderConstants.TREE_FROG.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	        } else if(!entity.onGround && !entity.isInvisible()) {

	            render.bindTexture(getTextureOfVar(AbstractZawaLand.getVariant(entity)));
	            // The jump model is separate from the one passed to super, so it copies the main
	            // model's attributes and computes its own rotation angles before it renders.
	            RenderConstants.TREE_FROG_JUMP.setModelAttributes(render.getMainModel());
	            RenderConstants.TREE_FROG_JUMP.setRotationAngles(limbSwing, limbSwingAmount, netHeadYaw, headPitch, scaleFactor, scale, entity);
	            RenderConstants.TREE_FROG_JUMP.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	        }
        }

	    @Override
	    public boolean shouldCombineTextures() {
	        return true;
	    }
	}
}
