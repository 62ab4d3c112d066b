// Stand-in for Minecraft's DataSerializers.
package net.minecraft.network.datasync;

import com.google.common.base.Optional;

import java.util.UUID;

/**
 * Empty serializers that encode nothing, unlike Minecraft's, which write each value to packets.
 */
public class DataSerializers {
    public static final DataSerializer<Byte> BYTE = new DataSerializer<Byte>() {};
    public static final DataSerializer<Integer> VARINT = new DataSerializer<Integer>() {};
    public static final DataSerializer<Float> FLOAT = new DataSerializer<Float>() {};
    public static final DataSerializer<String> STRING = new DataSerializer<String>() {};
    public static final DataSerializer<Boolean> BOOLEAN = new DataSerializer<Boolean>() {};
    public static final DataSerializer<Optional<UUID>> OPTIONAL_UNIQUE_ID = new DataSerializer<Optional<UUID>>() {};
}
