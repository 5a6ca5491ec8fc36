// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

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
