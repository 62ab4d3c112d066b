// Stand-in for Forge's MessageContext: the side that received the message and the player whose
// connection carried it.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    public final Side side;
    private final EntityPlayer player;

    public MessageContext(Side side, EntityPlayer player) {
        this.side = side;
        this.player = player;
    }

    public NetHandlerPlayServer getServerHandler() {
        return new NetHandlerPlayServer((EntityPlayerMP) player);
    }
}
