/*
 * Makes the Indian gharial a land animal of its own pack, 1.2 blocks wide and 0.6 tall, that keeps
 * afloat in water and lays an egg when bred instead of bearing young.
 */
package org.jallemex.entity.land;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.world.World;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.util.AnimalPackManager;

public class EntityIndianGharial extends AbstractZawaLand {
    public EntityIndianGharial(World worldIn) {
        super(worldIn);
        this.setSize(1.2F, 0.6F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.INDIAN_GHARIAL;
    }

    @Override
    protected void initEntityAI() {
        super.initEntityAI();
        this.tasks.addTask(0, new EntityAISwimming(this));
    }

    /**
     * The egg is built from this gharial alone; the mate passed in is not read.
     */
    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        // Breeding yields an egg, not a young animal.
        return new EntityZAWAEgg(this);
    }
}
