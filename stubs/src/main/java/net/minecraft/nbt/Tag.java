// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.nbt;

public interface Tag {
    int TAG_DOUBLE = 6;
    int TAG_COMPOUND = 10;
}
