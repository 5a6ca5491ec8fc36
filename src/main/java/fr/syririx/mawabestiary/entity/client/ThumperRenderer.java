/*
 * Renders the thumper with ThumperModel from THUMPER_LAYER, a 1.8 shadow radius and a fixed
 * texture, scaling it to 0.95 each frame before the inherited mob rendering draws it.
 * EAThumperRenderer bakes the same layer without that scaling.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.Thumper;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ThumperRenderer extends MobRenderer<Thumper, ThumperModel<Thumper>>{

    public ThumperRenderer(EntityRendererProvider.Context pContext) {
        // 1.8 is the widest shadow radius among these renderers.
        super(pContext, new ThumperModel<>(pContext.m_174023_(ModModelLayers.THUMPER_LAYER)), 1.8f);
    }

    @Override
    public ResourceLocation m_5478_(Thumper pEntity) {
        // The texture is fixed for every Thumper; the entity argument is unused.
        return new ResourceLocation("mawabestiary", "textures/entity/thumper.png");
    }

    @Override
    public void m_7392_(Thumper pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
            MultiBufferSource pBuffer, int pPackedLight) {
        
        // Because it runs before super, the 0.95 scale reaches every part, so a thumper is drawn
        // slightly smaller than an ender-altered one using the same model.
        pMatrixStack.m_85841_(0.95f, 0.95f, 0.95f);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
    
}
