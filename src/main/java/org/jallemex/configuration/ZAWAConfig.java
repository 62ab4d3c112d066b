/*
 * Declares the mod's Forge-managed settings. Forge reads this annotated class, and each public
 * static field becomes a category whose public fields become entries, shown under the names and
 * comments in their annotations. Other code reads serverOptions (gameplay rules) and clientOptions
 * (local display flags) directly as shared static state. A nested subscriber keeps the fields
 * current: edits made in the in-game config screen are pushed back into the objects through
 * ConfigManager.sync, and each player who logs in is sent a network message.
 */
package org.jallemex.configuration;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.jallemex.network.ZAWAPacketHandler;
import org.jallemex.network.packets.MessageNetConfig;

@Config(
        modid = "zawa",
        name = "ZooAndWildAnimalsRebuilt1.12.2-2.1.0/ZAWA1.12.2-2.1.0"
)
@Config.LangKey("config.zawa.title")
public class ZAWAConfig {
    public static final Options serverOptions = new Options();
    public static final ClientOptions clientOptions = new ClientOptions();

    public static class ClientOptions {
        @Config.Name("ZAWA idle animations")
        @Config.Comment("If ZAWA animals will have an idle animation while not moving")
        public boolean livingAnimations = true;

        /**
         * Has no comment annotation, so the config screen shows only its name. Its default matches
         * the version string used in the config folder name.
         */
        @Config.Name("Last version")
        public String lastVersion = "1.12.2-2.1.0";

        /**
         * This is separate from Options.experimental. The two sit in different categories, so each
         * can be set on its own even though they share a display name.
         */
        @Config.Name("ZAWA experimental")
        @Config.Comment("Enable experimental/buggy features early")
        public boolean experimental = false;

        @Config.Name("ZAWA Flag")
        @Config.Comment("Don't change unless you know what this does")
        public int flag = 0;
    }

    public static class Options {
        @Config.Name("ZAWA Attacking")
        @Config.Comment("Set to 'false' to disable attacking in all difficulty modes")
        public boolean enableAttacking = true;

        @Config.Name("Disable stats if server empty")
        @Config.Comment("Prevents animals from losing stats if there is no one on the server")
        public boolean disableStatsServerEmpty = false;

        @Config.Name("Net can only get tranquilized animals")
        @Config.Comment("If the animal must be tranquilized (depending on its nature) in order to catch")
        public boolean netTranq = true;

        @Config.Name("Max Random Kelp Height")
        public int kelpMax = 10;

        @Config.Name("Drinking Cooldown")
        @Config.Comment("How long the animal has to wait before drinking again")
        public int drinkingCooldown = 40;

        @Config.Name("Poacher Attacking")
        @Config.Comment("If poachers should have attacking AI")
        public boolean poacherAttacking = true;

        @Config.Name("Seine Net Drop Chance")
        @Config.Comment("Random number to n == 0")
        public int seineDrop = 10;

        /**
         * The comment says this is checked only after a seineDrop roll succeeds. If both are
         * 1-in-n rolls, the defaults combine to 1 in 10 times 1 in 20, which is 1 in 200.
         */
        @Config.Name("Seine Net Special Chance")
        @Config.Comment("Random number to n == 0 | after the seineDrop is true this is called to give a vanilla fishing item")
        public int seineDropSpecial = 20;

        @Config.Name("Worm Drop Chance")
        @Config.Comment("Random number to n == 0")
        public int wormChance = 20;

        /**
         * Counted outward from the barrel in each direction. The default 7 spans 7 + 1 + 7 = 15
         * blocks along each axis.
         */
        @Config.Name("Food Barrel Search")
        @Config.Comment("n in each direction away from the barrel")
        public int barrelSearch = 7;

        @Config.Name("Entity Drops")
        @Config.Comment("If animals should drop items")
        public boolean drops = true;

        @Config.Name("ZAWA give care guide")
        @Config.Comment("If the care guide should be given to players when they spawn")
        public boolean giveGuide = true;

        /**
         * Empty by default, so no entity type is excluded from capture.
         */
        @Config.Name("ZAWA Net Blacklist")
        @Config.Comment("Resource locations of entities that cannot be captured in the animal net")
        public String[] netBlacklist = new String[0];

        /**
         * The range annotation sets a lower bound of 0, so a negative value, which would make
         * enrichment rise over time, is outside the allowed range.
         */
        @Config.Name("ZAWA enrichment depreciation")
        @Config.Comment("The amount enrichment for tamed animals should go down per tick")
        @Config.RangeDouble(min = 0)
        public double enrichmentDeprecation = 0.0009;

        @Config.Name("ZAWA care stats")
        @Config.Comment("If zawa animals should enable stat handling. If this option is false, modules may not work properly/at all")
        public boolean handleStats = true;

        @Config.Name("ZAWA interbreeding preventation")
        @Config.Comment("If ZAWA animals will only breed with non-family members")
        public boolean preventIncest = true;

        @Config.Name("ZAWA climbing")
        @Config.Comment("If ZAWA animals can climb")
        public boolean canClimb = true;

        @Config.Name("ZAWA spawning allowed")
        @Config.Comment("If ZAWA animals can spawn")
        public boolean canSpawn = true;

        @Config.Name("ZAWA experimental")
        @Config.Comment("Enable experimental/buggy features early")
        public boolean experimental = false;

        @Config.Name("ZAWA overworld only spawns")
        @Config.Comment("If ZAWA animals can only spawn in the overworld")
        public boolean overworldOnly = true;

        @Config.Name("ZAWA biome edits")
        @Config.Comment("If ZAWA should put custom biome lists for modded biomes into the config on first generation (this shouldnt be an option because of how much we suggest leaving it on)")
        public boolean biomeEdits = true;
    }

    /**
     * The annotation registers this class on the Forge event bus automatically, which is why both
     * handlers are static.
     */
    @Mod.EventBusSubscriber(modid = "zawa")
    private static class EventHandler {
        @SubscribeEvent
        public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) {
            // This event fires for every mod's config screen. The mod id check keeps other mods'
            // edits from triggering a resync of these fields.
            if (event.getModID().equals("zawa"))
                ConfigManager.sync("zawa", Config.Type.INSTANCE);
        }

        // A joining player gets the server's net blacklist, which replaces the client's own.
        @SubscribeEvent
        public static void onPlayerLoggedIn(final PlayerEvent.PlayerLoggedInEvent event) {
            // Only server-side player objects can be sent a packet, so the cast is guarded by the
            // type check.
            if (event.player instanceof EntityPlayerMP)
                ZAWAPacketHandler.net.sendTo(new MessageNetConfig(), (EntityPlayerMP) event.player);
        }
    }
}
