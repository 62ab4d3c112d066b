/*
 * Limits the vanilla nearest-target search to untamed animals that are able to attack. Aggressive
 * animals take any target the search finds. Any other nature also needs a non-creative player
 * within the pack's distance tolerance.
 */
package org.jallemex.entity.ai

import com.google.common.base.Predicate
import kotlin.jvm.java
import kotlin.reflect.KClass
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.ai.EntityAINearestAttackableTarget
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.AnimalData

class EntityAIAttackPlayerZawa<T : EntityLivingBase>(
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
        if (!this.zawa.isNotTamed() || this.zawa.canNotAttack()) return false
        // For example, on hard (difficultyId 3) the range is distanceTolerance plus 2. On peaceful
        // (id 0), coerceAtLeast keeps the bonus at 0.
        if (this.zawa.nature != AnimalData.EnumNature.AGGRESSIVE) {
            // Search range grows with difficulty above easy.
            val isPlayerNearby = this.zawa.world.getClosestPlayerToEntity(
                this.zawa,
                this.zawa.pack.distanceTolerance + (this.zawa.world.difficulty.difficultyId - 1).coerceAtLeast(0)
            )?.let { !it.isCreative } ?: false
            if (!isPlayerNearby) return false
        }
        return true
    }
}
