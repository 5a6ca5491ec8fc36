// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /**
     * The game returns the tag previously under the key, or null; this stub returns the new one.
     */
    public Tag put(String key, Tag value) {
        tags.put(key, value);
        return value;
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public void putShort(String key, short value) {
        tags.put(key, value);
    }

    public void putFloat(String key, float value) {
        tags.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, value);
    }

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public int getInt(String key) {
        return tags.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public short getShort(String key) {
        return tags.get(key) instanceof Number n ? n.shortValue() : 0;
    }

    public float getFloat(String key) {
        return tags.get(key) instanceof Number n ? n.floatValue() : 0.0F;
    }

    /**
     * The game reads any nonzero number as true; here only a stored true does.
     */
    public boolean getBoolean(String key) {
        return tags.get(key) instanceof Boolean b && b;
    }

    public String getString(String key) {
        return tags.get(key) instanceof String s ? s : "";
    }

    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** The list under the key, or an empty one when there is none (the element type is not checked here). */
    public ListTag getList(String key, int type) {
        return tags.get(key) instanceof ListTag l ? l : new ListTag();
    }

    @Override
    public String toString() {
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + text(e.getValue())).collect(Collectors.joining(",", "{", "}"));
    }

    private static String text(Object v) {
        if (v instanceof Short s) return s + "s";
        if (v instanceof Float f) return f + "f";
        if (v instanceof Boolean b) return b ? "1b" : "0b";
        if (v instanceof String s) return "\"" + s + "\"";
        return String.valueOf(v);
    }
}
