/*
 * Defines a tall land animal with panic and swimming AI added in its constructor, one sleep
 * animation shared by adults and young, and a raised eye height.
 */
package org.jallemex.entity.land

import net.minecraft.entity.EntityAgeable
import net.minecraft.entity.ai.EntityAIPanic
import net.minecraft.entity.ai.EntityAISwimming
import net.minecraft.world.World
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly
import net.soggymustache.bookworm.client.animation.lerp.Animation

import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.AnimalPack
import org.jallemex.util.AnimalPackManager
import org.jallemex.util.RenderConstants

class EntityReticulatedGiraffe(w: World) : AbstractZawaLand(w) {

    init {
        setSize(2f, 4.2f)
        // Both tasks share priority 0, and 0.23 is the speed given to the panic task.
        tasks.addTask(0, EntityAIPanic(this, 0.23))
        tasks.addTask(0, EntityAISwimming(this))
        yPosOffset = -0.7
    }

    override val pack: AnimalPack get() = AnimalPackManager.RETICULATED_GIRAFFE

    /**
     * Only exists on the client, so server code must not call it.
     */
    @SideOnly(Side.CLIENT)
    override fun getSleepAnimation() = Animation(arrayOf(RenderConstants.GIRAFFE, RenderConstants.GIRAFFE_SLEEPING))

    override fun getChildSleepAnimation(): Animation = getSleepAnimation()

    /**
     * At the full 4.2 height this gives 4.2 × 0.85 + 0.4 = 3.97.
     */
    override fun getEyeHeight(): Float = height * .85F + 0.4F

    override fun createChild(ageable: EntityAgeable): EntityAgeable = EntityReticulatedGiraffe(world)
}
