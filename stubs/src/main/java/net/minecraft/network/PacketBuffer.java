// Stand-in for Minecraft's PacketBuffer: the called reads and writes over a real netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public int readInt() {
        return buf.readInt();
    }

    public PacketBuffer writeInt(int value) {
        buf.writeInt(value);
        return this;
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public PacketBuffer writeBoolean(boolean value) {
        buf.writeBoolean(value);
        return this;
    }

    public PacketBuffer writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length is a 4-byte int here; Minecraft writes a VarInt, so these bytes differ from
        // the game's.
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    public String readString(int maxLength) {
        int len = buf.readInt();
        if (len > maxLength * 4)
            throw new IllegalStateException("String longer than " + maxLength);
        byte[] bytes = new byte[len];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
