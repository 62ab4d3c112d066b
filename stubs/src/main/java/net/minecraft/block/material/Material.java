// Stand-in for Minecraft's block Material.
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material(false).setReplaceable();
    public static final Material GRASS = new Material(true);
    public static final Material GROUND = new Material(true);
    public static final Material WOOD = new Material(true);
    public static final Material ROCK = new Material(true);
    public static final Material IRON = new Material(true);
    public static final Material WATER = new Material(false).setReplaceable();
    public static final Material LEAVES = new Material(true);
    public static final Material PLANTS = new Material(false);
    public static final Material VINE = new Material(false).setReplaceable();
    public static final Material CLOTH = new Material(true);
    public static final Material FIRE = new Material(false).setReplaceable();
    public static final Material SAND = new Material(true);
    public static final Material CIRCUITS = new Material(false);
    public static final Material CARPET = new Material(false);
    public static final Material GLASS = new Material(true);
    public static final Material GOURD = new Material(true);

    private final boolean solid;
    private boolean replaceable;

    /**
     * Solidity is passed in directly here, while Minecraft's Material takes a map color and leaves
     * solidity to subclasses such as its liquid material.
     */
    public Material(boolean solid) {
        this.solid = solid;
    }

    protected Material setReplaceable() {
        replaceable = true;
        return this;
    }

    public boolean isSolid() {
        return solid;
    }

    /** Whether placing a block here may replace the block of this material. */
    public boolean isReplaceable() {
        return replaceable;
    }
}
