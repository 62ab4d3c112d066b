/*
 * A big cat that adds prey stalking to what EntityBigCat provides and breeds into another lion.
 */
package org.jallemex.entity.land;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.jallemex.entity.ai.EntityAIStalkPrey;
import org.jallemex.entity.base.EntityBigCat;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

public class EntityAfricanLion extends EntityBigCat {
    public EntityAfricanLion(World worldIn) {
        super(worldIn);
        // Added after the superclass constructor returns, at priority 2, so tasks with a lower
        // number take precedence over it.
        this.tasks.addTask(2, new EntityAIStalkPrey(this));
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.AFRICAN_LION;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityAfricanLion(world);
    }
}
