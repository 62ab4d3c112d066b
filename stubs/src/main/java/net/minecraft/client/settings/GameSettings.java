// Stand-in for Minecraft's GameSettings: the client options the mod reads, at their defaults.
package net.minecraft.client.settings;

public class GameSettings {
    public boolean showDebugInfo;
    /** E, key code 18. */
    public KeyBinding keyBindInventory = new KeyBinding("key.inventory", 18, "key.categories.inventory");
}
