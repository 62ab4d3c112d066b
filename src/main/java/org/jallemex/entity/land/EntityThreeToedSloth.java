/*
 * Makes the three-toed sloth a land animal of its own pack, 0.6 blocks on each side, that swims
 * and breeds young sloths.
 */
package org.jallemex.entity.land;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.world.World;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

public class EntityThreeToedSloth extends AbstractZawaLand {
    public EntityThreeToedSloth(World worldIn) {
        super(worldIn);
        this.setSize(0.6F, 0.6F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.THREE_TOED_SLOTH;
    }

    @Override
    protected void initEntityAI() {
        super.initEntityAI();
        // Added after the base tasks at priority 0 so swimming outranks every higher-numbered task
        // competing for control.
        this.tasks.addTask(0, new EntityAISwimming(this));
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityThreeToedSloth(world);
    }
}
