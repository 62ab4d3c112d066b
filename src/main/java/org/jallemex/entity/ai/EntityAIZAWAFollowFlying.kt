package org.jallemex.entity.ai

import net.minecraft.entity.ai.EntityAIFollowOwnerFlying
import org.jallemex.entity.base.AbstractZawaLand

class EntityAIZAWAFollowFlying(
    val zawa: AbstractZawaLand,
    speed: Double,
    min: Float,
    max: Float
) : EntityAIFollowOwnerFlying(
    zawa,
    speed,
    min,
    max
) {

    /**
     * The owner-follow checks run first, then the task is limited to FOLLOW.
     */
    override fun shouldExecute(): Boolean = super.shouldExecute() && this.zawa.control == AbstractZawaLand.FOLLOW
}
