/*
 * Vanilla melee attack task that will not start while the animal's canNotAttack() is true; only
 * the start check is overridden, so an attack already under way continues by the parent's rules.
 */
package org.jallemex.entity.ai;

import net.minecraft.entity.ai.EntityAIAttackMelee;

import org.jallemex.entity.base.AbstractZawaLand;

public class EntityAIAttackMeleeZAWA extends EntityAIAttackMelee {
    private final AbstractZawaLand zawa;

    public EntityAIAttackMeleeZAWA(AbstractZawaLand creature, double speedIn, boolean useLongMemory) {
        super(creature, speedIn, useLongMemory);
        zawa = creature;
    }

    @Override
    public boolean shouldExecute() {
        return !zawa.canNotAttack() && super.shouldExecute();
    }
}
