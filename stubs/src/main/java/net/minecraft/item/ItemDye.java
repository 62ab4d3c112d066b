// Stand-in for Minecraft's ItemDye: one item whose metadata is the dye damage of an EnumDyeColor.
package net.minecraft.item;

public class ItemDye extends Item {
    public ItemDye() {
    }
}
