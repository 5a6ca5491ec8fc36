// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.nbt;

public record DoubleTag(double data) implements Tag {
    public static DoubleTag valueOf(double data) {
        return new DoubleTag(data);
    }

    @Override
    public String toString() {
        return data + "d";
    }
}
