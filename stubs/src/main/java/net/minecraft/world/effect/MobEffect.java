// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    String name; // stand-in: set by MobEffects

    protected MobEffect(MobEffectCategory category, int color) {
    }

    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        return true;
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return false;
    }

    public String getDescriptionId() {
        return "effect.minecraft." + name;
    }
}
