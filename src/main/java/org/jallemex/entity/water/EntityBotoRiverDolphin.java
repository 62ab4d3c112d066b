/*
 * Makes the boto river dolphin a water animal of its own pack, 0.9 blocks wide and 0.7 tall, that
 * breeds young dolphins rather than eggs.
 */
package org.jallemex.entity.water;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseWater;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

public class EntityBotoRiverDolphin extends ZAWABaseWater {
    public EntityBotoRiverDolphin(World worldIn) {
        super(worldIn);
        // Set after super, so this size replaces any the base chose.
        this.setSize(0.9F, 0.7F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.BOTO_RIVER_DOLPHIN;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityBotoRiverDolphin(world);
    }
}
