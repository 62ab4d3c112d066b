// Stand-in for Minecraft's EntityCreature: a living entity with a home area.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    private BlockPos homePosition = BlockPos.ORIGIN;
    private float maximumHomeDistance = -1.0F;

    public EntityCreature(World world) {
        super(world);
    }

    public float getBlockPathWeight(BlockPos pos) {
        return 0.0F;
    }

    public boolean isWithinHomeDistanceCurrentPosition() {
        return isWithinHomeDistanceFromPosition(new BlockPos(this));
    }

    public boolean isWithinHomeDistanceFromPosition(BlockPos pos) {
        // Nothing sets a home here, so all positions pass; the game's setHomePosAndDistance
        // changes that.
        return maximumHomeDistance == -1.0F || homePosition.distanceSq(pos) < (double) (maximumHomeDistance * maximumHomeDistance);
    }

    public BlockPos getHomePosition() {
        return homePosition;
    }
}
