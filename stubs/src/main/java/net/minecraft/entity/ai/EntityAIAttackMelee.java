// Stand-in for Minecraft's EntityAIAttackMelee: chases the attack target and hits it every 20 ticks when within reach.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

public class EntityAIAttackMelee extends EntityAIBase {
    protected EntityCreature attacker;
    protected int attackTick;
    double speedTowardsTarget;
    boolean longMemory;
    private int delayCounter;

    public EntityAIAttackMelee(EntityCreature creature, double speedIn, boolean useLongMemory) {
        attacker = creature;
        speedTowardsTarget = speedIn;
        longMemory = useLongMemory;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        EntityLivingBase target = attacker.getAttackTarget();
        // Minecraft also starts pathless when the target is within reach; this stub requires a
        // path.
        return target != null && target.isEntityAlive() && attacker.getNavigator().getPathToEntityLiving(target) != null;
    }

    @Override
    public boolean shouldContinueExecuting() {
        EntityLivingBase target = attacker.getAttackTarget();
        if (target == null || !target.isEntityAlive())
            return false;
        if (target instanceof EntityPlayer && (((EntityPlayer) target).isCreative() || ((EntityPlayer) target).isSpectator()))
            return false;
        // With long memory, Minecraft also stops once the target leaves the home area; this stub
        // never checks it.
        return longMemory || !attacker.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        attacker.getNavigator().tryMoveToEntityLiving(attacker.getAttackTarget(), speedTowardsTarget);
        delayCounter = 0;
    }

    @Override
    public void resetTask() {
        EntityLivingBase target = attacker.getAttackTarget();
        if (target instanceof EntityPlayer && (((EntityPlayer) target).isCreative() || ((EntityPlayer) target).isSpectator()))
            attacker.setAttackTarget(null);
        attacker.getNavigator().clearPath();
    }

    @Override
    public void updateTask() {
        EntityLivingBase target = attacker.getAttackTarget();
        attacker.getLookHelper().setLookPositionWithEntity(target, 30.0F, 30.0F);
        double distance = attacker.getDistanceSq(target.posX, target.getEntityBoundingBox().minY, target.posZ);
        // Minecraft repaths only if the target is seen or memory is long; this stub ignores sight.
        if (--delayCounter <= 0) {
            delayCounter = 4 + attacker.getRNG().nextInt(7);
            if (distance > 1024.0D)
                delayCounter += 10;
            else if (distance > 256.0D)
                delayCounter += 5;
            if (!attacker.getNavigator().tryMoveToEntityLiving(target, speedTowardsTarget))
                delayCounter += 15;
        }
        attackTick = Math.max(attackTick - 1, 0);
        checkAndPerformAttack(target, distance);
    }

    protected void checkAndPerformAttack(EntityLivingBase enemy, double distToEnemySqr) {
        if (distToEnemySqr <= getAttackReachSqr(enemy) && attackTick <= 0) {
            attackTick = 20;
            attacker.swingArm(EnumHand.MAIN_HAND);
            attacker.attackEntityAsMob(enemy);
        }
    }

    protected double getAttackReachSqr(EntityLivingBase attackTarget) {
        return attacker.width * 2.0F * attacker.width * 2.0F + attackTarget.width;
    }
}
