/*
 * Renders VZombicator with the same ZombicatorM model and ZOMBICATOR_LAYER that ZombicatorR uses,
 * so the two mobs share geometry and differ here only in texture. A held-item layer is added when
 * the renderer is built, and each frame the pose stack is scaled before MobRenderer draws the
 * model and its layers.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.ZombicatorM;
import fr.syririx.mawabestiary.entity.hostile.VZombicator;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class VZombicatorR extends MobRenderer<VZombicator, ZombicatorM<VZombicator>> {
	private static final ResourceLocation VZOMBICATOR = ResourceLocation.fromNamespaceAndPath("mawabestiary",
            "textures/entity/v_zombicator.png");

	
    public VZombicatorR(EntityRendererProvider.Context pContext) {
        // The shadow radius is 0.5 blocks.
        super(pContext, new ZombicatorM<>(pContext.bakeLayer(ModModelLayers.ZOMBICATOR_LAYER)), 0.5f);
        // ItemInHandLayer draws whatever the entity holds at the model's arm positions. Its type
        // bounds require ZombicatorM to implement ArmedModel, so this line only compiles while the
        // model exposes its arms.
        this.addLayer(new ItemInHandLayer<>(this, pContext.getItemInHandRenderer()));

    }
    
    @Override
    public void render(VZombicator pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
                       MultiBufferSource pBuffer, int pPackedLight) {

        // The scale is applied before super.render, so the body and the held item shrink together,
        // to 0.95 on each axis.
        pMatrixStack.scale(0.95f, 0.95f, 0.95f);

        super.render(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
    
    @Override
    public ResourceLocation getTextureLocation(VZombicator entity) {
        // The constant v_zombicator texture is what tells this mob apart from the plain
        // Zombicator.
        return VZOMBICATOR;
    }
}
