package org.jallemex;

import java.util.HashSet;
import java.util.Set;

import com.google.common.collect.Sets;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jallemex.proxy.CommonProxy;

@Mod(modid = ZAWAMain.MODID, name = "Zoo and Wild Animals Rebuilt", version = "1.12.2-2.1.0")
public class ZAWAMain {
    public static final String MODID = "zawa";

    @SidedProxy(clientSide = "org.jallemex.proxy.ClientProxy", serverSide = "org.jallemex.proxy.CommonProxy")
    public static CommonProxy proxy;

    public static final Logger logger = LogManager.getLogger(MODID);

    public static final CreativeTabs zawaTabDecor = new CreativeTabs("zawa_decor") {
        @Override
        public ItemStack getTabIconItem() {
            return ItemStack.EMPTY;
        }
    };
    public static final CreativeTabs zawaTabPlants = new CreativeTabs("zawa_plants") {
        @Override
        public ItemStack getTabIconItem() {
            return ItemStack.EMPTY;
        }
    };
    public static final CreativeTabs zawaTabEntity = new CreativeTabs("zawa_entity") {
        @Override
        public ItemStack getTabIconItem() {
            return ItemStack.EMPTY;
        }
    };
    public static final CreativeTabs zawaTabItems = new CreativeTabs("zawa_items") {
        @Override
        public ItemStack getTabIconItem() {
            return ItemStack.EMPTY;
        }
    };

    public static final DamageSource electricFence = new DamageSource("electricFence");
    public static final DamageSource depression = new DamageSource("depression").setDamageBypassesArmor();
    public static final DamageSource dehydration = new DamageSource("dehydration").setDamageBypassesArmor();

    /** Soil that the mod's plants, kelp and sea grass grow on. */
    public static final Set<Block> GROWABLE = Sets.newHashSet(Blocks.GRASS, Blocks.DIRT);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigManager.sync(MODID, Config.Type.INSTANCE);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    }
}
