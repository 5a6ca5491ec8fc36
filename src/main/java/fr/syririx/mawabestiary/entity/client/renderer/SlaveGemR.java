/*
 * Draws the SlaveGem entity on the client with the GemM model, one fixed texture and a very small
 * shadow. The model parts are baked from GEM_LAYER once, when the renderer is built. On each
 * frame, render shrinks the pose stack and then hands off to MobRenderer, which poses the model
 * and draws it with the texture from getTextureLocation.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.allie.SlaveGem;
import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.GemM;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SlaveGemR extends MobRenderer<SlaveGem, GemM<SlaveGem>> {
	   private static final ResourceLocation SLAVEGEM = ResourceLocation.fromNamespaceAndPath("mawabestiary",
	            "textures/entity/slave_gem.png");

	   
	    public SlaveGemR(EntityRendererProvider.Context pContext) {
	        // The third argument is the shadow radius in blocks, so the shadow is only 0.1 blocks
	        // around the entity.
	        super(pContext, new GemM<>(pContext.bakeLayer(ModModelLayers.GEM_LAYER)), 0.1f);
	    }
	    
	    @Override
	    public void render(SlaveGem pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
	                       MultiBufferSource pBuffer, int pPackedLight) {

	        // This runs before super.render, so it covers everything drawn there: a part 1 block
	        // tall is drawn 0.95 blocks tall.
	        pMatrixStack.scale(0.95f, 0.95f, 0.95f);

	        super.render(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	    }
	    
	    @Override
	    public ResourceLocation getTextureLocation(SlaveGem entity) {
	        // The same texture is returned for every SlaveGem, whatever its state.
	        return SLAVEGEM;
	    }
	}
