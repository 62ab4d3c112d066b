// Stand-in for Minecraft's IAttribute.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String getName();

    double getDefaultValue();

    double clampValue(double value);
}
