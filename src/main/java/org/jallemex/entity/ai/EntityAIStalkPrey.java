/*
 * AI task that makes a land animal approach the nearest Grevy's zebra, found with a search range
 * of 12, and pounce once close. It starts only when the animal has no attack target. Each tick it
 * walks and looks toward the prey. On the first tick in range it sets the prey as the attack
 * target and leaps, then clears prey so the continue check fails.
 */
package org.jallemex.entity.ai;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.MathHelper;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.EntityGrevysZebra;
import org.jallemex.util.ZAWAUtils;

public class EntityAIStalkPrey extends EntityAIBase {
    protected final AbstractZawaLand entity;
    protected EntityGrevysZebra prey;
    private int timer;
    private boolean hasLeaped;

    public EntityAIStalkPrey(AbstractZawaLand creatureIn) {
        this.entity = creatureIn;
        setMutexBits(8);
    }

    public boolean shouldExecute() {
        EntityGrevysZebra closest = ZAWAUtils.getClosestEntityToEntity(EntityGrevysZebra.class, entity, 12);
        if (closest != null && entity.getAttackTarget() == null) {
            prey = closest;
            hasLeaped = false;
            return true;
        }
        return false;
    }

    @Override
    public void updateTask() {
        super.updateTask();
        // Copies the head yaw to the body, and to the previous yaw as well, so the body turns at
        // once instead of easing from its old heading.
        this.entity.rotationYaw = this.entity.rotationYawHead % 360.0F;
        this.entity.prevRotationYaw = this.entity.rotationYawHead;
        this.entity.getLookHelper().setLookPositionWithEntity(prey, 10.0F, 10.0F);
        this.entity.getNavigator().tryMoveToXYZ(prey.posX, prey.posY, prey.posZ, 0.800000011920929D);
        // Distance is squared, so 15 means within about 3.9 blocks.
        if (this.entity.getDistanceSq(prey) < 15) {
            this.entity.setAttackTarget(prey);
            if (!hasLeaped) {
                double d0 = prey.posX - entity.posX;
                double d1 = prey.posZ - entity.posZ;
                float f2 = MathHelper.sqrt(d0 * d0 + d1 * d1);
                entity.motionY = 0.3400000035762787D;
                // Example: prey 3 east and 4 north gives f2 = 5, so motionX gains 0.6 × 0.4 = 0.24
                // plus 0.2 of its current value. The guard skips the push when the distance is too
                // small to divide by.
                if (f2 >= 1.0E-4D) {
                    entity.motionX += d0 / (double) f2 * 0.5D * 0.800000011920929D + entity.motionX * 0.20000000298023224D;
                    entity.motionZ += d1 / (double) f2 * 0.5D * 0.800000011920929D + entity.motionZ * 0.20000000298023224D;
                }
                hasLeaped = true;
                prey = null;
            }
        }
    }

    public boolean shouldContinueExecuting() {
        return prey != null && !prey.isDead;
    }

    @Override
    public void startExecuting() {
        this.hasLeaped = false;
    }
}
