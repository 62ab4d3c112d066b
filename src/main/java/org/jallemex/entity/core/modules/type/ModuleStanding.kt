/*
 * Makes the entity rear up when a living player who is not in creative mode is within 14 blocks
 * and nothing stops it from standing, then attack that player if they stay nearby. An integer
 * cooldown rises on each update while the player is near and falls when they are not. Only the
 * server changes the standing flag, the attack target and the movement block, and it sends the
 * standing flag to tracking clients in a packet. On the client a float eases between 0 and 1 to
 * drive the animation. entityConstructed must seed all four keys before onUpdate reads them with
 * non-null assertions.
 */
package org.jallemex.entity.core.modules.type

import net.minecraft.entity.EntityLivingBase

import org.jallemex.configuration.ZAWAModuleConfig
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.modules.AnimalModule
import org.jallemex.network.ZAWAPacketHandler
import org.jallemex.network.packets.MessageStanding

class ModuleStanding : AnimalModule<AbstractZawaLand>() {

    override val enabled: ZAWAModuleConfig.ModuleOption<Boolean> = ZAWAModuleConfig.ModuleOption(".Enabled", "BearStanding", true).register()

    companion object {
        const val STAND_COOLDOWN = "standingCooldown"
        const val NEXT_STAND = "nextStanding"
        const val STANDING_FLOAT = "standingFloat"
        const val IS_STANDING = "isStanding"
    }

    override fun entityConstructed(entity: AbstractZawaLand) {
        super.entityConstructed(entity)
        entity.animalBool.put(IS_STANDING, false)
        entity.animalInt.put(STAND_COOLDOWN, 0)
        entity.animalInt.put(NEXT_STAND, 0)
        entity.animalFloat.put(STANDING_FLOAT, 0F)
        entity.handlePlayerAttackSelf = true
    }

    /**
     * The float is clamped to the range 0 to 1, so this stays true while the animation eases back
     * down after IS_STANDING turns false.
     */
    fun processStandingAnimation(entity: AbstractZawaLand): Boolean {
        return entity.animalFloat[STANDING_FLOAT] != 0F
    }

    fun canStand(entity: AbstractZawaLand): Boolean {
        return entity.attackTarget == null &&
                !entity.isChild && !entity.isInWater && !entity.isAsleep && !entity.isTamed
    }

    override fun onUpdate(entity: AbstractZawaLand) {
        super.onUpdate(entity)
        val player = entity.world.getClosestPlayerToEntity(entity, 14.0)
        if (canStand(entity) && player != null && !player.isCreative && !player.isDead) {
            entity.canRemovePlayer = false
            // Example: starting from 0, the 21st update in a row near the player pushes the
            // cooldown to 21, so the entity stands; on the 71st update it drops and attacks.
            entity.animalInt.put(STAND_COOLDOWN, entity.animalInt[STAND_COOLDOWN]!! + 1)
            if (entity.animalInt[STAND_COOLDOWN]!! > 70) {
                // Checking IS_STANDING means the release, the new target and the packet happen
                // once, even though the cooldown keeps rising past 70.
                if (!entity.world.isRemote && entity.animalBool[IS_STANDING]!!) {
                    entity.attackTarget = player
                    entity.blockMovement = false
                    entity.animalBool.put(IS_STANDING, false)
                    ZAWAPacketHandler.net.sendToAllTracking(MessageStanding(entity, false), entity)
                }
            } else if (entity.animalInt[STAND_COOLDOWN]!! > 20) {
                // The entity turns toward the player on every update during the standing phase, on
                // both sides.
                entity.lookHelper.setLookPositionWithEntity(player, 180F, 180F)
                if (!entity.world.isRemote && !entity.animalBool[IS_STANDING]!!) {
                    entity.blockMovement = true
                    entity.animalBool.put(IS_STANDING, true)
                    ZAWAPacketHandler.net.sendToAllTracking(MessageStanding(entity, true), entity)
                }
            }
        } else {
            // When the entity cannot stand or no suitable player is near, the server drops the
            // stance once and the cooldown falls by one per update, stopping at 0.
            if (!entity.world.isRemote && entity.animalBool[IS_STANDING]!!) {
                entity.blockMovement = false
                entity.animalBool.put(IS_STANDING, false)
                ZAWAPacketHandler.net.sendToAllTracking(MessageStanding(entity, false), entity)
            }
            if (entity.animalInt[STAND_COOLDOWN]!! > 0) {
                entity.animalInt.put(STAND_COOLDOWN, entity.animalInt[STAND_COOLDOWN]!! - 1)
            }
            // Movement is unblocked once the cooldown is 3 or lower, on the client as well as the
            // server.
            if (entity.animalInt[STAND_COOLDOWN]!! <= 3) {
                entity.blockMovement = false
            }
        }
        if (entity.world.isRemote) {
            if (entity.animalBool[IS_STANDING]!!) {
                // The float moves by 0.1 per update, so a full rise or fall takes about 10
                // updates.
                entity.animalFloat.put(STANDING_FLOAT, entity.animalFloat[STANDING_FLOAT]!! + 0.1F)
                if (entity.animalFloat[STANDING_FLOAT]!! > 1.0F) {
                    entity.animalFloat.put(STANDING_FLOAT, 1.0F)
                }
            } else {
                entity.animalFloat.put(STANDING_FLOAT, entity.animalFloat[STANDING_FLOAT]!! - 0.1F)
                if (entity.animalFloat[STANDING_FLOAT]!! < 0) {
                    entity.animalFloat.put(STANDING_FLOAT, 0F)
                }
            }
        }
    }

    /**
     * Any change of target, including null, restarts the stance cycle from zero and frees
     * movement.
     */
    override fun onSetAttackTarget(entity: AbstractZawaLand, target: EntityLivingBase?) {
        super.onSetAttackTarget(entity, target)
        entity.animalInt.put(STAND_COOLDOWN, 0)
        entity.animalFloat.put(STANDING_FLOAT, 0F)
        entity.blockMovement = false
    }
}
