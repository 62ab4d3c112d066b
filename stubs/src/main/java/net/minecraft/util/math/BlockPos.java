// Stand-in for Minecraft's BlockPos: an immutable block position.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos {
    public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    public BlockPos(Entity e) {
        this(e.posX, e.posY, e.posZ);
    }

    public BlockPos(Vec3d v) {
        this(v.x, v.y, v.z);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos add(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos offset(EnumFacing facing) {
        return offset(facing, 1);
    }

    public BlockPos offset(EnumFacing facing, int n) {
        return add(facing.getFrontOffsetX() * n, facing.getFrontOffsetY() * n, facing.getFrontOffsetZ() * n);
    }

    public BlockPos up() {
        return up(1);
    }

    public BlockPos up(int n) {
        return add(0, n, 0);
    }

    public BlockPos down() {
        return down(1);
    }

    public BlockPos down(int n) {
        return add(0, -n, 0);
    }

    public BlockPos north() {
        return add(0, 0, -1);
    }

    public BlockPos south() {
        return add(0, 0, 1);
    }

    public BlockPos west() {
        return add(-1, 0, 0);
    }

    public BlockPos east() {
        return add(1, 0, 0);
    }

    public double distanceSq(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceSq(BlockPos o) {
        return distanceSq(o.x, o.y, o.z);
    }

    public static Iterable<BlockPos> getAllInBox(BlockPos from, BlockPos to) {
        java.util.List<BlockPos> all = new java.util.ArrayList<>();
        // Varies z fastest and x slowest, unlike Minecraft, which varies x fastest and z slowest,
        // so the visiting order differs.
        for (int i = Math.min(from.x, to.x); i <= Math.max(from.x, to.x); i++)
            for (int j = Math.min(from.y, to.y); j <= Math.max(from.y, to.y); j++)
                for (int k = Math.min(from.z, to.z); k <= Math.max(from.z, to.z); k++)
                    all.add(new BlockPos(i, j, k));
        return all;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
