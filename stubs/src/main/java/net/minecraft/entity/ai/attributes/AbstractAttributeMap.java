// Stand-in for Minecraft's attribute map of an entity.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
    private final Map<String, IAttributeInstance> instances = new HashMap<>();

    public IAttributeInstance registerAttribute(IAttribute attribute) {
        // Minecraft's map ignores letter case in this check; this stub does not.
        if (instances.containsKey(attribute.getName()))
            throw new IllegalArgumentException("Attribute is already registered!");
        IAttributeInstance i = new IAttributeInstance(attribute);
        instances.put(attribute.getName(), i);
        return i;
    }

    public IAttributeInstance getAttributeInstance(IAttribute attribute) {
        return instances.get(attribute.getName());
    }
}
