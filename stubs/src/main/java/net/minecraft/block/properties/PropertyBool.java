// Stand-in for Minecraft's PropertyBool.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Unlike Minecraft's PropertyBool, no equals is defined, so two properties with one name are
 * unequal map keys.
 */
public class PropertyBool extends PropertyHelper<Boolean> {
    private final List<Boolean> allowedValues = Arrays.asList(true, false);

    protected PropertyBool(String name) {
        super(name, Boolean.class);
    }

    public static PropertyBool create(String name) {
        return new PropertyBool(name);
    }

    @Override
    public Collection<Boolean> getAllowedValues() {
        return allowedValues;
    }

    @Override
    public String getName(Boolean value) {
        return value.toString();
    }
}
