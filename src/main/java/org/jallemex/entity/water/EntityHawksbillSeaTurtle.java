/*
 * Defines a sea turtle mob on the crossover base whose offspring is an egg entity made from the
 * parent, and which computes its own leg-swing animation from horizontal distance after normal
 * movement.
 */
package org.jallemex.entity.water;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseCrossover;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.util.AnimalPackManager;

public class EntityHawksbillSeaTurtle extends ZAWABaseCrossover {
    public EntityHawksbillSeaTurtle(World worldIn) {
        super(worldIn);
        this.setSize(1F, 0.4F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.SEA_TURTLE;
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityZAWAEgg(this);
    }

    @Override
    public void travel(float strafe, float up, float forward) {
        super.travel(strafe, up, forward);
        this.prevLimbSwingAmount = this.limbSwingAmount;
        double d5 = this.posX - this.prevPosX;
        double d7 = this.posZ - this.prevPosZ;
        // Horizontal distance moved this tick times 7, capped at 1; for example, 0.1 blocks gives
        // 0.7. limbSwingAmount then moves 40% of the way toward it, and limbSwing accumulates that
        // amount.
        float f10 = MathHelper.sqrt(d5 * d5 + d7 * d7) * 7.0F;

        if (f10 > 1.0F) {
            f10 = 1.0F;
        }
        this.limbSwingAmount += (f10 - this.limbSwingAmount) * 0.4F;
        this.limbSwing += this.limbSwingAmount;
    }
}
