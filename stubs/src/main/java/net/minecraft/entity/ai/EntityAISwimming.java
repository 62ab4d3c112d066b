// Stand-in for Minecraft's EntityAISwimming: in water the entity keeps jumping, which keeps it afloat; its ground navigator may then lead it through water.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.pathfinding.PathNavigateGround;

public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAISwimming(EntityLiving entityIn) {
        entity = entityIn;
        setMutexBits(4);
        if (entityIn.getNavigator() instanceof PathNavigateGround)
            ((PathNavigateGround) entityIn.getNavigator()).setCanSwim(true);
    }

    @Override
    public boolean shouldExecute() {
        return entity.isInWater();
    }

    @Override
    public void updateTask() {
        if (entity.getRNG().nextFloat() < 0.8F)
            entity.getJumpHelper().setJumping();
    }
}
