/*
 * Makes the octopus a water animal of its own pack, 0.8 blocks wide and 0.6 tall, with the base's
 * isBubble flag off and an egg as its offspring.
 */
package org.jallemex.entity.water;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseWater;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.util.AnimalPackManager;

public class EntityOctopus extends ZAWABaseWater {
    public EntityOctopus(World worldIn) {
        super(worldIn);
        this.setSize(0.8F, 0.6F);
        // Cleared the same way EntityFish clears it for the small fish.
        this.isBubble = false;
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.OCTOPUS;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        // Breeding yields an egg, not a young animal.
        return new EntityZAWAEgg(this);
    }
}
