/*
 * Casts an entity to EntityLivingBase and passes null through. A non-living entity makes the cast
 * throw.
 */
package org.jallemex.entity.base

import java.util.function.Function
import net.minecraft.entity.Entity
import net.minecraft.entity.EntityLivingBase

internal object AttackEntityFromFunction : Function<Entity?, EntityLivingBase?> {

    override fun apply(it: Entity?): EntityLivingBase? = it as EntityLivingBase?
}
