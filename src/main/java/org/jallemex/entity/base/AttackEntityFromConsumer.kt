/*
 * Makes the AbstractZawaLand held in a Ref target each entity it accepts. The cast throws if the
 * Ref holds anything else.
 */
package org.jallemex.entity.base

import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import net.minecraft.entity.EntityLivingBase

internal class AttackEntityFromConsumer<T>(private val parent: Ref.ObjectRef<*>) : Consumer<EntityLivingBase> {

    override fun accept(it: EntityLivingBase) {
        (this.parent.element as AbstractZawaLand).attackTarget = it
    }
}
