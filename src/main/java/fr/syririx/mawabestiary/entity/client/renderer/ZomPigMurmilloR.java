/*
 * Draws ZomPigMurmillo with the ZomPigMurmilloM model and a single mod texture. The model parts
 * are baked once, in the constructor, from NECROPHAGOUSIB_LAYER. Each frame, render applies a
 * small uniform scale to the pose stack and passes everything on to MobRenderer, which sets up the
 * animation and draws the model.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.ZomPigMurmilloM;
import fr.syririx.mawabestiary.entity.hostile.ZomPigMurmillo;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZomPigMurmilloR extends MobRenderer<ZomPigMurmillo, ZomPigMurmilloM<ZomPigMurmillo>> {
	   private static final ResourceLocation ZOMBPIGMURMILLO = ResourceLocation.fromNamespaceAndPath("mawabestiary",
	            "textures/entity/zombified_piglin_murmilo.png");

	   
	    public ZomPigMurmilloR(EntityRendererProvider.Context pContext) {
	        // The layer passed to bakeLayer decides which geometry the model receives. The shadow
	        // radius is 0.9 blocks.
	        super(pContext, new ZomPigMurmilloM<>(pContext.bakeLayer(ModModelLayers.NECROPHAGOUSIB_LAYER)), 0.9f);
	    }
	    
	    @Override
	    public void render(ZomPigMurmillo pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
	                       MultiBufferSource pBuffer, int pPackedLight) {

	        // This must stay ahead of super.render. Placed after it, the scale would have nothing
	        // left to affect this frame.
	        pMatrixStack.scale(0.95f, 0.95f, 0.95f);

	        super.render(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	    }
	    
	    @Override
	    public ResourceLocation getTextureLocation(ZomPigMurmillo entity) {
	        // The texture path spells "murmilo" with a single l. The file in the resource pack has
	        // to match this string exactly.
	        return ZOMBPIGMURMILLO;
	    }
	}
