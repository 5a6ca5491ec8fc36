/*
 * Renders Zombicatorth with the ZombicatorthM model from ZOMBICATORTH_LAYER and one fixed texture.
 * It shares that model and layer with VZombicatorthR. It adds no extra layers, so held items are
 * not drawn, and each frame it scales the pose stack before handing the drawing to MobRenderer.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.ZombicatorthM;
import fr.syririx.mawabestiary.entity.hostile.Zombicatorth;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombicatorthR extends MobRenderer<Zombicatorth, ZombicatorthM<Zombicatorth>> {
	private static final ResourceLocation ZOMBICATORTH = ResourceLocation.fromNamespaceAndPath("mawabestiary",
            "textures/entity/zombicatorth.png");

	
    public ZombicatorthR(EntityRendererProvider.Context pContext) {
        // The shadow radius is 0.7 blocks, the same as VZombicatorthR.
        super(pContext, new ZombicatorthM<>(pContext.bakeLayer(ModModelLayers.ZOMBICATORTH_LAYER)), 0.7f);
    }
    
    @Override
    public void render(Zombicatorth pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
                       MultiBufferSource pBuffer, int pPackedLight) {

        // A uniform 0.95 scale applied before super.render draws the model 5% smaller. A part 1
        // block tall becomes 0.95.
        pMatrixStack.scale(0.95f, 0.95f, 0.95f);

        super.render(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
    
    @Override
    public ResourceLocation getTextureLocation(Zombicatorth entity) {
        // The texture does not depend on the entity's state.
        return ZOMBICATORTH;
    }
}
