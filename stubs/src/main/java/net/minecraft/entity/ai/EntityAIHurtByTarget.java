// Stand-in for Minecraft's EntityAIHurtByTarget: targets whoever last hurt the creature, and may call nearby creatures of its class to that target.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private int revengeTimerOld;
    private final Class<?>[] excludedReinforcementTypes;

    public EntityAIHurtByTarget(EntityCreature creatureIn, boolean entityCallsForHelpIn, Class<?>... excludedReinforcementTypes) {
        super(creatureIn, true);
        entityCallsForHelp = entityCallsForHelpIn;
        this.excludedReinforcementTypes = excludedReinforcementTypes;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        return taskOwner.getRevengeTimer() != revengeTimerOld && isSuitableTarget(taskOwner.getRevengeTarget(), false);
    }

    @Override
    public void startExecuting() {
        taskOwner.setAttackTarget(taskOwner.getRevengeTarget());
        target = taskOwner.getAttackTarget();
        revengeTimerOld = taskOwner.getRevengeTimer();
        unseenMemoryTicks = 300;
        if (entityCallsForHelp)
            alertOthers();
        super.startExecuting();
    }

    protected void alertOthers() {
        double range = getTargetDistance();
        for (EntityCreature other : taskOwner.world.getEntitiesWithinAABB(taskOwner.getClass(), taskOwner.getEntityBoundingBox().grow(range, 10.0D, range))) {
            // Minecraft also skips helpers on the revenge target's team and, when the task owner
            // is tameable, helpers with a different owner; this stub checks neither.
            if (other == taskOwner || other.getAttackTarget() != null || excluded(other))
                continue;
            setEntityAttackTarget(other, taskOwner.getRevengeTarget());
        }
    }

    private boolean excluded(EntityCreature other) {
        for (Class<?> type : excludedReinforcementTypes)
            if (type == other.getClass())
                return true;
        return false;
    }

    protected void setEntityAttackTarget(EntityCreature creatureIn, EntityLivingBase entityLivingBaseIn) {
        creatureIn.setAttackTarget(entityLivingBaseIn);
    }
}
