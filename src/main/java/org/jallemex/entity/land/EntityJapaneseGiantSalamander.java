/*
 * Makes the Japanese giant salamander a land animal of its own pack, 0.8 blocks wide and 0.4 tall,
 * that keeps afloat in water and lays an egg when bred.
 */
package org.jallemex.entity.land;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.world.World;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.util.AnimalPackManager;

public class EntityJapaneseGiantSalamander extends AbstractZawaLand {
    public EntityJapaneseGiantSalamander(World worldIn) {
        super(worldIn);
        this.setSize(0.8F, 0.4F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.JAPANESE_GIANT_SALAMANDER;
    }

    @Override
    protected void initEntityAI() {
        super.initEntityAI();
        // Priority 0 puts swimming ahead of any higher-numbered task it competes with for control.
        this.tasks.addTask(0, new EntityAISwimming(this));
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        // Breeding yields an egg, not a young animal.
        return new EntityZAWAEgg(this);
    }
}
