/*
 * Draws SporedZombieEntity with a SporedZombieModel and a fixed texture from the mawabestiary
 * namespace, shrinking the model slightly before the standard mob rendering runs.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.SporedZombieEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SporedZombieRenderer extends MobRenderer<SporedZombieEntity, SporedZombieModel<SporedZombieEntity>> {
    public SporedZombieRenderer(EntityRendererProvider.Context pContext) {
        // The third argument is the renderer's shadow size; the model is baked from the ghabenh
        // zombie layer.
        super(pContext, new SporedZombieModel<>(pContext.m_174023_(ModModelLayers.GHABENHZOMBIE_LAYER)), 0.8f);
    }

    /**
     * Every entity of this type gets the same texture, and nothing about the entity is read.
     */
    @Override
    public ResourceLocation m_5478_(SporedZombieEntity pEntity) {
        return new ResourceLocation("mawabestiary","textures/entity/sporedzombie.png");
    }

    /**
     * The scale is applied to the pose stack before super renders, so everything super draws with
     * that stack comes out at 95% of its size on each axis.
     */
    @Override
    public void m_7392_(SporedZombieEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        pMatrixStack.m_85841_(.95f, .95f, .95f);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
