/*
 * Drives a meerkat that switches between three behaviour states. The server picks a new state on a
 * countdown and sends it to tracking clients through MessageUpdateMeerkat. Every side reads the
 * shared status field to block movement and filter damage, and clients also spawn digging
 * particles.
 */
package org.jallemex.entity.land

import net.minecraft.entity.EntityAgeable
import net.minecraft.util.DamageSource
import net.minecraft.world.World
import net.minecraftforge.fml.common.network.simpleimpl.IMessage
import net.soggymustache.bookworm.client.animation.lerp.Animation

import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.AnimalPack
import org.jallemex.network.ZAWAPacketHandler
import org.jallemex.network.packets.MessageUpdateMeerkat
import org.jallemex.util.AnimalPackManager
import org.jallemex.util.DataItem
import org.jallemex.util.RenderConstants
import org.jallemex.util.status.StatusDigging

class EntityMeerkat(w: World) : AbstractZawaLand(w) {

    /**
     * Ticks left before the server picks a new status; because it starts at 0, the first server
     * update picks one at once.
     */
    private var nextActionChange: Int = 0
    private val actionChangeTime: Int = 100
    var status = Status.NORMAL

    init {
        this.setSize(0.3f, 0.5f)
    }

    /**
     * Water forces NORMAL and restarts the countdown on both sides, so the server decrement that
     * follows leaves 99.
     */
    override fun onLivingUpdate() {
        if (inWater) {
            status = Status.NORMAL
            nextActionChange = actionChangeTime
        }
        if (!world.isRemote) {
            nextActionChange--
            if (nextActionChange <= 0) {
                nextActionChange = actionChangeTime
                // random() can return the current state, so a pick may change nothing; at the
                // usual 20 ticks per second, a pick happens about every 5 seconds.
                status = Status.values().random()
                val message: IMessage = MessageUpdateMeerkat(this, status.ordinal)
                ZAWAPacketHandler.net.sendToAllTracking(message, this)
            }
        }
        // Clients get the status from the packet or the water reset, so particles follow the
        // server's pick.
        if (world.isRemote && status == Status.DIGGING) {
            this.createRunningParticles()
        }
        super.onLivingUpdate()
    }

    /**
     * A STANDING meerkat cannot move even when the base class would let it.
     */
    override fun isMovementBlocked() = status == Status.STANDING || super.isMovementBlocked()

    override fun attackEntityFrom(source: DamageSource, amount: Float): Boolean {
        // Only void damage, or damage taken while digging, gets through
        if (source != DamageSource.OUT_OF_WORLD && status != Status.DIGGING) return false
        return super.attackEntityFrom(source, amount)
    }

    override val pack: AnimalPack get() = AnimalPackManager.MEERKAT

    override fun getSleepAnimation() = Animation(arrayOf(RenderConstants.MEERKAT, RenderConstants.MEERKAT_SLEEPING))

    override fun getChildSleepAnimation(): Animation = getSleepAnimation()

    override fun getEyeHeight(): Float = height * .85F

    override val iconList get() = DataItem(listOf(StatusDigging()))

    override fun createChild(ageable: EntityAgeable): EntityAgeable = EntityMeerkat(world)

    /**
     * Ordinals are sent over the network, so reordering these constants changes what each sent
     * number means.
     */
    enum class Status {
        STANDING, DIGGING, NORMAL
    }

}
