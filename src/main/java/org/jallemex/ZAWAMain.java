/*
 * Entry point of the mod. It holds the shared creative tabs, damage sources and lookup tables, and
 * it registers the mod's content across the Forge lifecycle. preInit syncs the config and sets up
 * packets. It then registers entities, whose ids come from entityId in call order, along with tile
 * entities and book data, and hands over to the proxy last. init adds world generation and
 * postInit reads the module and world configs. The nested Registration subscriber answers the
 * block and item registry events, and its item handler also loads the animal packs and makes a
 * spawn egg for each species.
 */
package org.jallemex;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.common.base.CaseFormat;
import com.google.common.collect.Sets;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSlab;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.configuration.ZAWAWorldConfig;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.general.EntityBench;
import org.jallemex.entity.general.EntityEggShell;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.entity.painting.EntityZooPainting;
import org.jallemex.entity.projectile.EntityTranquilizer;
import org.jallemex.entity.toy.EntityBall;
import org.jallemex.entity.toy.EntitySaltLick;
import org.jallemex.entity.toy.EntityWhaleFloater;
import org.jallemex.entity.toy.EntityZebraPinata;
import org.jallemex.entity.vehicle.EntityGolfCart;
import org.jallemex.entity.vehicle.EntityOffRoad;
import org.jallemex.init.ZAWABlocks;
import org.jallemex.init.ZAWAItems;
import org.jallemex.init.blocks.BlockGrateSlab;
import org.jallemex.init.blocks.te.TileEntityCampFire;
import org.jallemex.init.blocks.te.TileEntityFeeder;
import org.jallemex.init.blocks.te.TileEntityPerch;
import org.jallemex.init.blocks.te.TileEntityUnderwaterFeeder;
import org.jallemex.network.ZAWAPacketHandler;
import org.jallemex.proxy.CommonProxy;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.BookLoader;
import org.jallemex.world.ZAWAWorldGenerator;

@Mod(modid = ZAWAMain.MODID, name = "ZAWA", version = "1.12.2-2.1.0")
public class ZAWAMain {
    /**
     * Namespace of every resource location, entity name and tile entity id built in this class, so
     * changing it renames all of them.
     */
    public static final String MODID = "zawa";

    /**
     * Forge fills this with a ClientProxy on the client and a CommonProxy on a dedicated server;
     * preInit calls its preInit as the last step.
     */
    @SidedProxy(clientSide = "org.jallemex.proxy.ClientProxy", serverSide = "org.jallemex.proxy.CommonProxy")
    public static CommonProxy proxy;

    public static final Logger logger = LogManager.getLogger(MODID);

    /**
     * The constructor argument is the tab's label key; the icon stack is built from ZAWAItems each
     * time getTabIconItem is called, not when the tab object is created.
     */
    public static final CreativeTabs zawaTabDecor = new CreativeTabs("zawa_decor") {
        @Override
        public ItemStack getTabIconItem() {
            return new ItemStack(ZAWAItems.ZOO_PAINTING);
        }
    };
    public static final CreativeTabs zawaTabPlants = new CreativeTabs("zawa_plants") {
        @Override
        public ItemStack getTabIconItem() {
            return new ItemStack(ZAWAItems.EUCALYPTUS);
        }
    };
    public static final CreativeTabs zawaTabEntity = new CreativeTabs("zawa_entity") {
        @Override
        public ItemStack getTabIconItem() {
            return new ItemStack(ZAWAItems.DATA_BOOK);
        }
    };
    public static final CreativeTabs zawaTabItems = new CreativeTabs("zawa_items") {
        @Override
        public ItemStack getTabIconItem() {
            return new ItemStack(ZAWAItems.BRUSH);
        }
    };

    /**
     * The names become the keys of the death messages; depression and dehydration also bypass
     * armor, so worn armor does not reduce that damage.
     */
    public static final DamageSource electricFence = new DamageSource("electricFence");
    public static final DamageSource depression = new DamageSource("depression").setDamageBypassesArmor();
    public static final DamageSource dehydration = new DamageSource("dehydration").setDamageBypassesArmor();

    /** Soil that the mod's plants, kelp and sea grass grow on. */
    public static final Set<Block> GROWABLE = Sets.newHashSet(Blocks.GRASS, Blocks.DIRT);

    /** The pack of each species, by entity class, in registration order. */
    public static final Map<Class<?>, AnimalPack> PACKS = new LinkedHashMap<>();
    /** Data book pages of blocks, by block registry name. */
    public static final Map<String, BookLoader.BookInfo> BOOK_INFO = new HashMap<>();

