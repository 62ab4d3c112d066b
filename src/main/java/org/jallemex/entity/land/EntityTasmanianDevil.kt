/*
 * Defines a small land animal with swimming added on top of the base AI. Its separate adult and
 * baby sleep animations exist only on the client.
 */
package org.jallemex.entity.land

import net.minecraft.entity.EntityAgeable
import net.minecraft.entity.ai.EntityAISwimming
import net.minecraft.world.World
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly
import net.soggymustache.bookworm.client.animation.lerp.Animation

import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.AnimalPack
import org.jallemex.util.AnimalPackManager
import org.jallemex.util.RenderConstants

class EntityTasmanianDevil(worldIn: World) : AbstractZawaLand(worldIn) {

    init {
        this.setSize(0.5f, 0.6f)
    }

    /**
     * super runs first so the base tasks are registered before swimming is added at priority 0.
     */
    override fun initEntityAI() {
        super.initEntityAI()
        tasks.addTask(0, EntityAISwimming(this))
    }

    override val pack: AnimalPack get() = AnimalPackManager.TASMANIAN_DEVIL

    @SideOnly(Side.CLIENT)
    override fun getSleepAnimation() = Animation(arrayOf(RenderConstants.TASMANIAN_DEVIL, RenderConstants.TASMANIAN_DEVIL_SLEEPING))

    @SideOnly(Side.CLIENT)
    override fun getChildSleepAnimation() = Animation(arrayOf(RenderConstants.TASMANIAN_DEVIL_BABY,
            RenderConstants.TASMANIAN_DEVIL_BABY_SLEEPING))

    /**
     * At the full 0.6 height this gives 0.6 × 0.85 − 0.1 = 0.41.
     */
    override fun getEyeHeight(): Float = height * .85F - 0.1f

    /**
     * The partner is ignored, and the offspring is always a fresh devil in this world.
     */
    override fun createChild(ageable: EntityAgeable): EntityTasmanianDevil = EntityTasmanianDevil(world)

}
