/*
 * Defines the koala, which climbs. Each update it checks the four horizontal neighbours for a log,
 * leaves or planks block, and while it is pressed against one, isOnLadder reports climbing if the
 * server options allow it. It uses the climber navigator, takes no fall damage, eats eucalyptus or
 * leaves, counts as lying after more than 30 still ticks and shows a climbing status icon.
 */
package org.jallemex.entity.land

import net.minecraft.block.Block
import net.minecraft.block.BlockLeaves
import net.minecraft.block.BlockLog
import net.minecraft.block.BlockPlanks
import net.minecraft.entity.EntityAgeable
import net.minecraft.init.Blocks
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.pathfinding.PathNavigate
import net.minecraft.pathfinding.PathNavigateClimber
import net.minecraft.util.EnumFacing
import net.minecraft.world.World
import org.jallemex.client.render.entity.RenderKoala
import org.jallemex.configuration.ZAWAConfig
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.AnimalPack
import org.jallemex.entity.core.IResting
import org.jallemex.init.ZAWAItems
import org.jallemex.util.AnimalPackManager
import org.jallemex.util.DataItem
import org.jallemex.util.RenderInfo
import org.jallemex.util.status.StatusClimbing

class EntityKoala(w: World) : AbstractZawaLand(w), IResting {
    /**
     * This is recomputed on every update and read by isOnLadder.
     */
    private var besideClimbable: Boolean = false

    override val pack: AnimalPack
        get() = AnimalPackManager.KOALA

    init {
        setSize(0.8f, 0.9f)
    }

    override fun onUpdate() {
        super.onUpdate()
        // The flag follows horizontal collision only when a log, leaves or planks block is
        // horizontally adjacent. Otherwise it is false.
        this.besideClimbable = false
        for (facing in EnumFacing.HORIZONTALS) {
            // Only the block level of the entity's own position is checked, one block to each
            // side.
            val block = world.getBlockState(position.offset(facing)).block
            if (isValidBlock(block)) {
                // If several sides match, each assigns the same collision flag, so the order of
                // the sides does not matter.
                this.besideClimbable = this.collidedHorizontally
            }
        }
    }

    override val renderInfo: RenderInfo get() {
        return RenderKoala.INFO
    }

    private fun isValidBlock(block: Block): Boolean {
        return block is BlockLog || block is BlockLeaves || block is BlockPlanks
    }

    override fun isOnLadder(): Boolean {
        if (besideClimbable) {
            // Next to a climbable block, the server option alone decides whether the koala climbs.
            return ZAWAConfig.serverOptions.canClimb
        }
        return false
    }

    /**
     * The empty override means no fall damage at all, including a drop after climbing.
     */
    override fun fall(distance: Float, damageMultiplier: Float) {}

    override fun getLying(): Boolean {
        // Lying needs at least 31 still ticks.
        return stillTicks > 30
    }

    override fun createChild(ageable: EntityAgeable): EntityKoala {
        return EntityKoala(world)
    }

    override fun isFoodItem(stack: ItemStack): Boolean {
        // Only the item is compared, so every variant of the first leaves block counts.
        return stack.item == ZAWAItems.EUCALYPTUS || stack.item == Item.getItemFromBlock(Blocks.LEAVES)
    }

    override val iconList: DataItem get() {
        return DataItem(listOf(StatusClimbing()))
    }

    override fun createNavigator(worldIn: World): PathNavigate {
        // Swaps in the climber navigator, the same one vanilla spiders use.
        return PathNavigateClimber(this, worldIn)
    }
}
