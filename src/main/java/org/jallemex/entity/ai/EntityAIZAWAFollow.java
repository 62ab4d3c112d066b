package org.jallemex.entity.ai;

import net.minecraft.entity.ai.EntityAIFollowOwner;

import org.jallemex.entity.base.AbstractZawaLand;

/**
 * Owner-follow task for land animals. The owner-follow checks run first, then the task is limited
 * to control value 1 (FOLLOW).
 */
public class EntityAIZAWAFollow extends EntityAIFollowOwner {
    private final AbstractZawaLand zawa;

    public EntityAIZAWAFollow(AbstractZawaLand zawa, double speed, float min, float max) {
        super(zawa, speed, min, max);
        this.zawa = zawa;
    }

    @Override
    public boolean shouldExecute() {
        return super.shouldExecute() && zawa.getControl() == AbstractZawaLand.FOLLOW;
    }
}
