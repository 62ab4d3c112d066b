// Stand-in for Minecraft's EntityAIMoveTowardsRestriction: a creature outside its home area walks back toward the home.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    private final EntityCreature creature;
    private double movePosX, movePosY, movePosZ;
    private final double movementSpeed;

    public EntityAIMoveTowardsRestriction(EntityCreature creatureIn, double speedIn) {
        creature = creatureIn;
        movementSpeed = speedIn;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (creature.isWithinHomeDistanceCurrentPosition())
            return false;
        Vec3d vec = RandomPositionGenerator.findRandomTargetBlockTowards(creature, 16, 7, new Vec3d(creature.getHomePosition()));
        if (vec == null)
            return false;
        movePosX = vec.x;
        movePosY = vec.y;
        movePosZ = vec.z;
        return true;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !creature.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        creature.getNavigator().tryMoveToXYZ(movePosX, movePosY, movePosZ, movementSpeed);
    }
}
