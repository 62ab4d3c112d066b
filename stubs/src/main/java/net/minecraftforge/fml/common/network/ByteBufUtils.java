// Stand-in for Forge's ByteBufUtils: var-ints, UTF-8 strings, NBT tags and item stacks in a buffer.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    /**
     * Unlike Forge, which accepts only a maxSize from 1 to 5, this stub never checks maxSize
     * itself.
     */
    public static int readVarInt(ByteBuf buf, int maxSize) {
        int value = 0, shift = 0;
        byte b;
        do {
            if (shift / 7 >= maxSize)
                throw new IllegalArgumentException("Varint too big");
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    /**
     * maxSize is ignored here, so any int is written; Forge's writeVarInt rejects a value needing
     * more than maxSize bytes.
     */
    public static void writeVarInt(ByteBuf buf, int value, int maxSize) {
        while ((value & -128) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public static String readUTF8String(ByteBuf buf) {
        int len = readVarInt(buf, 2);
        String s = buf.toString(buf.readerIndex(), len, StandardCharsets.UTF_8);
        buf.readerIndex(buf.readerIndex() + len);
        return s;
    }

    public static void writeUTF8String(ByteBuf buf, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length, 2);
        buf.writeBytes(bytes);
    }

    public static NBTTagCompound readTag(ByteBuf buf) {
        if (!buf.readBoolean())
            return null;
        try {
            return CompressedStreamTools.read(new ByteBufInputStream(buf));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
        buf.writeBoolean(tag != null);
        if (tag != null) {
            try {
                CompressedStreamTools.write(tag, new ByteBufOutputStream(buf));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static ItemStack readItemStack(ByteBuf buf) {
        NBTTagCompound tag = readTag(buf);
        return tag == null ? ItemStack.EMPTY : new ItemStack(tag);
    }

    public static void writeItemStack(ByteBuf buf, ItemStack stack) {
        writeTag(buf, stack.isEmpty() ? null : stack.writeToNBT(new NBTTagCompound()));
    }
}
