package org.jallemex.init;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.painting.EntityZooPainting;
import org.jallemex.init.items.ItemCommandWand;
import org.jallemex.init.items.ItemCustomSpawnEgg;
import org.jallemex.init.items.ItemDataBook;
import org.jallemex.init.items.ItemEnrichmentToy;
import org.jallemex.init.items.ItemFalconryGlove;
import org.jallemex.init.items.ItemVehicle;
import org.jallemex.init.items.ItemZAWA;
import org.jallemex.init.items.ItemZooPainting;

public class ZAWAItems {
	/**
	 * Every item of the mod, in the order made; register() fills it, so it stays the first field.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();
	/**
	 * A stack of each animal's spawn egg, by the animal's class.
	 */
	public static final Map<Class<? extends Entity>, ItemStack> SPAWN_EGG_DATA = new HashMap<>();

	public static final Item EUCALYPTUS = register(new ItemZAWA("eucalyptus").setCreativeTab(ZAWAMain.zawaTabItems));
	public static final Item BRUSH = register(new ItemZAWA("brush").setCreativeTab(ZAWAMain.zawaTabItems));
	public static final Item DATA_BOOK = register(new ItemDataBook("data_book"));

	public static final Item BALL = register(new ItemEnrichmentToy("ball"));
	public static final Item SALT_LICK = register(new ItemEnrichmentToy("salt_lick"));
	public static final Item ZEBRA_PINATA = register(new ItemEnrichmentToy("zebra_pinata"));
	public static final Item WHALE_FLOATER = register(new ItemEnrichmentToy("whale_floater"));

	/**
	 * The id picks the vehicle: 1 the off-road car, 2 the zoo cart.
	 */
	public static final Item OFF_ROAD_CAR = register(new ItemVehicle("off_road_car", 1));
	public static final Item ZOO_CART = register(new ItemVehicle("zoo_cart", 2));

	public static final Item COMMAND_WAND = register(new ItemCommandWand("command_wand"));
	public static final Item FALCONRY_GLOVE = register(new ItemFalconryGlove("falconry_glove"));
	public static final Item ZOO_PAINTING = register(new ItemZooPainting("zoo_painting"));

	/**
	 * Makes the spawn egg of an animal registered as "zawa:" plus the UpperCamel form of unloc
	 * ("red_panda" for "zawa:RedPanda"), adds it to ITEMS and keeps a stack of it in
	 * SPAWN_EGG_DATA. An egg with art can swap a zoo painting for that art.
	 */
	public static ItemCustomSpawnEgg addSpawnEgg(Class<? extends Entity> entity, String unloc, @Nullable EntityZooPainting.EnumArt art) {
		ItemCustomSpawnEgg egg = register(new ItemCustomSpawnEgg(unloc, ZAWAMain.MODID, art));
		SPAWN_EGG_DATA.put(entity, new ItemStack(egg));
		return egg;
	}

	/**
	 * Names the item "zawa:" plus its unlocalized name ("item.brush" gives "zawa:brush").
	 */
	private static <T extends Item> T register(T item) {
		item.setRegistryName(ZAWAMain.MODID, item.getUnlocalizedName().substring(5));
		ITEMS.add(item);
		return item;
	}
}
