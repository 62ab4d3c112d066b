package org.jallemex.init.items;

import net.minecraft.item.Item;

/**
 * Plain item of the mod, named by its unlocalized name; ZAWAItems gives it its registry name.
 */
public class ItemZAWA extends Item {
	public ItemZAWA(String unloc) {
		super();
		this.setUnlocalizedName(unloc);
	}
}
