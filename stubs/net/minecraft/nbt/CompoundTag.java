// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag; numbers are kept as Java values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        return values.get(key) instanceof Number number ? number.longValue() : 0L;
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        return values.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public Tag put(String key, Tag tag) {
        // A null tag is stored here, unlike Minecraft, which throws IllegalArgumentException for a
        // null value.
        return (Tag) values.put(key, tag);
    }

    /** The stored compound itself, or a new detached one when there is none. */
    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
        return copy;
    }
}
