/*
 * Draws the Thumper mob with the ThumperM model, which is baked from THUMPER_LAYER when the
 * renderer is constructed. Each frame, render scales the pose stack down slightly and then lets
 * MobRenderer pose and draw the model. The texture comes from the single constant that
 * getTextureLocation returns.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.ThumperM;
import fr.syririx.mawabestiary.entity.hostile.Thumper;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ThumperR extends MobRenderer<Thumper, ThumperM<Thumper>> {
	private static final ResourceLocation THUMPER = ResourceLocation.fromNamespaceAndPath("mawabestiary",
            "textures/entity/thumper.png");

	
    public ThumperR(EntityRendererProvider.Context pContext) {
        // The shadow radius is 1.8 blocks, which is far wider than the 0.1 given for the gem
        // entity.
        super(pContext, new ThumperM<>(pContext.bakeLayer(ModModelLayers.THUMPER_LAYER)), 1.8f);
    }
    
    @Override
    public void render(Thumper pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
                       MultiBufferSource pBuffer, int pPackedLight) {

        // The scale must come before super.render so that it is in effect while the model is
        // drawn. At 0.95, a 2-block-tall model is drawn 1.9 blocks tall.
        pMatrixStack.scale(0.95f, 0.95f, 0.95f);

        super.render(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
    
    @Override
    public ResourceLocation getTextureLocation(Thumper entity) {
        // The texture does not vary between Thumper instances.
        return THUMPER;
    }
}
