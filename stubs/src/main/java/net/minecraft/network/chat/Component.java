// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent translatable(String key) {
        return new MutableComponent(key);
    }
}
