// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    private final String descriptionId;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public String getDescriptionId() {
        return descriptionId;
    }
}
