/*
 * Base for big cats. It sets their size, health, speed and step height, adds swimming and
 * leap-at-target tasks, and reports an aggressive nature. Adults of subclasses that set canStretch
 * now and then play a stretch animation, which the server starts and clients show through an
 * entity status byte.
 */
package org.jallemex.entity.base;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.world.World;

import org.jallemex.entity.core.AnimalData;

public abstract class EntityBigCat extends AbstractZawaLand {

    public static final int STRETCH = 0;
    /**
     * playing and stretchTime track the current stretch on the server; no new stretch starts while
     * one is playing.
     */
    private boolean playing = false;
    private int stretchTime = 0;
    /**
     * Leaps with a vertical motion of 0.3, at priority 5, below swimming at 0.
     */
    private EntityAILeapAtTarget AILeap = new EntityAILeapAtTarget(this, 0.3F);
    protected boolean canStretch = false;

    public EntityBigCat(World worldIn) {
        super(worldIn);
        this.setSize(1.0F, 1.3F);
        this.tasks.addTask(0, new EntityAISwimming(this));
        this.tasks.addTask(5, AILeap);
        this.setActivity(AnimalData.Activity.NORMAL);
        this.setSpeed(1.1F);
        this.stepHeight = 1.0F;
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(35);
        this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.28);
    }

    @Override
    public void handleStatusUpdate(byte id) {
        // stretchAnimation sends ANIMATION from the server, and the client starts the animation
        // here.
        if (id == ANIMATION) {
            this.getAnimator().play(STRETCH);
        }
        super.handleStatusUpdate(id);
    }

    private void stretchAnimation() {
        // Starts only after more than 40 still ticks and a 1-in-600 roll, and never while a
        // stretch is already running.
        if (this.getStillTicks() > 40 && this.getRNG().nextInt(600) == 0 && !playing) {
            world.setEntityState(this, ANIMATION);
            playing = true;
        }
        if (playing) {
            stretchTime++;
            // The path is cleared each tick of the stretch. stretchTime counts from 1 to 26 before
            // it resets, so the cat is held for 26 ticks, counting the tick it started.
            this.getNavigator().clearPath();
            if (stretchTime > 25) {
                stretchTime = 0;
                playing = false;
            }
        }
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (!isChild() && canStretch) {
            if (!world.isRemote) {
                if (!isAsleep() && !inWater) {
                    if (!isTranquilized()) {
                        stretchAnimation();
                    }
                }
            }
        }
    }

    @Override
    public AnimalData.EnumNature getNature() {
        return AnimalData.EnumNature.AGGRESSIVE;
    }
}
