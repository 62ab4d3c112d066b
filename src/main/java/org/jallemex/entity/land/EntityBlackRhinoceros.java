/*
 * An AbstractZawaLand animal 1.6 wide and 1.7 tall that stays afloat in water and breeds into a
 * new rhinoceros.
 */
package org.jallemex.entity.land;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.world.World;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

public class EntityBlackRhinoceros extends AbstractZawaLand {
    public EntityBlackRhinoceros(World worldIn) {
        super(worldIn);
        // Same width as the bison, so the same 2.3-block default reach to usable blocks.
        this.setSize(1.6F, 1.7F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.BLACK_RHINOCEROS;
    }

    @Override
    protected void initEntityAI() {
        super.initEntityAI();
        // Priority 0 keeps swimming first.
        this.tasks.addTask(0, new EntityAISwimming(this));
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityBlackRhinoceros(world);
    }
}
