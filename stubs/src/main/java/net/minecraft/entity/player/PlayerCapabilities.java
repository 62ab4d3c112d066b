// Stand-in for Minecraft's player abilities.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean disableDamage;
    public boolean isFlying;
    public boolean allowFlying;
    public boolean isCreativeMode;
    public boolean allowEdit = true;
}
