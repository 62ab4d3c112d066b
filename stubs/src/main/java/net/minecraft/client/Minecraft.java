// Stand-in for Minecraft's client: the player and world this client sees. Here the client shares
// the host's world (an integrated server), and the host sets both.
package net.minecraft.client;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayer player;
    public World world;

    public static Minecraft getMinecraft() {
        return INSTANCE;
    }
}
