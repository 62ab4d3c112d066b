/*
 * Renders the tiger shark with three variant textures and a baby texture kept in a static
 * container, and reuses the great white shark renderer's SharkAnimator for both the adult and the
 * baby model from RenderConstants. Before drawing, it runs the base pre-render step, shrinks
 * children, and then tilts the model about the X axis by the entity's pitch.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.render.ResourceContainer;

import org.jallemex.client.IBabyModel;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.water.EntityTigerShark;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderTigerShark extends RenderLivingZAWA<EntityTigerShark> implements IBabyModel<EntityTigerShark> {
	public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

	static {
		CONTAINER.addResource("textures/entity/great_white_shark/tiger_shark.png");
		CONTAINER.addResource("textures/entity/great_white_shark/tiger_shark_2.png");
		CONTAINER.addResource("textures/entity/great_white_shark/tiger_shark_3.png");
		CONTAINER.addResource("baby", "textures/entity/great_white_shark/tiger_shark_baby.png");
	}

	public RenderTigerShark(RenderManager renderManager) {
		super(renderManager, RenderConstants.TIGER_SHARK, 0.4F);
		// No animator of its own is defined here; the shark animator factory is bound to the
		// shared tiger shark model.
		RenderConstants.TIGER_SHARK.setAnimator(RenderGreatWhiteShark.SharkAnimator::new);
	}

	@Override
	public ResourceContainer getResourceContainer() {
		return CONTAINER;
	}

	@Override
	protected void preRenderCallback(EntityTigerShark entity, float partialTickTime) {
		// The base step runs first, and the child scale and pitch tilt are applied after it, so
		// they compose on top of whatever it sets.
		super.preRenderCallback(entity, partialTickTime);
		if (entity.isChild()) {
			GlStateManager.scale(0.6F, 0.6F, 0.6F);
		}
		// GlStateManager.rotate takes degrees about the given axis, here X, so getPitchRotation is
		// applied as a nose-up or nose-down tilt in degrees.
		GlStateManager.rotate(entity.getPitchRotation(), 1.0F, 0.0F, 0.0F);
	}

	@Override
	protected ResourceLocation getEntityTexture(EntityTigerShark entity) {
		return getTextureOfVar(AbstractZawaLand.getVariant(entity));
	}

	@Override
	public ResourceLocation getTextureOfVar(int variant) {
		// Variants index the three unkeyed textures in the order they were added.
		return CONTAINER.get(variant);
	}

	@Override
	public ModelBase getBabyModel() {
		// setAnimator returns the model, so the baby model is re-bound to the shark animator and
		// returned in one expression on every call.
		return RenderConstants.TIGER_SHARK_BABY.setAnimator(RenderGreatWhiteShark.SharkAnimator::new);
	}

	@Override
	public ResourceLocation getBabyTexture(EntityTigerShark entity) {
		return CONTAINER.get("baby", 0);
	}
}
