/*
 * Switches each world generation entry on or off from its own config file after the file is
 * loaded. initList() fills the list before the loop reads it. Each entry defaults to true, and the
 * save writes out any entries that were missing.
 */
package org.jallemex.configuration;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

import org.jallemex.world.GeneratedFlower;
import org.jallemex.world.ZAWAWorldGenerator;

public class ZAWAWorldConfig {
    public static Configuration config = new Configuration(new File("config/ZooAndWildAnimalsRebuilt1.12.2-2.1.0/WorldGeneration.cfg"));

    public static void init(FMLPostInitializationEvent e) {
        config.load();
        ZAWAWorldGenerator.initList();
        for (GeneratedFlower flower : ZAWAWorldGenerator.generations) {
            // The first argument is the category, so each flower gets its own category named from
            // its description, holding a single WorldGen property.
            flower.setEnabled(config.get("Can " + flower.description + " be generated", "WorldGen", true).getBoolean());
        }
        config.save();
    }
}
