// Stand-in for Minecraft's EntityAIFollowOwner: a tamed animal that is not sitting follows its owner once farther than minDist, until within maxDist.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIFollowOwner extends EntityAIBase {
    protected final EntityTameable tameable;
    protected EntityLivingBase owner;
    protected final double followSpeed;
    protected final float minDist, maxDist;
    private int timeToRecalcPath;

    public EntityAIFollowOwner(EntityTameable tameableIn, double followSpeedIn, float minDistIn, float maxDistIn) {
        tameable = tameableIn;
        followSpeed = followSpeedIn;
        minDist = minDistIn;
        maxDist = maxDistIn;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        EntityLivingBase ownerIn = tameable.getOwner();
        if (ownerIn == null || ownerIn instanceof EntityPlayer && ((EntityPlayer) ownerIn).isSpectator() || tameable.isSitting())
            return false;
        if (tameable.getDistanceSq(ownerIn) < minDist * minDist)
            return false;
        owner = ownerIn;
        return true;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !tameable.getNavigator().noPath() && tameable.getDistanceSq(owner) > maxDist * maxDist && !tameable.isSitting();
    }

    @Override
    public void startExecuting() {
        timeToRecalcPath = 0;
    }

    @Override
    public void resetTask() {
        owner = null;
        tameable.getNavigator().clearPath();
    }

    @Override
    public void updateTask() {
        tameable.getLookHelper().setLookPositionWithEntity(owner, 10.0F, tameable.getVerticalFaceSpeed());
        if (!tameable.isSitting() && --timeToRecalcPath <= 0) {
            timeToRecalcPath = 10;
            // When this move fails 12 or more blocks from the owner, Minecraft teleports the pet
            // beside it unless leashed or riding; this stub never does.
            tameable.getNavigator().tryMoveToEntityLiving(owner, followSpeed);
        }
    }
}
