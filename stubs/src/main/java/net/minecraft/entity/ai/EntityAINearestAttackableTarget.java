// Stand-in for Minecraft's EntityAINearestAttackableTarget: 1 in targetChance checks, targets the nearest suitable entity of a class that the selector accepts.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    protected final Class<T> targetClass;
    private final int targetChance;
    protected final Predicate<? super T> targetEntitySelector;
    protected T targetEntity;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
        this(creature, classTarget, 10, checkSight, false, null);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby,
            Predicate<? super T> targetSelector) {
        super(creature, checkSight, onlyNearby);
        targetClass = classTarget;
        targetChance = chance;
        targetEntitySelector = targetSelector;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (targetChance > 0 && taskOwner.getRNG().nextInt(targetChance) != 0)
            return false;
        double range = getTargetDistance();
        targetEntity = null;
        double best = -1.0D;
        // Minecraft handles player targets separately, shortening range for sneaking or invisible
        // players; this stub searches players like any class.
        for (T e : taskOwner.world.getEntitiesWithinAABB(targetClass, taskOwner.getEntityBoundingBox().grow(range, 4.0D, range))) {
            if ((targetEntitySelector != null && !targetEntitySelector.apply(e)) || !isSuitableTarget(e, false))
                continue;
            double d = taskOwner.getDistanceSq(e);
            // Minecraft has no such radius check for non-player targets.
            if (d <= range * range && (best < 0 || d < best)) {
                best = d;
                targetEntity = e;
            }
        }
        return targetEntity != null;
    }

    @Override
    public void startExecuting() {
        taskOwner.setAttackTarget(targetEntity);
        super.startExecuting();
    }
}
