/*
 * Accepts only living entities. Null and every other entity type give false.
 */
package org.jallemex.entity.base

import java.util.function.Predicate
import net.minecraft.entity.Entity
import net.minecraft.entity.EntityLivingBase

internal object AttackEntityFromPredicate : Predicate<Entity?> {

    override fun test(it: Entity?): Boolean = it is EntityLivingBase
}
