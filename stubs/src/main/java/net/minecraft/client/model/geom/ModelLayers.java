// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation POLAR_BEAR = register("polar_bear", "main");
    public static final ModelLayerLocation STRAY = register("stray", "main");
    public static final ModelLayerLocation STRAY_INNER_ARMOR = register("stray", "inner_armor");
    public static final ModelLayerLocation STRAY_OUTER_ARMOR = register("stray", "outer_armor");
    public static final ModelLayerLocation STRAY_OUTER_LAYER = register("stray", "outer");

    /**
     * Unlike the game, which rejects a duplicate location, this stub checks nothing.
     */
    private static ModelLayerLocation register(String path, String layer) {
        return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(path), layer);
    }
}
