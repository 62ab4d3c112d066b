// Stand-in for Minecraft's EntityAIAvoidEntity: runs from the nearest entity of a class to a spot farther away, faster within 7 blocks.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.Vec3d;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
    protected final EntityCreature entity;
    private final double farSpeed, nearSpeed;
    protected T closestLivingEntity;
    private final float avoidDistance;
    private final Class<T> classToAvoid;
    private final Predicate<? super T> avoidTargetSelector;
    private Vec3d fleeTo;

    public EntityAIAvoidEntity(EntityCreature entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
        this(entityIn, classToAvoidIn, Predicates.alwaysTrue(), avoidDistanceIn, farSpeedIn, nearSpeedIn);
    }

    public EntityAIAvoidEntity(EntityCreature entityIn, Class<T> classToAvoidIn, Predicate<? super T> avoidTargetSelectorIn,
            float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
        entity = entityIn;
        classToAvoid = classToAvoidIn;
        avoidTargetSelector = avoidTargetSelectorIn;
        avoidDistance = avoidDistanceIn;
        farSpeed = farSpeedIn;
        nearSpeed = nearSpeedIn;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        // Minecraft's filter also requires that the creature can see the entity and is not on its
        // team; this stub skips both.
        List<T> list = entity.world.getEntitiesWithinAABB(classToAvoid, entity.getEntityBoundingBox().grow(avoidDistance, 3.0D, avoidDistance),
                e -> e != entity && e.isEntityAlive() && !(e instanceof EntityPlayer && (((EntityPlayer) e).isCreative() || ((EntityPlayer) e).isSpectator()))
                        && avoidTargetSelector.apply(e));
        closestLivingEntity = null;
        double best = -1.0D;
        // Minecraft flees the first entity in the list; this stub picks the nearest.
        for (T e : list) {
            double d = entity.getDistanceSq(e);
            if (best < 0 || d < best) {
                best = d;
                closestLivingEntity = e;
            }
        }
        if (closestLivingEntity == null)
            return false;
        fleeTo = RandomPositionGenerator.findRandomTargetBlockAwayFrom(entity, 16, 7,
                new Vec3d(closestLivingEntity.posX, closestLivingEntity.posY, closestLivingEntity.posZ));
        return fleeTo != null && closestLivingEntity.getDistanceSq(fleeTo.x, fleeTo.y, fleeTo.z) >= closestLivingEntity.getDistanceSq(entity)
                && entity.getNavigator().getPathToXYZ(fleeTo.x, fleeTo.y, fleeTo.z) != null;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !entity.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        entity.getNavigator().tryMoveToXYZ(fleeTo.x, fleeTo.y, fleeTo.z, farSpeed);
    }

    @Override
    public void resetTask() {
        closestLivingEntity = null;
    }

    @Override
    public void updateTask() {
        entity.getNavigator().setSpeed(entity.getDistanceSq(closestLivingEntity) < 49.0D ? nearSpeed : farSpeed);
    }
}
