package org.jallemex.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

/**
 * A renderer that draws children with their own model and texture. RenderLivingZAWA swaps these in
 * whenever the entity is a child.
 */
public interface IBabyModel<T extends EntityLiving> {
	ModelBase getBabyModel();

	ResourceLocation getBabyTexture(T entity);
}
