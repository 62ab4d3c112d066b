// Stand-in for Minecraft's block Material.
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material(false);
    public static final Material GROUND = new Material(true);
    public static final Material GRASS = new Material(true);
    public static final Material SAND = new Material(true);
    public static final Material WATER = new Material(false);
    public static final Material ROCK = new Material(true);

    private final boolean solid;

    public Material(boolean solid) {
        this.solid = solid;
    }

    public boolean isSolid() {
        return solid;
    }
}
