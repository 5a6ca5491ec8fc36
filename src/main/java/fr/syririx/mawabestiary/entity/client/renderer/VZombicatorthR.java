/*
 * Renders VZombicatorth with the ZombicatorthM model baked from ZOMBICATORTH_LAYER, the same model
 * and layer that ZombicatorthR uses. Only the texture differs between the two. This renderer adds
 * no extra layers, so held items are not drawn, and each frame it shrinks the pose stack before
 * MobRenderer does the drawing.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.ZombicatorthM;
import fr.syririx.mawabestiary.entity.hostile.VZombicatorth;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VZombicatorthR extends MobRenderer<VZombicatorth, ZombicatorthM<VZombicatorth>> {
	private static final ResourceLocation VZOMBICATORTH = ResourceLocation.fromNamespaceAndPath("mawabestiary",
            "textures/entity/v_zombicatorth.png");

	
    public VZombicatorthR(EntityRendererProvider.Context pContext) {
        // The shadow radius is 0.7 blocks.
        super(pContext, new ZombicatorthM<>(pContext.bakeLayer(ModModelLayers.ZOMBICATORTH_LAYER)), 0.7f);
    }
    
    @Override
    public void render(VZombicatorth pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
                       MultiBufferSource pBuffer, int pPackedLight) {

        // Scaling by 0.95 before super.render makes everything that call draws 5% smaller. A part
        // 2 blocks tall comes out at 1.9.
        pMatrixStack.scale(0.95f, 0.95f, 0.95f);

        super.render(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
    
    @Override
    public ResourceLocation getTextureLocation(VZombicatorth entity) {
        // Every VZombicatorth is drawn with this one texture.
        return VZOMBICATORTH;
    }
}
