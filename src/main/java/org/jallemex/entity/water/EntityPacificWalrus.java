/*
 * Pacific walrus on the crossover base class, with a 2.1 by 1.0 hitbox and a wandering task at
 * priority 5. Its eyes sit at 85% of its current height, so 0.85 at full size.
 */
package org.jallemex.entity.water;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseCrossover;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

public class EntityPacificWalrus extends ZAWABaseCrossover {
    public EntityPacificWalrus(World worldIn) {
        super(worldIn);
        this.setSize(2.1f, 1.0f);
        this.tasks.addTask(5, getAiWander());
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.PACIFIC_WALRUS;
    }

    @Override
    public float getEyeHeight() {
        return height * 0.85F;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityPacificWalrus(world);
    }
}
