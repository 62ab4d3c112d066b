// Stand-in for Minecraft's EntityAIFollowParent: a child walks to the nearest adult of its class while 3 to 16 blocks away.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityAnimal;

public class EntityAIFollowParent extends EntityAIBase {
    private final EntityAnimal childAnimal;
    private EntityAnimal parentAnimal;
    private final double moveSpeed;
    private int delayCounter;

    public EntityAIFollowParent(EntityAnimal animal, double speed) {
        childAnimal = animal;
        moveSpeed = speed;
    }

    @Override
    public boolean shouldExecute() {
        if (childAnimal.getGrowingAge() >= 0)
            return false;
        EntityAnimal nearest = null;
        double best = Double.MAX_VALUE;
        for (EntityAnimal other : childAnimal.world.getEntitiesWithinAABB(childAnimal.getClass(), childAnimal.getEntityBoundingBox().grow(8.0D, 4.0D, 8.0D))) {
            if (other.getGrowingAge() >= 0) {
                double d = childAnimal.getDistanceSq(other);
                if (d <= best) {
                    best = d;
                    nearest = other;
                }
            }
        }
        if (nearest == null || best < 9.0D)
            return false;
        parentAnimal = nearest;
        return true;
    }

    @Override
    public boolean shouldContinueExecuting() {
        if (childAnimal.getGrowingAge() >= 0 || !parentAnimal.isEntityAlive())
            return false;
        double d = childAnimal.getDistanceSq(parentAnimal);
        return d >= 9.0D && d <= 256.0D;
    }

    @Override
    public void startExecuting() {
        delayCounter = 0;
    }

    @Override
    public void resetTask() {
        parentAnimal = null;
    }

    @Override
    public void updateTask() {
        if (--delayCounter <= 0) {
            delayCounter = 10;
            childAnimal.getNavigator().tryMoveToEntityLiving(parentAnimal, moveSpeed);
        }
    }
}
