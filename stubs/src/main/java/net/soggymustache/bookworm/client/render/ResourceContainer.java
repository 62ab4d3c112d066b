// Stand-in for the Bookworm library's ResourceContainer: texture locations of one mod, an unnamed
// list and named lists, each indexed in the order added. An index past the end gives null.
package net.soggymustache.bookworm.client.render;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ResourceContainer {
    private final String modid;
    private final List<ResourceLocation> resources = new ArrayList<>();
    private final Map<String, List<ResourceLocation>> named = new HashMap<>();

    public ResourceContainer(String modid) {
        this.modid = modid;
    }

    public void addResource(String path) {
        resources.add(new ResourceLocation(modid, path));
    }

    public void addResource(String name, String path) {
        named.computeIfAbsent(name, k -> new ArrayList<>()).add(new ResourceLocation(modid, path));
    }

    public ResourceLocation get(int index) {
        return index >= 0 && index < resources.size() ? resources.get(index) : null;
    }

    public ResourceLocation get(String name, int index) {
        List<ResourceLocation> list = named.get(name);
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
