/*
 * Draws the whale floater toy with one fixed model and one fixed texture, with no variants and no
 * resource container. After the base callback, the model is shifted back along Z.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.render.ResourceContainer;

import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.toy.EntityWhaleFloater;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderWhaleFloater extends RenderLivingZAWA<EntityWhaleFloater> {
	public static final ResourceLocation texture = new ResourceLocation("zawa",
			 "textures/entity/enrichment/whale_floater.png");

    public RenderWhaleFloater(RenderManager manager) {
        super(manager, RenderConstants.WHALE_FLOATER, 0.4F);
    }

	@Override
    protected void preRenderCallback(EntityWhaleFloater entity, float partialTickTime) {
    	super.preRenderCallback(entity, partialTickTime);
        // The translate runs after the base callback, so it moves the model 0.4 units along
        // negative Z in the frame that callback has already transformed.
        GlStateManager.translate(0F, 0F, -0.4F);
    }

	@Override
	protected ResourceLocation getEntityTexture(EntityWhaleFloater entity) {
		return getTextureOfVar(0);
	}

	@Override
	public ResourceLocation getTextureOfVar(int variant) {
		return texture;
	}

	@Override
	public ResourceContainer getResourceContainer() {
		// Returns null because the texture comes straight from the constant above and no container
		// is needed.
		return null;
	}
}
