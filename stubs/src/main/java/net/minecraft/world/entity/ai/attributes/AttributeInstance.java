// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private double baseValue;

    public AttributeInstance(Holder<Attribute> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public double getValue() {
        // No modifiers are applied here; the game adds them before clamping.
        return attribute.value() instanceof RangedAttribute r ? r.sanitizeValue(baseValue) : baseValue;
    }
}
