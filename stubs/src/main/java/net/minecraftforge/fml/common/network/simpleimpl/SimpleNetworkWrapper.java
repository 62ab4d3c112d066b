// Stand-in for Forge's SimpleNetworkWrapper over a loopback connection: each send writes the
// message into a real netty buffer with its discriminator, reads a new instance on the other side
// and calls that side's handler. A reply returned by a handler travels back the same way.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    public final String name;
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Side, Map<Integer, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        handlers.put(Side.CLIENT, new HashMap<>());
        handlers.put(Side.SERVER, new HashMap<>());
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
        try {
            registerMessage(handler.getDeclaredConstructor().newInstance(), type, id, side);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int id, Side side) {
        discriminators.put(type, id);
        types.put(id, type);
        handlers.get(side).put(id, (IMessageHandler<IMessage, IMessage>) handler);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT, player);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, Minecraft.getMinecraft().player);
    }

    /**
     * Sends to every server player in the entity's world, near or far; Forge sends only to players
     * tracking the entity.
     */
    public void sendToAllTracking(IMessage message, Entity entity) {
        for (EntityPlayer player : entity.world.playerEntities)
            if (player instanceof EntityPlayerMP)
                sendTo(message, (EntityPlayerMP) player);
    }

    /**
     * Runs the handler at once on the caller's thread; in Forge the message crosses the network
     * and the handler runs later on a netty thread.
     */
    private void deliver(IMessage message, Side to, EntityPlayer player) {
        Integer id = discriminators.get(message.getClass());
        if (id == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(id);
        message.toBytes(buf);
        int read = buf.readUnsignedByte();
        IMessageHandler<IMessage, IMessage> handler = handlers.get(to).get(read);
        if (handler == null)
            throw new IllegalStateException("No " + to + " handler for " + message.getClass().getName());
        IMessage received;
        try {
            received = types.get(read).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        received.fromBytes(buf);
        IMessage reply = handler.onMessage(received, new MessageContext(to, player));
        if (reply != null)
            deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
    }
}
