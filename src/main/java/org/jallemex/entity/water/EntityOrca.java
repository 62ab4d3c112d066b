/*
 * Orca on the water base class: it lifts targets when it attacks, swims with its own damped
 * movement on the server, and sprays a spout of splash and cloud particles when its head breaks
 * the surface. onLivingUpdate checks the block above the head each tick and uses blowingProhibited
 * so the spout plays once per surfacing. travel replaces the base movement only while server-side
 * in water.
 */
package org.jallemex.entity.water;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.MoverType;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseWater;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.ZAWASounds;
import org.jallemex.util.ZAWAUtils;

public class EntityOrca extends ZAWABaseWater {
    /**
     * True from the moment a spout plays until the orca is under a block again, so it doesn't
     * spray on every tick spent at the surface.
     */
    protected boolean blowingProhibited = false;

    public EntityOrca(World worldIn) {
        super(worldIn);
        setSize(3.0F, 1.5F);
        ridden = true;
        setMaxTime(20);
        setTimeMultiplier(0.01F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.ORCA;
    }

    @Override
    public boolean attackEntityAsMob(Entity e) {
        // Adults add 1.6 to the target's vertical motion before the normal attack runs; a child
        // attacks without the lift.
        if (!this.isChild()) e.motionY += 1.6D;
        return super.attackEntityAsMob(e);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ZAWASounds.ORCA_AMBIENT;
    }

    @Override
    public void onLivingUpdate() {
        // Surfacing means air in the block one above the truncated posY while in water; setting
        // the flag right after makes the spout fire once.
        if (ZAWAUtils.blockAtPos(world, Blocks.AIR, MathHelper.floor(posX), (int) posY + 1, MathHelper.floor(posZ)) && inWater && !blowingProhibited) {
            playBlowholeAnimation();
            blowingProhibited = true;
        }
        // Any non-air block above the head while in water rearms the spout for the next surfacing.
        if (inWater && !ZAWAUtils.blockAtPos(world, Blocks.AIR, MathHelper.floor(posX), (int) posY + 1, MathHelper.floor(posZ)))
            blowingProhibited = false;
        super.onLivingUpdate();
    }

    protected void playBlowholeAnimation() {
        int blowHeight = 5;
        int intensity = 14;
        // Particles are spawned only on the client; on the server this method does nothing.
        if (world.isRemote) {
            double speedX = 0;
            double speedY = 0;
            double speedZ = 0;
            // Both offset terms reduce to 1.8 blocks along the body's facing (0.017453292 converts
            // degrees to radians). blowHeight + 3 gives 8 rows 0.4 apart, from posY + 1.4 to posY
            // + 4.2, each with 14 motionless splash particles.
            for (int i = 0; i < blowHeight + 3; i++)
                for (int k = 0; k < intensity; k++)
                    world.spawnParticle(EnumParticleTypes.WATER_SPLASH, posX - MathHelper.sin(-this.renderYawOffset * 0.017453292F) + MathHelper.sin(-this.renderYawOffset * 0.017453292F) * 2.8F, posY + 1.4F + i * 0.4F, posZ - MathHelper.cos(this.renderYawOffset * 0.017453292F) + MathHelper.cos(this.renderYawOffset * 0.017453292F) * 2.8F, speedX, speedY, speedZ);

            // Three cloud puffs at the first three row heights of the same column.
            for (int i = 0; i < 3; i++)
                world.spawnParticle(EnumParticleTypes.CLOUD, posX - MathHelper.sin(-this.renderYawOffset * 0.017453292F) + MathHelper.sin(-this.renderYawOffset * 0.017453292F) * 2.8F, posY + 1.4F + i * 0.4F, posZ - MathHelper.cos(this.renderYawOffset * 0.017453292F) + MathHelper.cos(this.renderYawOffset * 0.017453292F) * 2.8F, speedX, speedY, speedZ);

        }
    }

    @Override
    public void travel(float strafe, float up, float forward) {
        // Server-side in water, the orca accelerates along the input, moves, then every axis is
        // damped to about 0.8 of its speed each tick.
        if (this.isServerWorld() && this.isInWater()) {
            this.moveRelative(strafe, up, forward, 0.1F);
            this.move(MoverType.SELF, this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.7999999761581421D;
            this.motionY *= 0.7999999761581421D;
            this.motionZ *= 0.7999999761581421D;
            if (collidedHorizontally) {
                this.motionY = 0.1F;
            }
            // About one tick in twenty flips vertical speed and scales it by 1.2, so 0.1 becomes
            // -0.12. This runs after the wall check, so it can turn that lift downward.
            if (this.getRNG().nextInt(20) == 1) {
                this.motionY *= -1.2;
            }
            // An idle orca with no target sinks by 0.005 per tick.
            if (!this.isMoving() && this.getAttackTarget() == null) {
                this.motionY -= 0.005D;
            }
        } else {
            super.travel(strafe, up, forward);
        }
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityOrca(world);
    }
}
