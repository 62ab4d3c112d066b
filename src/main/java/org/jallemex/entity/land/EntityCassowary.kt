/*
 * Defines the cassowary. It takes its pack data from AnimalPackManager, uses a 1-wide, 1.5-high
 * hitbox, adds swimming to its AI and uses its own idle sound and sleeping animations. Unlike the
 * tapir, breeding yields an egg entity instead of a chick.
 */
package org.jallemex.entity.land

import net.minecraft.entity.EntityAgeable
import net.minecraft.entity.ai.EntityAISwimming
import net.minecraft.util.SoundEvent
import net.minecraft.world.World
import net.soggymustache.bookworm.client.animation.lerp.Animation
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.AnimalPack
import org.jallemex.entity.general.EntityZAWAEgg
import org.jallemex.util.AnimalPackManager
import org.jallemex.util.RenderConstants
import org.jallemex.util.ZAWASounds

class EntityCassowary(worldIn: World) : AbstractZawaLand(worldIn) {

    override val pack: AnimalPack
        get() = AnimalPackManager.CASSOWARY

    init {
        setSize(1f, 1.5f)
    }

    override fun initEntityAI() {
        super.initEntityAI()
        // Priority 0 lets swimming win over every other task.
        tasks.addTask(0, EntityAISwimming(this))
    }

    override fun getEyeHeight(): Float {
        // With a height of 1.5, the eyes sit at 1.5 × 0.85 - 0.1 = 1.175.
        return height * 0.85f - 0.1f
    }

    override fun getSleepAnimation(): Animation {
        return Animation(RenderConstants.CASSOWARY, RenderConstants.CASSOWARY_SLEEPING)
    }

    override fun getChildSleepAnimation(): Animation {
        return Animation(RenderConstants.CASSOWARY_BABY, RenderConstants.CASSOWARY_BABY_SLEEPING)
    }

    override fun getAmbientSound(): SoundEvent? {
        return ZAWASounds.CASSOWARY_IDLE
    }

    override fun createChild(ageable: EntityAgeable): EntityZAWAEgg {
        // The egg is built from this parent rather than from the world, so it can read data from
        // the parent.
        return EntityZAWAEgg(this)
    }

}
