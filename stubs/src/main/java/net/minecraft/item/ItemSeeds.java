// Stand-in for Minecraft's ItemSeeds: the seed item of a crop block.
package net.minecraft.item;

public class ItemSeeds extends Item {
}
