// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PolarBearModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

import standin.ClientRender;

public class LayerDefinitions {
    // The vanilla layers the mod's renderers bake, then those the mod registered (Forge adds them here).
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        // A location put twice keeps the later definition here; the game builds its roots into an
        // immutable map, which throws on a repeated location.
        Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
        roots.put(ModelLayers.POLAR_BEAR, PolarBearModel.createBodyLayer());
        roots.put(ModelLayers.STRAY, SkeletonModel.createBodyLayer());
        roots.put(ModelLayers.STRAY_INNER_ARMOR, LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.5F), 0.0F), 64, 32));
        roots.put(ModelLayers.STRAY_OUTER_ARMOR, LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F), 0.0F), 64, 32));
        roots.put(ModelLayers.STRAY_OUTER_LAYER, LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.25F), 0.0F), 64, 32));
        ClientRender.LAYER_DEFINITIONS.forEach((location, definition) -> roots.put(location, definition.get()));
        return roots;
    }
}
