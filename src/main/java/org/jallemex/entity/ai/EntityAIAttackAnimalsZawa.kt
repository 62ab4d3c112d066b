/*
 * Lets an untamed animal that is able to attack pick a target from the vanilla nearest-target
 * search only when its nextAttack countdown has run out and a random roll passes. Only aggressive
 * or protective natures start an attack.
 */
package org.jallemex.entity.ai

import com.google.common.base.Predicate
import kotlin.jvm.java
import kotlin.reflect.KClass
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.ai.EntityAINearestAttackableTarget
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.AnimalData

class EntityAIAttackAnimalsZawa<T : EntityLivingBase>(
    val zawa: AbstractZawaLand,
    target: KClass<T>,
    chance: Int = 10,
    checkSight: Boolean,
    onlyNearby: Boolean = false,
    predicate: Predicate<in T>? = null
) : EntityAINearestAttackableTarget<T>(
    zawa,
    target.java,
    chance,
    checkSight,
    onlyNearby,
    predicate
) {

    override fun shouldExecute(): Boolean {
        if (!super.shouldExecute()) return false
        if (this.zawa.isTamed || this.zawa.canNotAttack()) {
            return false
        }
        // The countdown drops once for each check that reaches this point. It resets to 210 only
        // when an attack starts, so other natures keep counting below zero.
        this.zawa.nextAttack--
        if ((this.zawa.nextAttack <= 0) && (this.zawa.rng.nextInt(50) == 0)) {
            if (this.zawa.nature == AnimalData.EnumNature.AGGRESSIVE) {
                this.zawa.nextAttack = 210
                this.zawa.attackAttemptTime = 0
                return true
            }

            if (this.zawa.nature == AnimalData.EnumNature.PROTECTIVE) {
                this.zawa.nextAttack = 210
                this.zawa.attackAttemptTime = 0
                return true
            }
        }
        return false
    }
}
