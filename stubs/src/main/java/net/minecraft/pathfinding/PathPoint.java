// Stand-in for Minecraft's PathPoint: one block position of a path.
package net.minecraft.pathfinding;

public class PathPoint {
    public final int x, y, z;

    public PathPoint(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
