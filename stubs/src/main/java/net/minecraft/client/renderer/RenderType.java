// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

// The stand-in's render type is a name and the texture it draws with.
public abstract class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType entityCutoutNoCull(ResourceLocation location) {
        return new RenderType("entity_cutout_no_cull", location) { };
    }

    public static RenderType entityCutout(ResourceLocation location) {
        return new RenderType("entity_cutout", location) { };
    }

    @Override
    public String toString() {
        return name + " " + texture;
    }
}
