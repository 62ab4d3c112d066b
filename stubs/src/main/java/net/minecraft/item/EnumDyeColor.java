// Stand-in for Minecraft's EnumDyeColor: the sixteen colours in metadata order with their RGB.
package net.minecraft.item;

public enum EnumDyeColor {
    WHITE(16383998), ORANGE(16351261), MAGENTA(13061821), LIGHT_BLUE(3847130),
    YELLOW(16701501), LIME(8439583), PINK(15961002), GRAY(4673362),
    SILVER(10329495), CYAN(1481884), PURPLE(8991416), BLUE(3949738),
    BROWN(8606770), GREEN(6192150), RED(11546150), BLACK(1908001);

    private final int colorValue;

    EnumDyeColor(int colorValue) {
        this.colorValue = colorValue;
    }

    /** Red, green and blue from 0 to 1. */
    public float[] getColorComponentValues() {
        return new float[]{(colorValue >> 16 & 255) / 255.0F, (colorValue >> 8 & 255) / 255.0F, (colorValue & 255) / 255.0F};
    }
}
