package org.jallemex.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The client side, which also runs an integrated server: messages from the server act on this
 * client's own player.
 */
public class ClientProxy extends CommonProxy {
    @Override
    public EntityPlayer getPlayer(MessageContext ctx) {
        return ctx.side.isClient() ? Minecraft.getMinecraft().player : super.getPlayer(ctx);
    }
}
