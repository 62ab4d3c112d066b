// Stand-in for Forge's config Property: one entry of a Configuration, held as text.
package net.minecraftforge.common.config;

import java.util.Arrays;

public class Property {
    final char type;
    String[] values;
    final boolean list;

    Property(char type, String[] values, boolean list) {
        this.type = type;
        this.values = values;
        this.list = list;
    }

    public String getString() {
        return values.length == 0 ? "" : values[0];
    }

    public int getInt() {
        // Text that is not a number throws here; Forge's Property returns its default instead.
        return Integer.parseInt(getString().trim());
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(getString().trim());
    }

    public double getDouble() {
        return Double.parseDouble(getString().trim());
    }

    public String[] getStringList() {
        return values.clone();
    }

    public int[] getIntList() {
        return Arrays.stream(values).mapToInt(v -> Integer.parseInt(v.trim())).toArray();
    }

    public double[] getDoubleList() {
        return Arrays.stream(values).mapToDouble(v -> Double.parseDouble(v.trim())).toArray();
    }

    public boolean[] getBooleanList() {
        boolean[] out = new boolean[values.length];
        for (int i = 0; i < values.length; i++)
            out[i] = Boolean.parseBoolean(values[i].trim());
        return out;
    }
}
