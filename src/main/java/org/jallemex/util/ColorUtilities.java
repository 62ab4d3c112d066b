package org.jallemex.util;

import net.minecraft.item.EnumDyeColor;

public class ColorUtilities {

    /**
     * The dye's red, green and blue, each from 0 to 1.
     */
    public static Float[] generateColor(EnumDyeColor color) {
        float[] rgb = color.getColorComponentValues();
        return new Float[]{rgb[0], rgb[1], rgb[2]};
    }
}
