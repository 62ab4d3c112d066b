/*
 * Defines the Brazilian tapir: it takes its pack data from AnimalPackManager, uses a 0.7-wide,
 * 1-high hitbox, adds swimming to its AI and picks the adult or baby sleeping animation from
 * RenderConstants. Breeding creates a new tapir directly.
 */
package org.jallemex.entity.land

import net.minecraft.entity.EntityAgeable
import net.minecraft.entity.ai.EntityAISwimming
import net.minecraft.world.World
import net.soggymustache.bookworm.client.animation.lerp.Animation
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.AnimalPack
import org.jallemex.util.AnimalPackManager
import org.jallemex.util.RenderConstants

class EntityBrazilianTapir(w: World) : AbstractZawaLand(w) {

    override val pack: AnimalPack
        get() = AnimalPackManager.BRAZILIAN_TAPIR

    init {
        setSize(0.7f, 1f)
    }

    override fun initEntityAI() {
        super.initEntityAI()
        // Priority 0 is the highest in the task list, so swimming wins over conflicting tasks.
        tasks.addTask(0, EntityAISwimming(this))
    }

    override fun getEyeHeight(): Float {
        // With a height of 1, the eyes sit at 1 × 0.85 - 0.1 = 0.75.
        return height * 0.85f - 0.1f
    }

    override fun getSleepAnimation(): Animation {
        return Animation(RenderConstants.TAPIR, RenderConstants.TAPIR_SLEEPING)
    }

    override fun getChildSleepAnimation(): Animation {
        return Animation(RenderConstants.TAPIR_BABY, RenderConstants.TAPIR_BABY_SLEEPING)
    }

    override fun createChild(ageable: EntityAgeable): EntityAgeable {
        return EntityBrazilianTapir(world)
    }
}
