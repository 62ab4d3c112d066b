/*
 * A small AbstractZawaLand animal, 0.6 wide and 0.8 tall, that stays afloat in water and breeds
 * into another spider monkey.
 */
package org.jallemex.entity.land;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.world.World;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

public class EntityBlackSpiderMonkey extends AbstractZawaLand {
    public EntityBlackSpiderMonkey(World worldIn) {
        super(worldIn);
        // Half of 0.6 makes its default usable reach 1.5 plus 0.3, or 1.8 blocks.
        this.setSize(0.6F, 0.8F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.BLACK_SPIDER_MONKEY;
    }

    @Override
    protected void initEntityAI() {
        super.initEntityAI();
        // Added after the base AI at priority 0, ahead of every higher-numbered task.
        this.tasks.addTask(0, new EntityAISwimming(this));
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityBlackSpiderMonkey(world);
    }
}
