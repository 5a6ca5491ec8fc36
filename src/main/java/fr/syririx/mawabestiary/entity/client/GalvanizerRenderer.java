/*
 * Renders the galvanizer with GalvanizerModel baked from GALVANIZER_LAYER, a fixed texture and a
 * 1.3 shadow radius. Each frame it shrinks the pose slightly and then hands off to the inherited
 * mob rendering.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.Galvanizer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GalvanizerRenderer extends MobRenderer<Galvanizer, GalvanizerModel<Galvanizer>>{

    public GalvanizerRenderer(EntityRendererProvider.Context pContext) {
        
        super(pContext, new GalvanizerModel<>(pContext.m_174023_(ModModelLayers.GALVANIZER_LAYER)),1.3f);
    }

    @Override
    public ResourceLocation m_5478_(Galvanizer pEntity) {
        // The same texture for every Galvanizer; the entity argument is not read.
        return new ResourceLocation("mawabestiary","textures/entity/galvanizer.png");
    }

    @Override
    public void m_7392_(Galvanizer pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
            MultiBufferSource pBuffer, int pPackedLight) {
        
        // Must come before super, which draws with the current pose; at 0.95 the 20-unit-wide
        // torso is drawn about 19 units wide.
        pMatrixStack.m_85841_(0.95f, 0.95f, 0.95f);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
    
}
