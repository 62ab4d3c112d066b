/*
 * Defines the coati. It takes its pack data from AnimalPackManager, uses a 0.6-wide, 0.7-high
 * hitbox and accepts any item that DietHandler's opportunist check passes as food. It swims at a
 * lower priority than the tapir or cassowary, and breeding creates a new coati.
 */
package org.jallemex.entity.land

import net.minecraft.entity.EntityAgeable
import net.minecraft.entity.ai.EntityAISwimming
import net.minecraft.item.ItemStack
import net.minecraft.world.World
import net.soggymustache.bookworm.client.animation.lerp.Animation
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.AnimalPack
import org.jallemex.entity.core.DietHandler
import org.jallemex.util.AnimalPackManager
import org.jallemex.util.RenderConstants

class EntityCoati(w: World) : AbstractZawaLand(w) {

    override val pack: AnimalPack
        get() = AnimalPackManager.COATI

    init {
        setSize(0.6f, 0.7f)
    }

    override fun initEntityAI() {
        super.initEntityAI()
        // At priority 3, tasks with numbers 0 to 2 outrank swimming when they conflict.
        tasks.addTask(3, EntityAISwimming(this))
    }

    override fun createChild(ageable: EntityAgeable): EntityAgeable? {
        return EntityCoati(world)
    }

    override fun isFoodItem(stack: ItemStack): Boolean {
        // The shared opportunist item check is the coati's whole diet.
        return DietHandler.OpportunistItems(stack)
    }


    override fun getEyeHeight(): Float {
        // With a height of 0.7, the eyes sit at 0.7 × 0.85 - 0.1 = 0.495.
        return height * 0.85f - 0.1f
    }

    override fun getSleepAnimation(): Animation? {
        return Animation(RenderConstants.COATI, RenderConstants.COATI_SLEEPING)
    }

    override fun getChildSleepAnimation(): Animation? {
        return Animation(RenderConstants.COATI_BABY, RenderConstants.COATI_BABY_SLEEPING)
    }

}
