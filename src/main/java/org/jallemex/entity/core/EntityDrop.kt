package org.jallemex.entity.core

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.Random

import net.minecraft.entity.Entity
import net.minecraft.item.ItemStack

import org.jallemex.util.ItemStackAdapter

@SuppressWarnings("WeakerAccess", "unused")
class EntityDrop {
    @JsonAdapter(ItemStackAdapter::class)
    var item: ItemStack = ItemStack.EMPTY


    @JsonAdapter(ItemStackAdapter::class)
    @SerializedName("cooked_item")
    var item2: ItemStack = ItemStack.EMPTY

    var chance: Int = -1
    var min: Int = 1
    var max: Int = 1

    /**
     * A chance of -1 or below always drops, 0 never drops, and N drops with odds of 1 in N.
     */
    fun shouldDrop(rand: Random): Boolean {
        return chance <= -1 || chance > 0 && rand.nextInt(chance) == 0
    }

    fun getRandomAmount(loot: Int, rand: Random): Int {
        // max must not be below min and loot not negative. Example: min 1, max 2, loot 3 gives 1
        // or 2, plus 1 to 3.
        return rand.nextInt(max - min + 1) + min + (if (loot != 0) rand.nextInt(loot) + 1 else 0)
    }

    // Uses the cooked item when one is set and the entity is burning
    fun getItem(e: Entity): ItemStack {
        if (item2 != ItemStack.EMPTY) {
            return if (e.isBurning) item2 else item
        }
        return item
    }
}
