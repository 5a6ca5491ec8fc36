/*
 * Renders SporedZombie with QuadropodZModel from GHABENHZOMBIE_LAYER, a 0.8 shadow radius and its
 * own texture, applying a 0.95 scale before the inherited mob rendering. IceSplitZombieRenderer
 * reuses the same layer with another texture.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.SporedZombie;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class QuadropodZRenderer extends MobRenderer<SporedZombie, QuadropodZModel<SporedZombie>>{

    public QuadropodZRenderer(EntityRendererProvider.Context pContext) {
        // Any change to the GHABENHZOMBIE_LAYER mesh also changes the ice split zombie, which
        // bakes the same layer.
        super(pContext, new QuadropodZModel<>(pContext.m_174023_(ModModelLayers.GHABENHZOMBIE_LAYER)), 0.8f);
    }

    @Override
    public ResourceLocation m_5478_(SporedZombie pEntity) {
        return new ResourceLocation("mawabestiary", "textures/entity/sporedzombie.png");
    }

    @Override
    public void m_7392_(SporedZombie pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
            MultiBufferSource pBuffer, int pPackedLight) {
        
        // The scale goes on before super so the whole model, drawn inside super, is shrunk to 95%.
        pMatrixStack.m_85841_(0.95f, 0.95f, 0.95f);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
    
}
