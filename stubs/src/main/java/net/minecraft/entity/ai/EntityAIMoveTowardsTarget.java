// Stand-in for Minecraft's EntityAIMoveTowardsTarget: walks to a spot toward its attack target while the target is within range.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.Vec3d;

public class EntityAIMoveTowardsTarget extends EntityAIBase {
    private final EntityCreature creature;
    private EntityLivingBase targetEntity;
    private Vec3d movePos;
    private final double speed;
    private final float maxTargetDistance;

    public EntityAIMoveTowardsTarget(EntityCreature creature, double speedIn, float targetMaxDistance) {
        this.creature = creature;
        speed = speedIn;
        maxTargetDistance = targetMaxDistance;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        targetEntity = creature.getAttackTarget();
        if (targetEntity == null || targetEntity.getDistanceSq(creature) > maxTargetDistance * maxTargetDistance)
            return false;
        movePos = RandomPositionGenerator.findRandomTargetBlockTowards(creature, 16, 7,
                new Vec3d(targetEntity.posX, targetEntity.posY, targetEntity.posZ));
        return movePos != null;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !creature.getNavigator().noPath() && targetEntity.isEntityAlive()
                && targetEntity.getDistanceSq(creature) < maxTargetDistance * maxTargetDistance;
    }

    @Override
    public void resetTask() {
        targetEntity = null;
    }

    @Override
    public void startExecuting() {
        creature.getNavigator().tryMoveToXYZ(movePos.x, movePos.y, movePos.z, speed);
    }
}
