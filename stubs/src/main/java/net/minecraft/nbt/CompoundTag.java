// Stand-in for Minecraft 1.21.1: CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    public boolean contains(String k) { return containsKey(k); }

    private Number num(String k) { return get(k) instanceof Number n ? n : 0; }

    public void putBoolean(String k, boolean v) { put(k, v); }

    public boolean getBoolean(String k) { return get(k) == Boolean.TRUE; }

    public void putByte(String k, byte v) { put(k, v); }

    public byte getByte(String k) { return num(k).byteValue(); }

    public void putShort(String k, short v) { put(k, v); }

    public short getShort(String k) { return num(k).shortValue(); }

    public void putInt(String k, int v) { put(k, v); }

    public int getInt(String k) { return num(k).intValue(); }

    public void putFloat(String k, float v) { put(k, v); }

    public float getFloat(String k) { return num(k).floatValue(); }

    public void putDouble(String k, double v) { put(k, v); }

    public double getDouble(String k) { return num(k).doubleValue(); }

    public void putUUID(String k, UUID v) { put(k, v); }

    public boolean hasUUID(String k) { return get(k) instanceof UUID; }

    public UUID getUUID(String k) { return (UUID) get(k); }
}
