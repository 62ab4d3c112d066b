// Stand-in for Minecraft's PropertyInteger: the integers from min to max.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Minecraft's, this stub does not override equals or hashCode, so properties compare by
 * identity.
 */
public class PropertyInteger extends PropertyHelper<Integer> {
    private final List<Integer> allowedValues;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0 || max <= min)
            throw new IllegalArgumentException("Bad range " + min + ".." + max + " for " + name);
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++)
            values.add(i);
        allowedValues = Collections.unmodifiableList(values);
    }

    public static PropertyInteger create(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public Collection<Integer> getAllowedValues() {
        return allowedValues;
    }

    @Override
    public String getName(Integer value) {
        return value.toString();
    }
}
