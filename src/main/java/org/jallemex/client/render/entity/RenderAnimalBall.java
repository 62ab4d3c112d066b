/*
 * Renders the toy ball with a vanilla wool block texture chosen by the entity's variant number.
 * Values 0 to 15 map to the sixteen wool colours, and any other value falls back to white.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.toy.EntityBall;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT) public class RenderAnimalBall extends RenderLivingZAWA<EntityBall> {
	/**
	 * One constant per vanilla wool colour. Their declaration order is not the variant order; the
	 * switch in getTextureOfVar sets that.
	 */
	public static final ResourceLocation
			black = new ResourceLocation("minecraft:textures/blocks/wool_colored_black.png"),
			white = new ResourceLocation("minecraft:textures/blocks/wool_colored_white.png"),
			red = new ResourceLocation("minecraft:textures/blocks/wool_colored_red.png"),
			orange = new ResourceLocation("minecraft:textures/blocks/wool_colored_orange.png"),
			green = new ResourceLocation("minecraft:textures/blocks/wool_colored_green.png"),
			yellow = new ResourceLocation("minecraft:textures/blocks/wool_colored_yellow.png"),
			blue = new ResourceLocation("minecraft:textures/blocks/wool_colored_blue.png"),
			brown = new ResourceLocation("minecraft:textures/blocks/wool_colored_brown.png"),
			cyan = new ResourceLocation("minecraft:textures/blocks/wool_colored_cyan.png"),
			gray = new ResourceLocation("minecraft:textures/blocks/wool_colored_gray.png"),
			light_blue = new ResourceLocation("minecraft:textures/blocks/wool_colored_light_blue.png"),
			lime = new ResourceLocation("minecraft:textures/blocks/wool_colored_lime.png"),
			magenta = new ResourceLocation("minecraft:textures/blocks/wool_colored_magenta.png"),
			pink = new ResourceLocation("minecraft:textures/blocks/wool_colored_pink.png"),
			purple = new ResourceLocation("minecraft:textures/blocks/wool_colored_purple.png"),
			silver = new ResourceLocation("minecraft:textures/blocks/wool_colored_silver.png");

	public RenderAnimalBall(RenderManager renderManager) {
		super(renderManager, RenderConstants.BALL, 0.7F);
	}

	@Override protected ResourceLocation getEntityTexture(EntityBall entity) {
		// Delegates to getTextureOfVar so the variant-to-colour mapping lives in one place.
		return getTextureOfVar(entity);
	}

	@Override public ResourceLocation getTextureOfVar(EntityBall entity) {
		// The order follows vanilla dye item metadata, 0 black through 15 white, which is the
		// reverse of wool block metadata.
		switch (entity.getVariant()) {
			case 0:
				return black;
			case 1:
				return red;
			case 2:
				return green;
			case 3:
				return brown;
			case 4:
				return blue;
			case 5:
				return purple;
			case 6:
				return cyan;
			case 7:
				return silver;
			case 8:
				return gray;
			case 9:
				return pink;
			case 10:
				return lime;
			case 11:
				return yellow;
			case 12:
				return light_blue;
			case 13:
				return magenta;
			case 14:
				return orange;
			case 15:
				return white;
		}
		// Reached for negative values or values above 15; for example variant 16 draws white, the
		// same as 15.
		return white;
	}

}
