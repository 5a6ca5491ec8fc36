// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private int amplifier;
    private final boolean ambient;
    private final boolean visible;

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible);
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** Takes the stronger or longer of the two; true when this one changed. */
    public boolean update(MobEffectInstance other) {
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            changed = true;
        }
        return changed;
    }

    /** Applies the effect when due and counts down one tick; false when it has ended. */
    public boolean tick(LivingEntity entity, Runnable onExpiration) {
        if (duration > 0 && effect.value().shouldApplyEffectTickThisTick(duration, amplifier)) {
            effect.value().applyEffectTick(entity, amplifier);
        }
        if (--duration > 0) return true;
        onExpiration.run();
        return false;
    }

    /** The effect a saved entry names (as LivingEntity writes it), or null for an unknown one. */
    @Nullable
    public static MobEffectInstance load(CompoundTag tag) {
        Holder<MobEffect> effect = MobEffects.BY_NAME.get(tag.getString("id").replace("minecraft:", ""));
        return effect == null ? null : new MobEffectInstance(effect, tag.getInt("duration"), tag.getInt("amplifier"));
    }

    @Override
    public String toString() {
        return effect.value().name + " " + (amplifier + 1) + " " + duration;
    }
}
