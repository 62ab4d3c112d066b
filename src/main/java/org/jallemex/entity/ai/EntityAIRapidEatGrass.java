package org.jallemex.entity.ai;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.network.ZAWAPacketHandler;
import org.jallemex.network.packets.MessagePlayAnimation;

/**
 * Grazing: the animal stops on a grass block and eats it for 40 ticks, turning it to dirt. Adults
 * start 1 in 100 checks and children 1 in 50. Clients get status 10 when it starts, and an animal
 * given an animation id has that animation played on its clients.
 */
public class EntityAIRapidEatGrass extends EntityAIBase {
    private final AbstractZawaLand grassEater;
    /**
     * -1 means no animation is sent.
     */
    private final int animation;
    private int eatingGrassTimer;

    public EntityAIRapidEatGrass(AbstractZawaLand grassEater) {
        this(grassEater, -1);
    }

    public EntityAIRapidEatGrass(AbstractZawaLand grassEater, int animation) {
        this.grassEater = grassEater;
        this.animation = animation;
        setMutexBits(7);
    }

    @Override
    public boolean shouldExecute() {
        if (grassEater.getRNG().nextInt(grassEater.isChild() ? 50 : 100) != 0) {
            return false;
        }
        return grassEater.world.getBlockState(new BlockPos(grassEater).down()).getBlock() == Blocks.GRASS;
    }

    @Override
    public void startExecuting() {
        eatingGrassTimer = 40;
        grassEater.world.setEntityState(grassEater, (byte) 10);
        grassEater.getNavigator().clearPath();
        if (animation >= 0) {
            ZAWAPacketHandler.net.sendToAllTracking(new MessagePlayAnimation(grassEater, animation), grassEater);
        }
    }

    @Override
    public void resetTask() {
        eatingGrassTimer = 0;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return eatingGrassTimer > 0;
    }

    public int getEatingGrassTimer() {
        return eatingGrassTimer;
    }

    @Override
    public void updateTask() {
        eatingGrassTimer = Math.max(0, eatingGrassTimer - 1);
        // The bite lands 4 ticks before the end, when the grass under the animal becomes dirt.
        if (eatingGrassTimer == 4) {
            BlockPos below = new BlockPos(grassEater).down();
            if (grassEater.world.getBlockState(below).getBlock() == Blocks.GRASS) {
                grassEater.world.setBlockState(below, Blocks.DIRT.getDefaultState(), 2);
            }
        }
    }
}
