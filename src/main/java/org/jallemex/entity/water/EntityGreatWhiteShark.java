/*
 * Runs a shark mob's behaviour in onUpdate before the base update. A play flag drives a short
 * mouth open-close cycle. The shark records the nearest player within 15 blocks, cruises forward
 * at the surface in 90-tick bouts, and rams and damages boats within 4 blocks unless difficulty is
 * peaceful. It also chases its revenge target at five times movement speed. play is set by melee
 * attacks or by a player within 3 blocks, and mouthTime and open are public. travel supplies more
 * heavily damped swimming on the server.
 */
package org.jallemex.entity.water;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseWater;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

public class EntityGreatWhiteShark extends ZAWABaseWater {
    private int boatTimer = 0;
    private int lastBoat = 0;
    /**
     * finTicks counts surface-cruising ticks up to 90; lastFinTicks counts the pause before both
     * reset.
     */
    private int finTicks;
    private int lastFinTicks;
    private BlockPos circleA;
    private BlockPos circleB;
    private BlockPos circleC;
    private BlockPos circleD;
    private EntityPlayer target;
    private boolean usedA, usedB, usedC, usedD;
    public int mouthTime;
    public boolean open;
    private boolean play;
    private int targetTimer;

    public EntityGreatWhiteShark(World worldIn) {
        super(worldIn);
        this.setSize(0.9F, 1.0F);
        this.isBubble = false;
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.SHARK;
    }

    public EntityPlayer getTarget() {
        return target;
    }

    public double getMountedYOffset() {
        return 0.2D;
    }

    @Override
    public boolean attackEntityAsMob(Entity e) {
        // Each melee attack starts a mouth cycle.
        play = true;
        return super.attackEntityAsMob(e);
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
    }

    @Override
    public void onUpdate() {
        // Trace of one cycle: mouthTime rises 1 to 5 over five ticks, open switches on at 5 and is
        // decremented in that same tick to 4, then falls to 0 by the ninth tick, ending play.
        if (play) {
            if (!open) mouthTime++;
            if (mouthTime >= 5) {
                open = true;
            }
            if (open) {
                mouthTime--;
                if (mouthTime <= 0) {
                    open = false;
                    play = false;
                }
            }
        }

        // target is replaced whenever a player is within 15 blocks and otherwise keeps its last
        // value.
        if (world.getClosestPlayerToEntity(this, 15) != null) {
            target = world.getClosestPlayerToEntity(this, 15);
        }

        // Surface test: the block one above the shark's block position must be air while it is in
        // water.
        if (inWater &&
                (world.getBlockState(new BlockPos(this).add(0, 1, 0))).getMaterial() == Material.AIR) {
            finTicks++;

            // For the first 90 surface ticks the shark holds its height and cruises forward at
            // 0.3. After that, lastFinTicks must reach 100, counted only on surface ticks, before
            // both counters reset.
            if (finTicks <= 90) {
                motionY = 0;
                final float f = this.rotationYaw * 0.017453292F;
                this.motionX = -((double) (MathHelper.sin(f) * 0.3F));
                this.motionZ = (double) (MathHelper.cos(f) * 0.3F);
            } else {
                lastFinTicks++;
                if (lastFinTicks >= 100) {
                    lastFinTicks = 0;
                    finTicks = 0;
                }
            }
        }

        // Nearest boat within 4 blocks (squared 16) is steered at three times speed and hit for 4
        // damage on every tick it is found, for up to 90 such ticks, followed by the same cooldown
        // of at least 200 ticks with a 1-in-50 reset chance per tick.
        if (inWater && !world.getDifficulty().equals(EnumDifficulty.PEACEFUL)) {
            if (boatTimer < 90) {
                double distance2Boat = 4;
                Entity boatFound = null;

                double d42 = -1.0D;

                for (int i = 0; i < world.loadedEntityList.size(); ++i) {
                    final Entity currE = world.loadedEntityList.get(i);

                    if (currE instanceof EntityBoat && currE != this) {
                        final double d5 = currE.getDistanceSq(this.posX, this.posY, this.posZ);

                        if ((distance2Boat < 0.0D || d5 < distance2Boat * distance2Boat) && (d42 == -1.0D || d5 < d42)) {
                            d42 = d5;
                            boatFound = currE;
                        }
                    }
                }

                if (boatFound != null) {
                    this.getLookHelper().setLookPosition(boatFound.posX, boatFound.posY, boatFound.posZ, 8.0F, 10.0F);

                    this.getNavigator().tryMoveToXYZ(boatFound.posX, boatFound.posY, boatFound.posZ, this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue() * 3.0F);
                    boatFound.attackEntityFrom(DamageSource.causeMobDamage(this), 4);

                    this.boatTimer++;
                }
            } else {
                this.lastBoat++;
                if (this.lastBoat >= 200) {
                    if (rand.nextInt(50) == 5) {
                        this.boatTimer = 0;
                        this.lastBoat = 0;
                    }
                }
            }
        }

        // A player within 3 blocks restarts the mouth cycle on every eighth tick.
        if (world.getClosestPlayerToEntity(this, 3) != null && ticksExisted % 8 == 0) {
            play = true;
        }

        // The revenge chase is re-issued every tick at five times movement speed.
        if (getRevengeTarget() != null) {
            getNavigator().tryMoveToXYZ(getRevengeTarget().posX, getRevengeTarget().posY, getRevengeTarget().posZ, getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue() * 5);
        }

        // The animator is stepped only on the client.
        if (world.isRemote) {
            getAnimator().onEntityUpdate(this);
        }
        super.onUpdate();
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityGreatWhiteShark(world);
    }

    @Override
    public void travel(float strafe, float up, float forward) {
        if (isServerWorld() && this.isInWater()) {
            moveRelative(strafe, up, forward, 0.1F);
            this.move(MoverType.SELF, motionX, motionY, motionZ);
            // Motion is scaled by 0.7 per tick after moving, so the shark slows quickly.
            this.motionX *= 0.7F;
            this.motionY *= 0.7F;
            this.motionZ *= 0.7F;

            if (this.collidedHorizontally)
                this.motionY = 0.10000000149011612;

            if (getRNG().nextInt(20) == 1)
                this.motionY *= 1.2;

            // When idle with no attack target, it drifts upward.
            if (!isMoving() && getAttackTarget() == null) {
                this.motionY += 0.004;
            }
        } else super.travel(strafe, up, forward);
    }
}
