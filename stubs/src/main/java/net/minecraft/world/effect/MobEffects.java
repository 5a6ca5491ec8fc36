// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffects {
    /**
     * Effects sit in a plain name map with direct holders here, not in the game's built-in effect
     * registry with reference holders.
     */
    static final Map<String, Holder<MobEffect>> BY_NAME = new HashMap<>(); // stand-in: the effect registry
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 5926017));
    public static final Holder<MobEffect> HUNGER = register("hunger", new MobEffect(MobEffectCategory.HARMFUL, 5797459));
    public static final Holder<MobEffect> POISON = register("poison", new MobEffect(MobEffectCategory.HARMFUL, 8889187) {
        @Override
        public boolean applyEffectTick(LivingEntity entity, int amplifier) {
            if (entity.getHealth() > 1.0F) entity.hurt(entity.damageSources().magic(), 1.0F);
            return true;
        }

        @Override
        public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
            int i = 25 >> amplifier;
            return i <= 0 || duration % i == 0;
        }
    });
    public static final Holder<MobEffect> BLINDNESS = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));

    private static Holder<MobEffect> register(String name, MobEffect effect) {
        effect.name = name;
        Holder<MobEffect> holder = Holder.direct(effect);
        BY_NAME.put(name, holder);
        return holder;
    }
}
