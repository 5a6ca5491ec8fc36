// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, NORMAL
}
