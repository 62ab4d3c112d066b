// Stand-in for Minecraft's EntityAIMoveTowardsRestriction: a creature outside its home area walks back toward the home.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    private final EntityCreature creature;
    private Vec3d movePos;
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
        movePos = RandomPositionGenerator.findRandomTargetBlockTowards(creature, 16, 7, new Vec3d(creature.getHomePosition()));
        return movePos != null;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !creature.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        creature.getNavigator().tryMoveToXYZ(movePos.x, movePos.y, movePos.z, movementSpeed);
    }
}
