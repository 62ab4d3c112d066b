/*
 * Makes the zebra pinata an enrichment toy whose drop is the zebra pinata item.
 */
package org.jallemex.entity.toy;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWAEnrichmentToy;
import org.jallemex.init.ZAWAItems;

/**
 * Zebra pinata toy for the big predators.
 */
public class EntityZebraPinata extends ZAWAEnrichmentToy {
    public EntityZebraPinata(World worldIn) {
        super(worldIn);
    }

    @Override
    public ItemStack getItemDropped() {
        // Built fresh on each call, so no two callers hold the same stack.
        return new ItemStack(ZAWAItems.ZEBRA_PINATA);
    }
}
