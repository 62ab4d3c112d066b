// Stand-in for Minecraft's creative inventory tab.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String tabLabel;

    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    public String getTabLabel() {
        return tabLabel;
    }

    public abstract ItemStack getTabIconItem();
}
