// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class SkeletonRenderer<T extends AbstractSkeleton> extends HumanoidMobRenderer<T, SkeletonModel<T>> {
    private static final ResourceLocation SKELETON_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/skeleton/skeleton.png");

    public SkeletonRenderer(EntityRendererProvider.Context context, ModelLayerLocation skeletonLayer,
            ModelLayerLocation innerModelLayer, ModelLayerLocation outerModelLayer) {
        super(context, new SkeletonModel<>(context.bakeLayer(skeletonLayer)), 0.5F);
        // The armour models are baked as in the game (an unknown layer throws); no armour is worn, so none is drawn.
        context.bakeLayer(innerModelLayer);
        context.bakeLayer(outerModelLayer);
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        return SKELETON_LOCATION;
    }
}
