/*
 * Renders the VZombicatorth with ZombicatorthModel from ZOMBICATORTH_LAYER, a 0.7 shadow radius
 * and a fixed texture, scaling to 0.95 before the inherited mob rendering. Unlike
 * VZombicatorRenderer it adds no held-item layer.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.VZombicatorth;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VZombicatorthRenderer  extends MobRenderer<VZombicatorth, ZombicatorthModel<VZombicatorth>>{

    public VZombicatorthRenderer(EntityRendererProvider.Context pContext) {
        // 0.7 is the shadow radius, between the 0.5 of the VZombicator and the 0.8 of the
        // quadruped zombies.
        super(pContext, new ZombicatorthModel<>(pContext.m_174023_(ModModelLayers.ZOMBICATORTH_LAYER)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(VZombicatorth pEntity) {
        // The texture is the same for every VZombicatorth and does not depend on the entity.
        return new ResourceLocation("mawabestiary", "textures/entity/vzombicatorth.png");
    }

    @Override
    public void m_7392_(VZombicatorth pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
            MultiBufferSource pBuffer, int pPackedLight) {
        
        // The scale must be on the pose stack before super draws, or the model would render at
        // full size.
        pMatrixStack.m_85841_(0.95f, 0.95f, 0.95f);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

}
