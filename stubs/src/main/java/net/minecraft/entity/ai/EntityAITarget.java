// Stand-in for Minecraft's EntityAITarget: base of the target tasks; a target is kept while it lives, is in follow range and (with sight checks) was seen lately.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature taskOwner;
    protected boolean shouldCheckSight;
    private final boolean nearbyOnly;
    protected EntityLivingBase target;
    protected int unseenMemoryTicks = 60;
    private int targetUnseenTicks;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        this(creature, checkSight, false);
    }

    public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) {
        taskOwner = creature;
        shouldCheckSight = checkSight;
        nearbyOnly = onlyNearby;
    }

    @Override
    public boolean shouldContinueExecuting() {
        EntityLivingBase current = taskOwner.getAttackTarget() != null ? taskOwner.getAttackTarget() : target;
        if (current == null || !current.isEntityAlive())
            return false;
        double range = getTargetDistance();
        if (taskOwner.getDistanceSq(current) > range * range)
            return false;
        if (current instanceof EntityPlayer && (((EntityPlayer) current).isCreative() || ((EntityPlayer) current).isSpectator()))
            return false;
        if (shouldCheckSight) {
            if (taskOwner.canEntityBeSeen(current))
                targetUnseenTicks = 0;
            else if (++targetUnseenTicks > unseenMemoryTicks)
                return false;
        }
        taskOwner.setAttackTarget(current);
        return true;
    }

    protected double getTargetDistance() {
        IAttributeInstance range = taskOwner.getEntityAttribute(SharedMonsterAttributes.FOLLOW_RANGE);
        return range == null ? 16.0D : range.getAttributeValue();
    }

    @Override
    public void startExecuting() {
        targetUnseenTicks = 0;
    }

    @Override
    public void resetTask() {
        taskOwner.setAttackTarget(null);
        target = null;
    }

    /** A target must be alive, not the owner itself, not a creative or spectator player, inside the home area and, when sight is checked, in sight. */
    protected boolean isSuitableTarget(EntityLivingBase targetIn, boolean includeInvincibles) {
        // Minecraft also rejects targets on the owner's team and checks whether the owner may
        // attack the target's class; this stub does neither.
        if (targetIn == null || targetIn == taskOwner || !targetIn.isEntityAlive())
            return false;
        if (targetIn instanceof EntityPlayer && !includeInvincibles && (((EntityPlayer) targetIn).isCreative() || ((EntityPlayer) targetIn).isSpectator()))
            return false;
        if (!taskOwner.isWithinHomeDistanceFromPosition(new BlockPos(targetIn)))
            return false;
        // Here nearby-only is a plain 4-block radius (16 squared); Minecraft instead asks the
        // navigator whether a path reaches the target.
        if (nearbyOnly && taskOwner.getDistanceSq(targetIn) > 16.0D)
            return false;
        return !shouldCheckSight || taskOwner.canEntityBeSeen(targetIn);
    }
}
