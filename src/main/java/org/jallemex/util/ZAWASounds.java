/*
 * Creates each of the mod's sound events when the class loads, using one zawa: location as both
 * its sound name and its registry name. It then hands all of them to the game's registry in a
 * single call when Forge fires the sound registration event. As an event bus subscriber for the
 * mod id zawa, the class has registerSounds found and called by Forge itself; static
 * initialisation has already built every field by then.
 */
package org.jallemex.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The mod's sounds, named "zawa:" plus the name given here, registered with the game's sound
 * registry when the registry event fires.
 */
@Mod.EventBusSubscriber(modid = "zawa")
public class ZAWASounds {
    /**
     * Names are dotted as animal then kind, e.g. "toucan.ambient" becomes zawa:toucan.ambient, but
     * only the whole string counts as the key.
     */
    public static final SoundEvent TOUCAN_AMBIENT = sound("toucan.ambient");
    public static final SoundEvent TOUCAN_HURT = sound("toucan.hurt");
    public static final SoundEvent ZEBRA_AMBIENT = sound("zebra.ambient");
    public static final SoundEvent ZEBRA_HURT = sound("zebra.hurt");
    public static final SoundEvent ANACONDA_AMBIENT = sound("anaconda.ambient");
    public static final SoundEvent ANACONDA_HURT = sound("anaconda.hurt");
    public static final SoundEvent CASSOWARY_IDLE = sound("cassowary.idle");
    public static final SoundEvent POLARBEAR_AMBIENT = sound("polarbear.ambient");
    public static final SoundEvent POLARBEAR_HURT = sound("polarbear.hurt");
    public static final SoundEvent NILEHIPPO_AMBIENT = sound("nilehippo.ambient");
    public static final SoundEvent NILEHIPPO_HURT = sound("nilehippo.hurt");
    public static final SoundEvent TAMARIN = sound("tamarin.ambient");
    public static final SoundEvent ORCA_AMBIENT = sound("orca.ambient");
    public static final SoundEvent HURT_DOLPHIN = sound("dolphin.hurt");
    public static final SoundEvent CLICKS_DOLPHIN = sound("dolphin.clicks");
    public static final SoundEvent CLICKS_DOLPHIN1 = sound("dolphin.clicks1");
    /**
     * The jeep sounds are registered the same way as the animal ones, so nothing in this class
     * tells vehicle sounds from animal sounds.
     */
    public static final SoundEvent JEEP_DRIVELOOP = sound("jeep.driveloop");
    public static final SoundEvent JEEP_ACCELERATION = sound("jeep.acceleration");
    public static final SoundEvent JEEP_STARTUP = sound("jeep.startup");

    /**
     * sound("zebra.hurt") gives zawa:zebra.hurt as both the event's sound location and its
     * registry name; a Forge registry refuses an entry with no registry name, so setRegistryName
     * must run before registerSounds.
     */
    private static SoundEvent sound(String name) {
        ResourceLocation location = new ResourceLocation("zawa", name);
        return new SoundEvent(location).setRegistryName(location);
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // A field left out of this call is not registered by this class, so adding a sound means
        // adding both a field and an entry here.
        event.getRegistry().registerAll(TOUCAN_AMBIENT, TOUCAN_HURT, ZEBRA_AMBIENT, ZEBRA_HURT, ANACONDA_AMBIENT,
                ANACONDA_HURT, CASSOWARY_IDLE, POLARBEAR_AMBIENT, POLARBEAR_HURT, NILEHIPPO_AMBIENT, NILEHIPPO_HURT,
                TAMARIN, ORCA_AMBIENT, HURT_DOLPHIN, CLICKS_DOLPHIN, CLICKS_DOLPHIN1, JEEP_DRIVELOOP,
                JEEP_ACCELERATION, JEEP_STARTUP);
    }
}
