/*
 * Renders the VZombicator with ZombicatorModel from ZOMBICATOR_LAYER, a 0.5 shadow radius and a
 * held-item layer, scaling to 0.95 before the inherited mob rendering. The held-item layer draws
 * after the model inside that inherited render.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.VZombicator;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class VZombicatorRenderer extends MobRenderer<VZombicator, ZombicatorModel<VZombicator>>{

    public VZombicatorRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ZombicatorModel<>(pContext.m_174023_(ModModelLayers.ZOMBICATOR_LAYER)), 0.5f);
        // ItemInHandLayer draws whatever the entity holds, positioned by the parent model and fed
        // the item renderer taken from the context.
        this.m_115326_(new ItemInHandLayer<>(this, pContext.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(VZombicator pEntity) {
        // One texture for every VZombicator; the argument is ignored.
        return new ResourceLocation("mawabestiary", "textures/entity/vzombicator.png");
    }

    @Override
    public void m_7392_(VZombicator pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
            MultiBufferSource pBuffer, int pPackedLight) {
        
        // Applied before super, so the model and the held-item layer, both drawn inside super, are
        // shrunk together.
        pMatrixStack.m_85841_(0.95f, 0.95f, 0.95f);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
    
}
