/*
 * Draws the ender-altered thumper with the same ThumperModel layer as ThumperRenderer and only a
 * different texture; unlike ThumperRenderer it adds no 0.95 pose scaling before drawing.
 */
package fr.syririx.mawabestiary.entity.client;

import fr.syririx.mawabestiary.entity.hostile.EAThumper;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EAThumperRenderer extends MobRenderer<EAThumper, ThumperModel<EAThumper>>{

    public EAThumperRenderer(EntityRendererProvider.Context pContext) {
        // 1.8f is the shadow radius, the same as ThumperRenderer, so both thumper variants cast
        // equal shadows.
        super(pContext, new ThumperModel<>(pContext.m_174023_(ModModelLayers.THUMPER_LAYER)), 1.8f);
    }

    @Override
    public ResourceLocation m_5478_(EAThumper pEntity) {
        return new ResourceLocation("mawabestiary", "textures/entity/ender_altered_thumper.png");
    }
    
}
