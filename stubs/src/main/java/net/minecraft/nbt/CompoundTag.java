// Stand-in for Minecraft 1.21.1: CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    public boolean contains(String key) { return containsKey(key); }

    private Number num(String key) { return get(key) instanceof Number number ? number : 0; }

    public void putBoolean(String key, boolean value) { put(key, value); }

    /**
     * Only stored true counts; Minecraft accepts any nonzero byte.
     */
    public boolean getBoolean(String key) { return get(key) == Boolean.TRUE; }

    public void putByte(String key, byte value) { put(key, value); }

    public byte getByte(String key) { return num(key).byteValue(); }

    public void putShort(String key, short value) { put(key, value); }

    public short getShort(String key) { return num(key).shortValue(); }

    public void putInt(String key, int value) { put(key, value); }

    public int getInt(String key) { return num(key).intValue(); }

    public void putFloat(String key, float value) { put(key, value); }

    public float getFloat(String key) { return num(key).floatValue(); }

    public void putDouble(String key, double value) { put(key, value); }

    public double getDouble(String key) { return num(key).doubleValue(); }

    public void putUUID(String key, UUID value) { put(key, value); }

    /**
     * Minecraft stores UUIDs as four-int arrays and checks for one.
     */
    public boolean hasUUID(String key) { return get(key) instanceof UUID; }

    public UUID getUUID(String key) { return (UUID) get(key); }
}
