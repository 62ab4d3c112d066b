/*
 * Makes the whale floater an enrichment toy that gives back the whale floater item.
 */
package org.jallemex.entity.toy;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWAEnrichmentToy;
import org.jallemex.init.ZAWAItems;

/**
 * Floating whale toy for water animals.
 */
public class EntityWhaleFloater extends ZAWAEnrichmentToy {
    public EntityWhaleFloater(World worldIn) {
        super(worldIn);
    }

    @Override
    public ItemStack getItemDropped() {
        // A new stack per call, so callers never share one.
        return new ItemStack(ZAWAItems.WHALE_FLOATER);
    }
}