    /**
     * Next network id for registerEntity; it starts at 0 and rises by one per call, so each id
     * depends on the order of the registrations in preInit.
     */
    private static int entityId = 0;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Brings the mod's @Config fields in line with the config file before the steps below run.
        ConfigManager.sync(MODID, Config.Type.INSTANCE);
        ZAWAPacketHandler.initPackets();
        // Each species already in PACKS at this point gets an entity named by its simple name
        // minus the first six characters, so EntityBengalTiger becomes BengalTiger; a simple name
        // shorter than six characters throws StringIndexOutOfBoundsException.
        for (Class<?> species : PACKS.keySet())
            registerEntity(species.asSubclass(Entity.class), species.getSimpleName().substring(6));
        // The fixed entities come after the species, so their ids follow all species ids.
        registerEntity(EntityZAWAEgg.class, "ZAWAEgg");
        registerEntity(EntityEggShell.class, "EggShell");
        registerEntity(EntityBench.class, "Bench");
        registerEntity(EntityTranquilizer.class, "Tranquilizer");
        registerEntity(EntityBall.class, "Ball");
        registerEntity(EntitySaltLick.class, "SaltLick");
        registerEntity(EntityWhaleFloater.class, "WhaleFloater");
        registerEntity(EntityZebraPinata.class, "ZebraPinata");
        registerEntity(EntityZooPainting.class, "ZooPainting");
        registerEntity(EntityOffRoad.class, "OffRoadVehicle");
        registerEntity(EntityGolfCart.class, "zoocart");
        // Tile entity ids are namespaced under MODID; saved chunks refer to these ids, so renaming
        // one detaches blocks already placed in worlds.
        GameRegistry.registerTileEntity(TileEntityFeeder.class, new ResourceLocation(MODID, "feeder"));
        GameRegistry.registerTileEntity(TileEntityUnderwaterFeeder.class, new ResourceLocation(MODID, "underwater_feeder"));
        GameRegistry.registerTileEntity(TileEntityPerch.class, new ResourceLocation(MODID, "perch"));
        GameRegistry.registerTileEntity(TileEntityCampFire.class, new ResourceLocation(MODID, "camp_fire"));
        BookLoader.loadBookInfo();
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The weight sets where this generator runs among Forge's world generators, lower weights
        // running earlier.
        GameRegistry.registerWorldGenerator(new ZAWAWorldGenerator(), 0);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Module and world settings are read only here, after every mod's init phase has run.
        ZAWAModuleConfig.init(event);
        ZAWAWorldConfig.init(event);
    }

    private static void registerEntity(Class<? extends Entity> clazz, String name) {
        // After the id come the owning mod, a tracking range of 64 blocks, position updates every
        // tick and velocity updates sent to clients.
        EntityRegistry.registerModEntity(new ResourceLocation(MODID, name), clazz, name, entityId++, MODID, 64, 1, true);
    }

    @Mod.EventBusSubscriber(modid = MODID)
    public static class Registration {
        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> event) {
            // Blocks are registered in BLOCKS order, the same order registerItems relies on to
            // pair grate slabs.
            event.getRegistry().registerAll(ZAWABlocks.BLOCKS.toArray(new Block[0]));
        }

        /**
         * Items first, then a block item for each block but the double grate slab (a half grate's is a slab
         * item, with the double that follows it in BLOCKS); the packs name items, so they load next, and each
         * species in them gets its spawn egg.
         */
        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event) {
            event.getRegistry().registerAll(ZAWAItems.ITEMS.toArray(new Item[0]));
            // A BlockGrateSlab.Half must be followed directly by its Double in BLOCKS: a half at
            // index 4 pairs with the double at index 5, and a half at the end of the list throws
            // IndexOutOfBoundsException.
            for (Block block : ZAWABlocks.BLOCKS)
                if (block instanceof BlockGrateSlab.Half)
                    event.getRegistry().register(new ItemSlab(block, (BlockSlab) block, (BlockSlab) ZAWABlocks.BLOCKS.get(ZAWABlocks.BLOCKS.indexOf(block) + 1)).setRegistryName(block.getRegistryName()));
                else if (!(block instanceof BlockGrateSlab.Double))
                    event.getRegistry().register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
            AnimalPackManager.registerPacks();
            for (Class<?> species : PACKS.keySet()) {
                String name = species.getSimpleName().substring(6);
                // BengalTiger becomes BENGAL_TIGER here for matching a painting constant, and
                // bengal_tiger below for the spawn egg's name.
                String art = CaseFormat.UPPER_CAMEL.to(CaseFormat.UPPER_UNDERSCORE, name);
                // Stays null when no EnumArt constant has the species' name, and the egg is then
                // made with null; enum names are unique, so at most one constant matches.
                EntityZooPainting.EnumArt painting = null;
                for (EntityZooPainting.EnumArt a : EntityZooPainting.EnumArt.values())
                    if (a.name().equals(art))
                        painting = a;
                event.getRegistry().register(ZAWAItems.addSpawnEgg(species.asSubclass(Entity.class), CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, name), painting));
            }
        }
    }
}
