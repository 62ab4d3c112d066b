/*
 * Runs a dolphin mob's water behaviour each tick. onUpdate steers it toward the nearest boat
 * within 9 blocks for up to 90 chase ticks and then waits through a random cooldown.
 * onLivingUpdate leaps at nearby food items, holds one copied item for 85 in-water ticks before
 * feeding, and at the surface either breaches once lastJump reaches 170 or bobs with a pitch ramp
 * read through getBobRotation. The fields lastJump, justJumped, bobTicks and couldJump are shared:
 * boat chasing pins lastJump below the breach threshold, and couldJump stops travel from lifting
 * the dolphin against walls while it sits at the surface.
 */
package org.jallemex.entity.water;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseWater;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.ZAWASounds;
import org.jallemex.util.ZAWAUtils;

public class EntityBottlenoseDolphin extends ZAWABaseWater {
    /**
     * Ticks since the last leap; a breach needs 170, and boat chasing holds it at 50 so no breach
     * happens during a chase.
     */
    private int lastJump = 0;
    /**
     * Set when a leap starts; the next reset point in onLivingUpdate uses it to zero lastJump
     * instead of incrementing it.
     */
    private boolean justJumped = false;
    /**
     * Ticks spent at the surface without breaching; getMountedYOffset raises the rider once this
     * reaches 5, and it wraps back to 0 at 50.
     */
    private int bobTicks = 0;
    /**
     * One caught item with count 1, or ItemStack.EMPTY when nothing is held; foodTime only
     * advances while this is non-empty.
     */
    private ItemStack food;
    private int foodTime;
    /**
     * boatTimer counts ticks spent chasing a boat, up to 90; lastBoat counts the cooldown that
     * follows.
     */
    private int boatTimer = 0;
    private int lastBoat = 0;
    /**
     * True while in water with air directly above the head; travel skips its wall-climb lift in
     * that state.
     */
    private boolean couldJump;
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    /**
     * Interpolation fraction for the bob pitch, growing by 0.1 per bobbing tick, so it reaches 1
     * after 10 ticks.
     */
    private float upTimer;
    private float bobRotation;

    public EntityBottlenoseDolphin(World worldIn) {
        super(worldIn);
        this.food = ItemStack.EMPTY;
        this.setSize(0.7F, 0.8F);
        this.ridden = true;
        setMaxTime(20);
        setTimeMultiplier(0.01f);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.DOLPHIN;
    }

    public float getBobRotation() {
        return this.bobRotation;
    }

    @Override
    public boolean startRiding(Entity entityIn) {
        // Boats are refused as vehicles; any other entity goes through the normal riding rules.
        if (entityIn instanceof EntityBoat) {
            return false;
        }
        return super.startRiding(entityIn);
    }

    public ItemStack getHeldFood() {
        return food;
    }

    public double getMountedYOffset() {
        // Example: bobTicks 4 gives 0.2 and bobTicks 5 gives 0.9, so a rider rises once the
        // dolphin has bobbed for 5 ticks.
        return getBobTicks() >= 5 ? 0.9D : 0.2D;
    }

    public boolean catchesFood() {
        return true;
    }

    public int getBobTicks() {
        return bobTicks;
    }

    @Override
    public void onUpdate() {
        // Boat chasing only happens in water; super.onUpdate runs afterwards in every case.
        if (inWater) {
            // Each tick that finds a boat adds one to boatTimer, so after 90 such ticks control
            // moves to the cooldown branch.
            if (boatTimer < 90) {
                double distance2Boat = 9;
                Entity boatFound = null;

                double d42 = -1.0D;

                for (int i = 0; i < world.loadedEntityList.size(); ++i) {
                    final Entity currE = world.loadedEntityList.get(i);

                    if (currE instanceof EntityBoat && currE != this) {
                        final double d5 = currE.getDistanceSq(this.posX, this.posY, this.posZ);

                        // Squared distance is compared with 9*9 = 81, so only boats within 9
                        // blocks count; d42 keeps the smallest value seen, so the nearest boat
                        // wins and a tie keeps the earlier one in the list.
                        if ((distance2Boat < 0.0D || d5 < distance2Boat * distance2Boat) && (d42 == -1.0D || d5 < d42)) {
                            d42 = d5;
                            boatFound = currE;
                        }
                    }
                }

                if (boatFound != null) {
                    this.getLookHelper().setLookPosition(boatFound.posX, boatFound.posY, boatFound.posZ, 8.0F, 10.0F);

                    this.getNavigator().tryMoveToXYZ(boatFound.posX, boatFound.posY, boatFound.posZ, this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue() * 3.0F);
                    this.boatTimer++;
                    this.lastJump = 50;
                }
            } else {
                // Cooldown: after 200 ticks, each tick has a 1-in-50 chance to reset both
                // counters, so chasing resumes after at least 200 ticks with no fixed upper bound.
                this.lastBoat++;
                if (this.lastBoat >= 200) {
                    if (rand.nextInt(50) == 5) {
                        this.boatTimer = 0;
                        this.lastBoat = 0;
                    }
                }
            }
        }

        super.onUpdate();
    }

