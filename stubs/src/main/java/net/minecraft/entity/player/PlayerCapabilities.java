// Stand-in for Minecraft's player abilities.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean isCreativeMode;
    public boolean allowEdit = true;
}
