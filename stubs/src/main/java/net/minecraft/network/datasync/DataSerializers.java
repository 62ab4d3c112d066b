// Stand-in for Minecraft's DataSerializers.
package net.minecraft.network.datasync;

import com.google.common.base.Optional;

import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class DataSerializers {
    public static final DataSerializer<Byte> BYTE = new DataSerializer<Byte>() {};
    public static final DataSerializer<Integer> VARINT = new DataSerializer<Integer>() {};
    public static final DataSerializer<Float> FLOAT = new DataSerializer<Float>() {};
    public static final DataSerializer<String> STRING = new DataSerializer<String>() {};
    public static final DataSerializer<Boolean> BOOLEAN = new DataSerializer<Boolean>() {};
    public static final DataSerializer<ItemStack> ITEM_STACK = new DataSerializer<ItemStack>() {};
    public static final DataSerializer<NBTTagCompound> COMPOUND_TAG = new DataSerializer<NBTTagCompound>() {};
    public static final DataSerializer<Optional<UUID>> OPTIONAL_UNIQUE_ID = new DataSerializer<Optional<UUID>>() {};
}
