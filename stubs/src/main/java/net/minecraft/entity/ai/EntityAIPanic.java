// Stand-in for Minecraft's EntityAIPanic: a creature that was hurt, or is burning, runs to a random spot within 5 blocks.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIPanic extends EntityAIBase {
    protected final EntityCreature creature;
    protected double speed;
    protected double randPosX, randPosY, randPosZ;

    public EntityAIPanic(EntityCreature creature, double speedIn) {
        this.creature = creature;
        speed = speedIn;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (creature.getRevengeTarget() == null && !creature.isBurning())
            return false;
        // Minecraft first looks for nearby water when the creature is burning; this stub only
        // picks a random spot.
        return findRandomPosition();
    }

    protected boolean findRandomPosition() {
        Vec3d vec = RandomPositionGenerator.findRandomTarget(creature, 5, 4);
        if (vec == null)
            return false;
        randPosX = vec.x;
        randPosY = vec.y;
        randPosZ = vec.z;
        return true;
    }

    @Override
    public void startExecuting() {
        creature.getNavigator().tryMoveToXYZ(randPosX, randPosY, randPosZ, speed);
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !creature.getNavigator().noPath();
    }
}
