// Stand-in for Minecraft's NBTTagCompound: a map of named values; typed getters return 0, "" or an
// empty compound when the key is absent or of another type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public void setTag(String key, NBTBase value) {
        // A null value is stored here; Minecraft throws IllegalArgumentException.
        map.put(key, value);
    }

    public NBTBase getTag(String key) {
        Object v = map.get(key);
        // Numbers and strings are kept as plain Java values, so this gives null for them, where
        // Minecraft returns their tag.
        return v instanceof NBTBase ? (NBTBase) v : null;
    }

    public NBTTagCompound getCompoundTag(String key) {
        Object v = map.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    public void setInteger(String key, int v) {
        map.put(key, v);
    }

    public int getInteger(String key) {
        return number(key).intValue();
    }

    public void setByte(String key, byte v) {
        map.put(key, v);
    }

    public byte getByte(String key) {
        return number(key).byteValue();
    }

    public void setShort(String key, short v) {
        map.put(key, v);
    }

    public short getShort(String key) {
        return number(key).shortValue();
    }

    public void setLong(String key, long v) {
        map.put(key, v);
    }

    public long getLong(String key) {
        return number(key).longValue();
    }

    public void setFloat(String key, float v) {
        map.put(key, v);
    }

    public float getFloat(String key) {
        return number(key).floatValue();
    }

    public void setDouble(String key, double v) {
        map.put(key, v);
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    public void setBoolean(String key, boolean v) {
        setByte(key, (byte) (v ? 1 : 0));
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public void setString(String key, String v) {
        map.put(key, v);
    }

    public String getString(String key) {
        Object v = map.get(key);
        return v instanceof String ? (String) v : "";
    }

    public void setUniqueId(String key, UUID id) {
        setLong(key + "Most", id.getMostSignificantBits());
        setLong(key + "Least", id.getLeastSignificantBits());
    }

    public UUID getUniqueId(String key) {
        return new UUID(getLong(key + "Most"), getLong(key + "Least"));
    }

    public boolean hasUniqueId(String key) {
        return map.containsKey(key + "Most") && map.containsKey(key + "Least");
    }

    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    /** Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 10 compound, 99 any number. */
    public boolean hasKey(String key, int type) {
        Object v = map.get(key);
        switch (type) {
            case 1: return v instanceof Byte;
            case 2: return v instanceof Short;
            case 3: return v instanceof Integer;
            case 4: return v instanceof Long;
            case 5: return v instanceof Float;
            case 6: return v instanceof Double;
            case 8: return v instanceof String;
            case 10: return v instanceof NBTTagCompound;
            case 99: return v instanceof Number;
            default: return false;
        }
    }

    public void removeTag(String key) {
        map.remove(key);
    }

    public void merge(NBTTagCompound other) {
        // Replaces each key outright; Minecraft instead merges a compound value into a compound
        // already under that key.
        other.map.forEach((k, v) -> map.put(k, v instanceof NBTBase ? ((NBTBase) v).copy() : v));
    }

    /** Binary form: per entry a type byte, the key, the value; type 0 ends the compound. */
    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            int type = v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4
                    : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof NBTTagCompound ? 10 : 0;
            // Any other tag type is dropped silently; Minecraft writes lists and arrays too.
            if (type == 0)
                continue;
            out.writeByte(type);
            out.writeUTF(e.getKey());
            switch (type) {
                case 1: out.writeByte((Byte) v); break;
                case 2: out.writeShort((Short) v); break;
                case 3: out.writeInt((Integer) v); break;
                case 4: out.writeLong((Long) v); break;
                case 5: out.writeFloat((Float) v); break;
                case 6: out.writeDouble((Double) v); break;
                case 8: out.writeUTF((String) v); break;
                default: ((NBTTagCompound) v).write(out);
            }
        }
        out.writeByte(0);
    }

    static NBTTagCompound read(DataInput in) throws IOException {
        NBTTagCompound tag = new NBTTagCompound();
        for (int type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            switch (type) {
                case 1: tag.map.put(key, in.readByte()); break;
                case 2: tag.map.put(key, in.readShort()); break;
                case 3: tag.map.put(key, in.readInt()); break;
                case 4: tag.map.put(key, in.readLong()); break;
                case 5: tag.map.put(key, in.readFloat()); break;
                case 6: tag.map.put(key, in.readDouble()); break;
                case 8: tag.map.put(key, in.readUTF()); break;
                // Every unknown type id is read as a compound, so Minecraft's lists and arrays are
                // misread.
                default: tag.map.put(key, read(in));
            }
        }
        return tag;
    }

    private Number number(String key) {
        Object v = map.get(key);
        return v instanceof Number ? (Number) v : 0;
    }

    @Override
    public NBTTagCompound copy() {
        NBTTagCompound c = new NBTTagCompound();
        map.forEach((k, v) -> c.map.put(k, v instanceof NBTBase ? ((NBTBase) v).copy() : v));
        return c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        // Java map form: a byte 1 under "a" prints {a=1}, where Minecraft prints {a:1b}.
        return map.toString();
    }
}
