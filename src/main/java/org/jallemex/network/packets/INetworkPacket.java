/*
 * Lets a packet work with Minecraft's PacketBuffer and handle itself. The default IMessage methods
 * wrap the raw Netty buffer and forward to read and write, so implementers define only those and
 * onMessage.
 */
package org.jallemex.network.packets;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public interface INetworkPacket extends IMessage {
    void read(PacketBuffer buf);
    void write(PacketBuffer buf);

    /**
     * A non-null result is sent back as the reply; null sends nothing.
     */
    @Nullable
    INetworkPacket onMessage(MessageContext ctx);

    @Override
    default void fromBytes(ByteBuf buf) {
        read(new PacketBuffer(buf));
    }

    @Override
    default void toBytes(ByteBuf buf) {
        write(new PacketBuffer(buf));
    }
}
