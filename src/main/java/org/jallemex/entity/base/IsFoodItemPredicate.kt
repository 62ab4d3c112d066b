/*
 * Matches stacks equal to the stored one by item and damage, ignoring count.
 */
package org.jallemex.entity.base

import java.util.function.Predicate
import net.minecraft.item.ItemStack

internal class IsFoodItemPredicate(private val stack: ItemStack) : Predicate<ItemStack> {
    override fun test(it: ItemStack): Boolean = it.isItemEqual(this.stack)
}
