// Stand-in for Minecraft's statistic: a counter per player.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class StatBase {
    public final String statId;
    private final Map<EntityPlayer, Integer> values = new HashMap<>();

    public StatBase(String statId) {
        this.statId = statId;
    }

    public void increment(EntityPlayer player) {
        values.merge(player, 1, Integer::sum);
    }
}
