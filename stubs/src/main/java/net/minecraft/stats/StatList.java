// Stand-in for Minecraft's statistics table: one use counter per item.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class StatList {
    private static final Map<Item, StatBase> OBJECT_USE_STATS = new HashMap<>();

    public static StatBase getObjectUseStats(Item item) {
        return OBJECT_USE_STATS.computeIfAbsent(item, i -> new StatBase("stat.useItem." + i.getRegistryName()));
    }
}
