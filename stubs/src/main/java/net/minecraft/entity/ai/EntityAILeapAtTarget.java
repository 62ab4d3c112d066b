// Stand-in for Minecraft's EntityAILeapAtTarget: on the ground, 2 to 4 blocks from its target, it leaps at it (1 in 5 checks).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAILeapAtTarget extends EntityAIBase {
    private final EntityLiving leaper;
    private EntityLivingBase target;
    private final float leapMotionY;

    public EntityAILeapAtTarget(EntityLiving leapingEntity, float leapMotionYIn) {
        leaper = leapingEntity;
        leapMotionY = leapMotionYIn;
        setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        target = leaper.getAttackTarget();
        if (target == null)
            return false;
        double d = leaper.getDistanceSq(target);
        return d >= 4.0D && d <= 16.0D && leaper.onGround && leaper.getRNG().nextInt(5) == 0;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !leaper.onGround;
    }

    @Override
    public void startExecuting() {
        double dx = target.posX - leaper.posX, dz = target.posZ - leaper.posZ;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (horizontal >= 1.0E-4D) {
            leaper.motionX += dx / horizontal * 0.5D * 0.800000011920929D + leaper.motionX * 0.20000000298023224D;
            leaper.motionZ += dz / horizontal * 0.5D * 0.800000011920929D + leaper.motionZ * 0.20000000298023224D;
        }
        leaper.motionY = leapMotionY;
    }
}
