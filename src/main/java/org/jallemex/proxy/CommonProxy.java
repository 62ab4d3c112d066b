package org.jallemex.proxy;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.util.EggData;

/**
 * The server side. Messages reach it from a client, so the player is the one whose connection
 * carried the message.
 */
public class CommonProxy {
    /** Egg looks by the registry name of the animal that lays the egg. */
    private final Map<String, EggData> eggData = new HashMap<>();

    public void preInit() {
    }

    /**
     * Opens the data book's page of an animal or block for the client's player; a server shows no
     * screen.
     */
    public void openDataBook(EntityPlayer player, Object viewed) {
    }

    public EntityPlayer getPlayer(MessageContext ctx) {
        return ctx.getServerHandler().player;
    }

    public Map<String, EggData> getEggData() {
        return eggData;
    }
}
