/*
 * Makes the sockeye salmon an EntityFish of its own pack.
 */
package org.jallemex.entity.water;

import net.minecraft.world.World;

import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

/**
 * A fish that polar bears catch.
 */
public class EntitySockeyeSalmon extends EntityFish {
    public EntitySockeyeSalmon(World worldIn) {
        super(worldIn);
        // Runs after the EntityFish constructor, so 0.4 by 0.4 replaces the 0.3 by 0.3 it set.
        this.setSize(0.4F, 0.4F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.SOCKEYE_SALMON;
    }
}
