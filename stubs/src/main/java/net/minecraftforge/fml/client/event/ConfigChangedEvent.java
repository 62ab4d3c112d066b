// Stand-in for Forge's config GUI events.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {
    /**
     * Always null here, unlike Forge's.
     */
    private String modID;

    public String getModID() {
        return modID;
    }

    public static class OnConfigChangedEvent extends ConfigChangedEvent {
    }
}
