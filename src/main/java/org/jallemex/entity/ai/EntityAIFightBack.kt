/*
 * Strikes back at whatever hurt the animal, but only while attackingEnabled is on. The flag is
 * checked before the vanilla hurt-by-target search runs.
 */
package org.jallemex.entity.ai

import net.minecraft.entity.ai.EntityAIHurtByTarget
import org.jallemex.entity.base.AbstractZawaLand

class EntityAIFightBack(
    val zawaLand: AbstractZawaLand,
    help: Boolean
) : EntityAIHurtByTarget(
    zawaLand,
    help,
) {

    override fun shouldExecute(): Boolean {
        return with(AbstractZawaLand) { zawaLand.attackingEnabled } && super.shouldExecute()
    }
}
