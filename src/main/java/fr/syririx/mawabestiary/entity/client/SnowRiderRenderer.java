/*
 * Draws the snow rider as a vanilla skeleton built from three vanilla model layers, adds
 * SnowRiderCloLayer over it and always returns a fixed texture.
 */
package fr.syririx.mawabestiary.entity.client;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class SnowRiderRenderer extends SkeletonRenderer {
    /**
     * The path has no namespace, so it resolves in the default minecraft namespace and reuses the
     * vanilla stray texture.
     */
    private static final ResourceLocation SW_SKELETON_LOCATION = new ResourceLocation("textures/entity/skeleton/stray.png");

    public SnowRiderRenderer(EntityRendererProvider.Context pContext) {
        super(pContext,ModelLayers.f_171247_,ModelLayers.f_171248_,ModelLayers.f_171249_);
        // The extra layer is drawn over the skeleton body with a value taken from the context.
        this.m_115326_(new SnowRiderCloLayer<>(this, pContext.m_174027_()));
    }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton pEntity) {
        // Every skeleton this renderer draws gets the same texture; the entity is not consulted.
        return SW_SKELETON_LOCATION;
    }
}
