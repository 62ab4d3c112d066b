// Stand-in for Minecraft's PathNavigate: a path is a straight line to the target block, walked through the move helper; a path with no progress in 100 ticks is dropped.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected final EntityLiving entity;
    protected final World world;
    protected Path currentPath;
    protected double speed;
    private int totalTicks, ticksAtLastPos;
    private double lastPosX, lastPosY, lastPosZ;

    public PathNavigate(EntityLiving entityIn, World worldIn) {
        entity = entityIn;
        world = worldIn;
    }

    /** Whether this navigator may lead the entity to that block. */
    protected boolean canReach(BlockPos target) {
        return true;
    }

    /** Whether the entity stands at the point; ground navigators only compare the horizontal. */
    protected boolean isAt(PathPoint point) {
        float reach = entity.width > 0.75F ? entity.width / 2.0F : 0.75F - entity.width / 2.0F;
        return Math.abs(entity.posX - (point.x + 0.5D)) < reach && Math.abs(entity.posZ - (point.z + 0.5D)) < reach
                && Math.abs(entity.posY - point.y) < 1.0D;
    }

    /**
     * Builds a one-point path with no search and no range limit, unlike Minecraft, which paths
     * around obstacles within the entity's follow range and may return null.
     */
    public Path getPathToXYZ(double x, double y, double z) {
        BlockPos target = new BlockPos(x, y, z);
        if (!canReach(target))
            return null;
        return new Path(new PathPoint[]{new PathPoint(target.getX(), target.getY(), target.getZ())});
    }

    public Path getPathToEntityLiving(Entity entityIn) {
        return getPathToXYZ(entityIn.posX, entityIn.posY, entityIn.posZ);
    }

    public boolean tryMoveToXYZ(double x, double y, double z, double speedIn) {
        return setPath(getPathToXYZ(x, y, z), speedIn);
    }

    public boolean tryMoveToEntityLiving(Entity entityIn, double speedIn) {
        return setPath(getPathToEntityLiving(entityIn), speedIn);
    }

    public boolean setPath(Path pathentityIn, double speedIn) {
        if (pathentityIn == null) {
            currentPath = null;
            return false;
        }
        currentPath = pathentityIn;
        speed = speedIn;
        ticksAtLastPos = totalTicks;
        lastPosX = entity.posX;
        lastPosY = entity.posY;
        lastPosZ = entity.posZ;
        return true;
    }

    public Path getPath() {
        return currentPath;
    }

    public void setSpeed(double speedIn) {
        speed = speedIn;
    }

    public void onUpdateNavigation() {
        ++totalTicks;
        if (noPath())
            return;
        PathPoint point = currentPath.getPathPointFromIndex(currentPath.getCurrentPathIndex());
        if (isAt(point)) {
            currentPath.incrementPathIndex();
            if (noPath()) {
                clearPath();
                return;
            }
            point = currentPath.getPathPointFromIndex(currentPath.getCurrentPathIndex());
        }
        if (totalTicks - ticksAtLastPos > 100) {
            double dx = entity.posX - lastPosX, dy = entity.posY - lastPosY, dz = entity.posZ - lastPosZ;
            if (dx * dx + dy * dy + dz * dz < 2.25D) {
                clearPath();
                return;
            }
            ticksAtLastPos = totalTicks;
            lastPosX = entity.posX;
            lastPosY = entity.posY;
            lastPosZ = entity.posZ;
        }
        entity.getMoveHelper().setMoveTo(point.x + 0.5D, point.y, point.z + 0.5D, speed);
    }

    public boolean noPath() {
        return currentPath == null || currentPath.isFinished();
    }

    public void clearPath() {
        currentPath = null;
    }
}
