package org.jallemex.util;

import net.minecraft.item.EnumDyeColor;

public class ColorUtilities {

    /**
     * The dye's blue, green and red, each from 0 to 1: the order EntityTropicalFish packs them
     * in, from the low byte up.
     */
    public static Float[] generateColor(EnumDyeColor color) {
        float[] rgb = color.getColorComponentValues();
        return new Float[]{rgb[2], rgb[1], rgb[0]};
    }
}
