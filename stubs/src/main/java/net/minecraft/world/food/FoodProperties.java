// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Has no eating time, always-edible flag or leftover item, which Minecraft's food properties
 * carry.
 */
public record FoodProperties(int nutrition, float saturation, List<FoodProperties.PossibleEffect> effects) {
    public record PossibleEffect(MobEffectInstance effectSource, float probability) {
        public MobEffectInstance effect() {
            return new MobEffectInstance(effectSource);
        }
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private final List<PossibleEffect> effects = new ArrayList<>();

        public Builder nutrition(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder saturationModifier(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder effect(MobEffectInstance effect, float probability) {
            effects.add(new PossibleEffect(effect, probability));
            return this;
        }

        public FoodProperties build() {
            return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, List.copyOf(effects));
        }
    }
}
