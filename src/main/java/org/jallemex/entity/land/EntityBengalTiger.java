/*
 * A big cat with no behaviour of its own: it picks the tiger pack and breeds into another tiger.
 */
package org.jallemex.entity.land;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.jallemex.entity.base.EntityBigCat;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

public class EntityBengalTiger extends EntityBigCat {
    public EntityBengalTiger(World worldIn) {
        // Size is left to the superclass, since setSize is not called here.
        super(worldIn);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.BENGAL_TIGER;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityBengalTiger(world);
    }
}
