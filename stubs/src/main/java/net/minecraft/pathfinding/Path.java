// Stand-in for Minecraft's Path: the points to walk through in order and the index of the next one.
package net.minecraft.pathfinding;

public class Path {
    private final PathPoint[] points;
    private int currentPathIndex;

    public Path(PathPoint[] pathpoints) {
        points = pathpoints;
    }

    public void incrementPathIndex() {
        ++currentPathIndex;
    }

    public boolean isFinished() {
        return currentPathIndex >= points.length;
    }

    public PathPoint getFinalPathPoint() {
        return points.length > 0 ? points[points.length - 1] : null;
    }

    public PathPoint getPathPointFromIndex(int index) {
        return points[index];
    }

    public int getCurrentPathIndex() {
        return currentPathIndex;
    }
}
