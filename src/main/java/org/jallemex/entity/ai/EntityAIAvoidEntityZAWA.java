package org.jallemex.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIAvoidEntity;

import org.jallemex.entity.base.AbstractZawaLand;

/**
 * Avoid task for zoo animals: only a wild animal runs away. A tamed one keeps its place even after
 * a reload, when initEntityAI adds this task again.
 */
public class EntityAIAvoidEntityZAWA<T extends Entity> extends EntityAIAvoidEntity<T> {
    private final AbstractZawaLand zawa;

    public EntityAIAvoidEntityZAWA(AbstractZawaLand zawa, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        super(zawa, classToAvoid, avoidDistance, farSpeed, nearSpeed);
        this.zawa = zawa;
    }

    @Override
    public boolean shouldExecute() {
        return !zawa.isTamed() && super.shouldExecute();
    }
}
