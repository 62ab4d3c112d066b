package org.jallemex.client.render.entity.base;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.render.ResourceContainer;

import org.jallemex.client.IBabyModel;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.util.RenderInfo;

/**
 * Base renderer of the mod's creatures. Children of a renderer that implements IBabyModel are drawn
 * with its baby model and texture, an animal whose eyes are closed gets the blink texture drawn
 * over its model, and each animal is scaled by its size multiplier.
 */
@SideOnly(Side.CLIENT)
public abstract class RenderLivingZAWA<T extends EntityLiving> extends RenderLiving<T> {
	/**
	 * Render data by entity class. Each RenderInfo files itself here when it is made.
	 */
	public static final Map<Class<? extends AbstractZawaLand>, RenderInfo> RENDER_INFO_MAP = new HashMap<>();

	public RenderLivingZAWA(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager, model, shadowSize);
	}

	/**
	 * The textures of this renderer, or null when it has none.
	 */
	public ResourceContainer getResourceContainer() {
		return null;
	}

	public boolean canBlink() {
		return false;
	}

	/**
	 * The texture drawn over the model while the eyes are closed; null draws none.
	 */
	public ResourceLocation getBlinkTexture(T entity) {
		return null;
	}

	/**
	 * The texture of a variant number: by default that entry of the resource container.
	 */
	public ResourceLocation getTextureOfVar(int variant) {
		ResourceContainer container = getResourceContainer();
		return container == null ? null : container.get(variant);
	}

	/**
	 * The texture of an entity's variant; entities that are no animal count as variant 0.
	 */
	public ResourceLocation getTextureOfVar(T entity) {
		return getTextureOfVar(entity instanceof AbstractZawaLand ? AbstractZawaLand.getVariant((AbstractZawaLand) entity) : 0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// The main model is swapped for the baby model only for this draw.
		ModelBase model = mainModel;
		if (entity.isChild() && this instanceof IBabyModel) {
			mainModel = ((IBabyModel<T>) this).getBabyModel();
		}
		try {
			super.doRender(entity, x, y, z, entityYaw, partialTicks);
		} finally {
			mainModel = model;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	protected boolean bindEntityTexture(T entity) {
		if (entity.isChild() && this instanceof IBabyModel) {
			ResourceLocation texture = ((IBabyModel<T>) this).getBabyTexture(entity);
			if (texture == null) return false;
			bindTexture(texture);
			return true;
		}
		return super.bindEntityTexture(entity);
	}

	/**
	 * Draws the model as the base renderer does when the entity has a texture, then the blink
	 * texture over it while the eyes are closed, texture or not. Nothing is drawn when the entity
	 * is invisible.
	 */
	@Override
	protected void renderModel(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		if (entity.isInvisible()) return;
		if (bindEntityTexture(entity)) mainModel.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		if (canBlink() && entity instanceof AbstractZawaLand && ((AbstractZawaLand) entity).areEyesClosed()) {
			ResourceLocation blink = getBlinkTexture(entity);
			if (blink != null) {
				bindTexture(blink);
				mainModel.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			}
		}
	}

	@Override
	protected void preRenderCallback(T entity, float partialTickTime) {
		super.preRenderCallback(entity, partialTickTime);
		// The size multiplier adds one percent per step.
		if (entity instanceof AbstractZawaLand) {
			float size = 1.0F + AbstractZawaLand.getScale((AbstractZawaLand) entity) * 0.01F;
			GlStateManager.scale(size, size, size);
		}
	}
}
