// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    HARMFUL
}
