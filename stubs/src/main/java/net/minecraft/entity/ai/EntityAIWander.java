// Stand-in for Minecraft's EntityAIWander: now and then (1 in 120 checks by default) walks to a random spot within 10 blocks.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIWander extends EntityAIBase {
    protected final EntityCreature entity;
    protected double x, y, z;
    protected final double speed;
    protected final int executionChance;

    public EntityAIWander(EntityCreature creatureIn, double speedIn) {
        this(creatureIn, speedIn, 120);
    }

    public EntityAIWander(EntityCreature creatureIn, double speedIn, int chance) {
        entity = creatureIn;
        speed = speedIn;
        executionChance = chance;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        // Minecraft also refuses once the entity's idle time reaches 100, unless forced; this stub
        // only rolls the chance.
        if (entity.getRNG().nextInt(executionChance) != 0)
            return false;
        Vec3d vec = getPosition();
        if (vec == null)
            return false;
        x = vec.x;
        y = vec.y;
        z = vec.z;
        return true;
    }

    protected Vec3d getPosition() {
        return RandomPositionGenerator.findRandomTarget(entity, 10, 7);
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !entity.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        entity.getNavigator().tryMoveToXYZ(x, y, z, speed);
    }
}
