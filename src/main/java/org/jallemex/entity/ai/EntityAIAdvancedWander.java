package org.jallemex.entity.ai;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.base.ZAWABaseWater;

/**
 * Wandering for zoo animals: an animal told to follow or stay does not wander, nor one whose
 * wanderPredicate says no. It walks at its own speed, and a water animal in water only picks spots
 * that are water.
 */
public class EntityAIAdvancedWander extends EntityAIWander {
    private final AbstractZawaLand zawa;

    public EntityAIAdvancedWander(AbstractZawaLand creature) {
        super(creature, 1.0D);
        this.zawa = creature;
    }

    @Override
    public boolean shouldExecute() {
        int control = zawa.getControl();
        if (control == AbstractZawaLand.FOLLOW || control == AbstractZawaLand.STAY) {
            return false;
        }
        return zawa.getWanderPredicate().invoke(zawa) && super.shouldExecute();
    }

    @Override
    protected Vec3d getPosition() {
        if (!(zawa instanceof ZAWABaseWater) || !zawa.isInWater()) {
            return super.getPosition();
        }
        // Up to ten spots are tried; a water animal gives up this time when none of them is water.
        for (int i = 0; i < 10; i++) {
            Vec3d vec = RandomPositionGenerator.findRandomTarget(zawa, 10, 7);
            if (vec != null && zawa.world.getBlockState(new BlockPos(vec)).getMaterial() == Material.WATER) {
                return vec;
            }
        }
        return null;
    }

    @Override
    public void startExecuting() {
        // The speed is read when the walk starts, so a speed set after the AI was built still counts.
        zawa.getNavigator().tryMoveToXYZ(x, y, z, zawa.getSpeed());
    }
}
