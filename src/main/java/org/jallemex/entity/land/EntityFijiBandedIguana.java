/*
 * The smallest animal here, 0.4 wide and 0.3 tall, an AbstractZawaLand that stays afloat in water
 * and whose createChild returns an egg entity built from the parent.
 */
package org.jallemex.entity.land;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.world.World;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.util.AnimalPackManager;

public class EntityFijiBandedIguana extends AbstractZawaLand {
    public EntityFijiBandedIguana(World worldIn) {
        super(worldIn);
        // At this width the default reach to a walk-to usable block is 1.5 plus 0.2, or 1.7
        // blocks.
        this.setSize(0.4F, 0.3F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.FIJI_BANDED_IGUANA;
    }

    @Override
    protected void initEntityAI() {
        super.initEntityAI();
        // Swimming runs at priority 0, above the base tasks.
        this.tasks.addTask(0, new EntityAISwimming(this));
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        // Breeding yields an egg, not a young animal.
        return new EntityZAWAEgg(this);
    }
}
