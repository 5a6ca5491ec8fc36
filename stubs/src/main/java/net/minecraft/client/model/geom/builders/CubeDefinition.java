// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
    private final float[] origin;
    private final float[] dimensions;
    private final CubeDeformation grow;

    CubeDefinition(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ,
            CubeDeformation grow) {
        this.origin = new float[] {originX, originY, originZ};
        this.dimensions = new float[] {dimensionX, dimensionY, dimensionZ};
        this.grow = grow;
    }

    // Texture coordinates are not modelled by the stand-in, so the texture size goes unused.
    public ModelPart.Cube bake(int texWidth, int texHeight) {
        return new ModelPart.Cube(origin[0], origin[1], origin[2], dimensions[0], dimensions[1], dimensions[2],
                grow.growX, grow.growY, grow.growZ);
    }
}