    @Override
    public void onLivingUpdate() {
        if (inWater) {
            // The labelled block lets any failed landing-cell check abandon the whole leap with
            // break foodLeap.
            foodLeap:
            {
                if (catchesFood()) {
                    // Items must be food and within 6 blocks (squared distance under 36); the
                    // nearest is chosen in the same way as boats.
                    double distance2 = 6;
                    Entity entityFound2 = null;
                    double d4 = -1.0D;

                    for (int i = 0; i < world.loadedEntityList.size(); ++i) {
                        final Entity currE = world.loadedEntityList.get(i);

                        if (currE instanceof EntityItem && currE != this) {
                            EntityItem droppedItem = (EntityItem) currE;
                            if (isFoodItem(droppedItem.getItem())) {
                                final double d5 = currE.getDistanceSq(posX, posY, posZ);

                                if ((distance2 < 0.0D || d5 < distance2 * distance2) && (d4 == -1.0D || d5 < d4)) {
                                    d4 = d5;
                                    entityFound2 = currE;
                                }
                            }
                        }
                    }

                    if (entityFound2 != null) {
                        if (!entityFound2.isDead) {
                            // Yaw converted from degrees to radians for the sin and cos offsets.
                            float f = this.rotationYaw * 0.017453292F;
                            // Checks a patch of cells at the dolphin's height, x from -1 to +1 and
                            // z from -2 to 0, around the point 3 blocks ahead along its facing;
                            // every cell must be water and the yaw must be unchanged since the
                            // previous tick, or the leap is skipped.
                            for (int i = -1; i < 2; i++) {
                                for (int j = -2; j < 1; j++) {
                                    IBlockState state = world.getBlockState(
                                            new BlockPos(
                                                    this.posX - (double) (MathHelper.sin(f) * 3.0F) + i,
                                                    this.posY,
                                                    this.posZ + (double) (MathHelper.cos(f) * 3.0F) + j));
                                    if ((this.rotationYaw == this.prevRotationYaw) && state.getMaterial() == Material.WATER) {
                                        continue;
                                    }
                                    break foodLeap;
                                }
                            }
                            this.getLookHelper().setLookPosition(entityFound2.posX, entityFound2.posY, entityFound2.posZ, 8.0F, 10.0F);
                            this.motionY *= 3.7F;
                            // The leap uses the standard jump speed upward and a horizontal push
                            // of 0.3 along the facing.
                            this.motionY = this.getJumpUpwardsMotion();
                            this.justJumped = true;
                            this.motionX = -((double) (MathHelper.sin(f) * 0.3F));
                            this.motionZ = (double) (MathHelper.cos(f) * 0.3F);
                            // Exactly one item is taken: the held stack is a count-1 copy, and the
                            // dropped stack shrinks by one or is removed when it had one left, so
                            // a stack of 3 becomes 2.
                            food = ((EntityItem) entityFound2).getItem().copy();
                            food.setCount(1);

                            if (((EntityItem) entityFound2).getItem().getCount() <= 1) {
                                entityFound2.setDead();
                            } else ((EntityItem) entityFound2).getItem().shrink(1);
                        }
                    }
                }
            }
            // In water, the held food counts up to 85 ticks; then a tamed dolphin gains one hunger
            // point, the client plays the feed effect and the food clears.
            if (food != null) {
                if (food != ItemStack.EMPTY) foodTime++;
                if (foodTime >= 85) {
                    foodTime = 0;
                    if (isTamed()) ModuleManager.HUNGER.setHunger(this, ModuleManager.HUNGER.getHunger(this) + 1);
                    if (world.isRemote) playFeedEffect();
                    food = ItemStack.EMPTY;
                }
            }
        }

        // A food leap made above resets lastJump in this same tick, while a breach made below is
        // picked up on the next tick.
        if (justJumped) {
            this.lastJump = 0;
            this.justJumped = false;
        } else this.lastJump++;

        breach:
        {
            // Surface test: the block at floor(posX), truncated posY + 1, floor(posZ) must be air
            // while the dolphin is in water.
            if (ZAWAUtils.blockAtPos(world, Blocks.AIR, MathHelper.floor(posX), (int) posY + 1, MathHelper.floor(posZ)) && inWater) {
                couldJump = true;
                // The breach uses the same landing check as the food leap but 7 blocks ahead, and
                // pushes forward at 0.7 instead of 0.3.
                if (lastJump >= 170) {
                    float f = this.rotationYaw * 0.017453292F;
                    for (int i = -1; i < 2; i++) {
                        for (int j = -2; j < 1; j++) {
                            IBlockState state = world.getBlockState(
                                    new BlockPos(
                                            this.posX - (double) (MathHelper.sin(f) * 7.0F) + i,
                                            this.posY,
                                            this.posZ + (double) (MathHelper.cos(f) * 7.0F) + j));
                            if ((this.rotationYaw == this.prevRotationYaw) && state.getMaterial() == Material.WATER) {
                                continue;
                            }
                            break breach;
                        }
                    }
                    this.getLookHelper().setLookPosition(this.posX - (double) (MathHelper.sin(f) * 7.0F), this.posY, this.posZ + (double) (MathHelper.cos(f) * 7.0F), 8.0F, 10.0F);
                    this.motionY *= 3.3F;
                    this.motionY = this.getJumpUpwardsMotion();
                    this.justJumped = true;
                    this.motionX = -((double) (MathHelper.sin(f) * 0.7F));
                    this.motionZ = (double) (MathHelper.cos(f) * 0.7F);
                } else {
                    // Bobbing: bobRotation eases from getPitchRotation() toward 35 as upTimer
                    // grows; clampedLerp caps the fraction at 1, so after 10 ticks it stays at 35.
                    bobTicks++;
                    upTimer += 0.1F;
                    bobRotation = (float) MathHelper.clampedLerp(getPitchRotation(), 35, upTimer);
                }
            } else {
                // Leaving the surface clears all bob state.
                couldJump = false;
                bobTicks = 0;
                upTimer = 0;
                bobRotation = 0;
            }
        }

        // Bob cycles last 50 ticks; afterwards the rider offset falls back to 0.2 for the first 5
        // ticks of the next cycle.
        if (bobTicks >= 50) {
            bobTicks = 0;
            upTimer = 0;
            bobRotation = 0;
        }

        // Client-only drips while airborne: the spawn point works out to posX + sin(yaw)*2.4 and
        // posZ - cos(yaw)*2.4, which is 2.4 blocks behind the body and 0.4 below, with five
        // zero-velocity drops per tick.
        if (!inWater && !onGround && world.isRemote) {
            final float rotation = renderYawOffset;
            for (int i = 0; i < 5; ++i) {
                final double d0 = 0.0D;
                final double d1 = 0.0D;
                final double d2 = 0.0D;
                world.spawnParticle(EnumParticleTypes.WATER_DROP, posX - MathHelper.sin(-rotation * 0.017453292F) - MathHelper.sin(-rotation * 0.017453292F) * 1.4F, posY - 0.4000000059604645D, posZ - MathHelper.cos(rotation * 0.017453292F) - MathHelper.cos(rotation * 0.017453292F) * 1.4F, d0, d1, d2, new int[5]);
            }
        }

        super.onLivingUpdate();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ZAWASounds.HURT_DOLPHIN;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // Picks either click sound with equal chance.
        return getRNG().nextBoolean() ? ZAWASounds.CLICKS_DOLPHIN : ZAWASounds.CLICKS_DOLPHIN1;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource s) {
        return ZAWASounds.HURT_DOLPHIN;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityBottlenoseDolphin(world);
    }

    @Override
    public void travel(float strafe, float up, float forward) {
        // Custom swimming runs only on the server while in water; everywhere else the base travel
        // is used.
        if (isServerWorld() && this.isInWater()) {
            // Input is added at speed 0.1, the entity moves, and then each motion axis is scaled
            // down by the same factor, so speed decays each tick.
            moveRelative(strafe, up, forward, 0.1F);
            this.move(MoverType.SELF, motionX, motionY, motionZ);
            this.motionX *= 0.8999999761581421;
            this.motionY *= 0.8999999761581421;
            this.motionZ *= 0.8999999761581421;

            // Pressing against a wall underwater gives a fixed upward speed, but not at the
            // surface, where couldJump is true.
            if (this.collidedHorizontally && !couldJump) {
                this.motionY = 0.10000000149011612;
            }

            // On a 1-in-20 tick, vertical motion is amplified by 1.2.
            if (getRNG().nextInt(20) == 1)
                this.motionY *= 1.2;

            // When idle with no attack target, it sinks slowly.
            if (!isMoving() && getAttackTarget() == null) {
                this.motionY -= 0.005;
            }
        } else super.travel(strafe, up, forward);
    }
}
