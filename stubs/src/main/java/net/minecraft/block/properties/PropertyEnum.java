// Stand-in for Minecraft's PropertyEnum: some or all constants of an enum, named in lower case.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T> {
    private final Collection<T> allowedValues;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        super(name, valueClass);
        this.allowedValues = Collections.unmodifiableList(new ArrayList<>(allowedValues));
    }

    public static <T extends Enum<T>> PropertyEnum<T> create(String name, Class<T> clazz) {
        return new PropertyEnum<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override
    public Collection<T> getAllowedValues() {
        return allowedValues;
    }

    @Override
    public String getName(T value) {
        // Minecraft's PropertyEnum uses the enum's own getName, which need not be this lower-cased
        // constant name.
        return value.name().toLowerCase(Locale.ROOT);
    }
}
