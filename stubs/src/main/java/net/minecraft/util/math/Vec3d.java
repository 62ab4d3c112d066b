// Stand-in for Minecraft's Vec3d.
package net.minecraft.util.math;

public class Vec3d {
    public final double x, y, z;

    public Vec3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3d(BlockPos p) {
        this(p.getX(), p.getY(), p.getZ());
    }

    public Vec3d addVector(double dx, double dy, double dz) {
        return new Vec3d(x + dx, y + dy, z + dz);
    }

    public Vec3d add(Vec3d v) {
        return addVector(v.x, v.y, v.z);
    }

    public Vec3d subtract(Vec3d v) {
        return addVector(-v.x, -v.y, -v.z);
    }

    public Vec3d scale(double f) {
        return new Vec3d(x * f, y * f, z * f);
    }

    public double lengthVector() {
        return Math.sqrt(x * x + y * y + z * z);
    }
}
