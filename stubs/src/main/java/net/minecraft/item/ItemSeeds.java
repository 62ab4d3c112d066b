// Stand-in for Minecraft's ItemSeeds: the seed item of a crop block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemSeeds extends Item {
    private final Block crops;
    private final Block soilBlockID;

    public ItemSeeds(Block crops, Block soil) {
        this.crops = crops;
        this.soilBlockID = soil;
    }
}
