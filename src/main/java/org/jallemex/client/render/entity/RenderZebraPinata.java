/*
 * Draws the zebra piñata toy with the ZEBRA_PINATA model, a 0.4 shadow, and one fixed texture. The
 * entity texture lookup goes through the variant lookup, which ignores the variant, so every
 * piñata looks the same.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.render.ResourceContainer;

import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.toy.EntityZebraPinata;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderZebraPinata extends RenderLivingZAWA<EntityZebraPinata>
{
	public static final ResourceLocation texture = new ResourceLocation("zawa", "textures/entity/enrichment/zebra_pinata.png");
	
	public RenderZebraPinata(RenderManager renderManager)
	{
		super(renderManager, RenderConstants.ZEBRA_PINATA, 0.4F);
	}
	
	@Override
	protected ResourceLocation getEntityTexture(EntityZebraPinata entity)
	{
		// Uses variant 0, but any variant returns the same texture.
		return getTextureOfVar(0);
	}
	
	@Override
	public ResourceLocation getTextureOfVar(int variant)
	{
		// The variant argument is ignored.
		return texture;
	}
	
	@Override
	public ResourceContainer getResourceContainer()
	{
		// Supplies no resource container, returning null to callers.
		return null;
	}
}
