// Stand-in for Minecraft's EnumFacing.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    public static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int x, y, z, horizontalIndex;

    EnumFacing(int x, int y, int z, int horizontalIndex) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.horizontalIndex = horizontalIndex;
    }

    public int getFrontOffsetX() {
        return x;
    }

    public int getFrontOffsetY() {
        return y;
    }

    public int getFrontOffsetZ() {
        return z;
    }

    public int getHorizontalIndex() {
        return horizontalIndex;
    }

    public EnumFacing getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public static EnumFacing getHorizontal(int index) {
        return HORIZONTALS[Math.abs(index % 4)];
    }

    /** The horizontal facing a quarter turn counter-clockwise seen from above (NORTH gives WEST). */
    public EnumFacing rotateYCCW() {
        // UP and DOWN give NORTH here, since index -1 plus 3 is 2, unlike Minecraft, which throws
        // for a vertical facing.
        return getHorizontal(horizontalIndex + 3);
    }

    public String getName() {
        return name().toLowerCase();
    }

    public enum Axis {
        X, Y, Z
    }

    public Axis getAxis() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }
}
