// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** en_us, filled by the loader from the mod's lang file. */
public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new HashMap<>();

    public static Language getInstance() {
        return INSTANCE;
    }

    public static void inject(Map<String, String> entries) {
        INSTANCE.entries.putAll(entries);
    }

    public String getOrDefault(String key) {
        return entries.getOrDefault(key, key);
    }
}
