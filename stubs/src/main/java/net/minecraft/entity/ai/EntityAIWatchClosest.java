// Stand-in for Minecraft's EntityAIWatchClosest: now and then looks at the nearest entity of a class in range, or at its attack target.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIWatchClosest extends EntityAIBase {
    protected final EntityLiving entity;
    protected Entity closestEntity;
    protected final float maxDistanceForPlayer;
    protected final float chance;
    protected final Class<? extends Entity> watchedClass;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entityIn, Class<? extends Entity> watchTargetClass, float maxDistance) {
        this(entityIn, watchTargetClass, maxDistance, 0.02F);
    }

    public EntityAIWatchClosest(EntityLiving entityIn, Class<? extends Entity> watchTargetClass, float maxDistance, float chanceIn) {
        entity = entityIn;
        watchedClass = watchTargetClass;
        maxDistanceForPlayer = maxDistance;
        chance = chanceIn;
        setMutexBits(2);
    }

    @Override
    public boolean shouldExecute() {
        if (entity.getRNG().nextFloat() >= chance)
            return false;
        closestEntity = null;
        // With an attack target, this stub watches it and skips the search; Minecraft's class sets
        // it too, then replaces it with the nearest entity of the watched class.
        if (entity.getAttackTarget() != null) {
            closestEntity = entity.getAttackTarget();
        } else {
            double best = -1.0D;
            // Unlike Minecraft's class, this stub does not skip entities riding with this one, and
            // it does not measure range to players as a sphere.
            for (Entity e : entity.world.getEntitiesWithinAABB(watchedClass, entity.getEntityBoundingBox().grow(maxDistanceForPlayer, 3.0D, maxDistanceForPlayer))) {
                if (e == entity || e instanceof EntityPlayer && ((EntityPlayer) e).isSpectator())
                    continue;
                double d = entity.getDistanceSq(e);
                if (best < 0 || d < best) {
                    best = d;
                    closestEntity = e;
                }
            }
        }
        return closestEntity != null;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return closestEntity.isEntityAlive()
                && entity.getDistanceSq(closestEntity) <= maxDistanceForPlayer * maxDistanceForPlayer && lookTime > 0;
    }

    @Override
    public void startExecuting() {
        lookTime = 40 + entity.getRNG().nextInt(40);
    }

    @Override
    public void resetTask() {
        closestEntity = null;
    }

    @Override
    public void updateTask() {
        entity.getLookHelper().setLookPosition(closestEntity.posX, closestEntity.posY + closestEntity.getEyeHeight(), closestEntity.posZ,
                entity.getHorizontalFaceSpeed(), entity.getVerticalFaceSpeed());
        --lookTime;
    }
}
