// Stand-in for Minecraft's Items: the vanilla items the mod names, each in the item registry by its name.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item AIR = vanilla("air", "air", new Item());
    public static final Item APPLE = vanilla("apple", "apple", new ItemFood(4, 0.3F, false));
    public static final Item MELON = vanilla("melon", "melon", new ItemFood(2, 0.3F, false));
    /**
     * Buckets, bottle, potion, egg and saddle are plain items here, doing nothing on use and
     * stacking to 64, unlike Minecraft's.
     */
    public static final Item BUCKET = vanilla("bucket", "bucket", new Item());
    public static final Item WATER_BUCKET = vanilla("water_bucket", "bucketWater", new Item());
    public static final Item GLASS_BOTTLE = vanilla("glass_bottle", "glassBottle", new Item());
    public static final Item POTIONITEM = vanilla("potion", "potion", new Item());
    public static final Item SADDLE = vanilla("saddle", "saddle", new Item());
    public static final Item WHEAT = vanilla("wheat", "wheat", new Item());
    public static final Item BEEF = vanilla("beef", "beefRaw", new ItemFood(3, 0.3F, true));
    public static final Item PORKCHOP = vanilla("porkchop", "porkchopRaw", new ItemFood(3, 0.3F, true));
    public static final Item CHICKEN = vanilla("chicken", "chickenRaw", new ItemFood(2, 0.3F, true));
    public static final Item MUTTON = vanilla("mutton", "muttonRaw", new ItemFood(2, 0.3F, true));
    public static final Item RABBIT = vanilla("rabbit", "rabbitRaw", new ItemFood(3, 0.3F, true));
    public static final Item FISH = vanilla("fish", "fish", new ItemFood(2, 0.1F, false));
    public static final Item CARROT = vanilla("carrot", "carrots", new ItemFood(3, 0.6F, false));
    public static final Item EGG = vanilla("egg", "egg", new Item());
    /**
     * Spider eye and golden apple are plain foods here, without the effects Minecraft's give when
     * eaten.
     */
    public static final Item SPIDER_EYE = vanilla("spider_eye", "spiderEye", new ItemFood(2, 0.8F, false));
    public static final Item GOLDEN_APPLE = vanilla("golden_apple", "appleGold", new ItemFood(4, 1.2F, false));
    public static final Item CLOCK = vanilla("clock", "clock", new Item());

    private static Item vanilla(String name, String unlocalizedName, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        item.setUnlocalizedName(unlocalizedName);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
