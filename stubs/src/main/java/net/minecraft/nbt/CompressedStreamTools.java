// Stand-in for Minecraft's NBT stream reader and writer (uncompressed binary form).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools {
    public static void write(NBTTagCompound tag, DataOutput out) throws IOException {
        tag.write(out);
    }

    public static NBTTagCompound read(DataInput in) throws IOException {
        return NBTTagCompound.read(in);
    }
}
