// Stand-in for Minecraft's attribute instance: a base value with modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class IAttributeInstance {
    private final IAttribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public IAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    public IAttribute getAttribute() {
        return attribute;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double value) {
        baseValue = value;
    }

    public void removeModifier(AttributeModifier m) {
        modifiers.remove(m.getID());
    }

    public void removeModifier(UUID id) {
        modifiers.remove(id);
    }

    public double getAttributeValue() {
        double v = baseValue;
        for (AttributeModifier m : modifiers.values())
            if (m.getOperation() == 0) v += m.getAmount();
        double r = v;
        for (AttributeModifier m : modifiers.values())
            if (m.getOperation() == 1) r += v * m.getAmount();
        for (AttributeModifier m : modifiers.values())
            if (m.getOperation() == 2) r *= 1.0D + m.getAmount();
        return attribute.clampValue(r);
    }
}
