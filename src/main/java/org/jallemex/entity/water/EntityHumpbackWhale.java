/*
 * Drives a humpback whale's breaching cycle. After 500 ticks without a jump, a surfaced whale with
 * steady yaw and open water 5 blocks ahead leaps forward. For the next 500 ticks, an extra
 * downward pull is applied each tick, and the breaching flag, read through isBreaching, stays on
 * until the whale has spent enough time back in water. travel gives damped server-side swimming
 * with a slow idle sink.
 */
package org.jallemex.entity.water;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.MoverType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseWater;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.ZAWAUtils;

public class EntityHumpbackWhale extends ZAWABaseWater {
    /**
     * Starts at 600, above the 500 threshold, so a new whale may breach right away.
     */
    private int lastJump = 600;
    private boolean justJumped = false;
    private boolean breaching;
    public int breachTime;
    private int waterTime;

    public EntityHumpbackWhale(World worldIn) {
        super(worldIn);
        this.setSize(4F, 3.5F);
        this.isBubble = false;
        setMaxTime(30);
        setTimeMultiplier(0.001f);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.WHALE;
    }

    public boolean isBreaching() {
        return breaching;
    }

    @Override
    public void onLivingUpdate() {
        // justJumped is set at the end of a tick, so breaching turns on at the start of the next
        // one.
        if (justJumped) {
            breaching = true;
        }

        if (breaching) {
            breachTime++;
        }

        // The breach ends once at least 3 breach ticks and 20 in-water ticks have passed;
        // waterTime only counts ticks in water while breaching.
        if (breaching && isInWater()) {
            waterTime++;
            if (breachTime >= 3 && waterTime >= 20) {
                breachTime = 0;
                waterTime = 0;
                breaching = false;
            }
        }

        if (justJumped) {
            this.lastJump = 0;
            this.justJumped = false;
        } else this.lastJump++;

        // For the first 500 ticks after a jump, motionY drops by 0.02 each tick, pulling the whale
        // back down.
        if (lastJump < 500) {
            motionY -= 0.02f;
        }


        // Surface test is the air-above-head check used by the dolphin, combined with in water and
        // at least 500 ticks since the last jump.
        if (ZAWAUtils.blockAtPos(world, Blocks.AIR, MathHelper.floor(posX), (int) posY + 1, MathHelper.floor(posZ)) && inWater && lastJump >= 500) {
            float f = this.rotationYaw * 0.017453292F;
            for (int i = -1; i < 2; i++) {
                for (int j = -2; j < 1; j++) {
                    IBlockState state = world.getBlockState(
                            new BlockPos(
                                    this.posX - (double) (MathHelper.sin(f) * 5.0F) + i,
                                    this.posY,
                                    this.posZ + (double) (MathHelper.cos(f) * 5.0F) + j));
                    // Any non-water cell in the patch, or a yaw change since the last tick,
                    // cancels this tick's breach; the base update still runs before returning.
                    if (!(this.rotationYaw == this.prevRotationYaw) || state.getMaterial() != Material.WATER) {
                        super.onLivingUpdate();
                        return;
                    }
                }
            }
            this.getLookHelper().setLookPosition(this.posX - (double) (MathHelper.sin(f) * 5.0F), this.posY, this.posZ + (double) (MathHelper.cos(f) * 5.0F), 8.0F, 10.0F);


            this.motionY *= 3.3F;
            this.motionY = this.getJumpUpwardsMotion();

            this.justJumped = true;
            // Horizontal breach push is 0.5 along the facing.
            this.motionX = -((double) (MathHelper.sin(f) * 0.5F));
            this.motionZ = (double) (MathHelper.cos(f) * 0.5F);
        }

        super.onLivingUpdate();
    }

    @Override
    public void travel(float strafe, float up, float forward) {
        if (isServerWorld() && this.isInWater()) {
            moveRelative(strafe, up, forward, 0.1F);
            this.move(MoverType.SELF, motionX, motionY, motionZ);
            // Motion is scaled by 0.9 per tick after moving.
            this.motionX *= 0.9F;
            this.motionY *= 0.9F;
            this.motionZ *= 0.9F;

            // When idle with no attack target, it sinks at 0.008 per tick.
            if (!isMoving() && getAttackTarget() == null) {
                this.motionY -= 0.008;
            }
        } else super.travel(strafe, up, forward);
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityHumpbackWhale(world);
    }
}
