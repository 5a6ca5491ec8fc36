// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;

    MutableComponent(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return Language.getInstance().getOrDefault(key);
    }
}
