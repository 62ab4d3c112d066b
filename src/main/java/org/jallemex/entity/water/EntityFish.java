package org.jallemex.entity.water;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseWater;
import org.jallemex.entity.general.EntityZAWAEgg;

/**
 * Base of the small fish: 0.3 by 0.3, no bubbles, and breeding lays an egg that hatches the same
 * kind of fish.
 */
public abstract class EntityFish extends ZAWABaseWater {
    public EntityFish(World worldIn) {
        super(worldIn);
        this.setSize(0.3F, 0.3F);
        this.isBubble = false;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityZAWAEgg(this);
    }
}
