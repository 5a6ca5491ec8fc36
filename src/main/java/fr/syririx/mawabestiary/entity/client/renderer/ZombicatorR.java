/*
 * Renders the Zombicator mob with the ZombicatorM model baked from ZOMBICATOR_LAYER, plus a layer
 * that draws held items. Each render call shrinks the pose stack first, then lets MobRenderer draw
 * the body and its layers with the texture from getTextureLocation. VZombicatorR is built the same
 * way and differs only in texture and entity type.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.ZombicatorM;
import fr.syririx.mawabestiary.entity.hostile.Zombicator;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ZombicatorR extends MobRenderer<Zombicator, ZombicatorM<Zombicator>> {
	private static final ResourceLocation ZOMBICATOR = ResourceLocation.fromNamespaceAndPath("mawabestiary",
			"textures/entity/zombicator.png");

	public ZombicatorR(EntityRendererProvider.Context pContext) {
		// The shadow radius is 0.5 blocks.
		super(pContext, new ZombicatorM<>(pContext.bakeLayer(ModModelLayers.ZOMBICATOR_LAYER)), 0.5f);
		// The held-item layer is drawn after the body, at the arm positions that ZombicatorM
		// provides as an ArmedModel.
		this.addLayer(new ItemInHandLayer<>(this, pContext.getItemInHandRenderer()));

	}

	@Override
	public void render(Zombicator pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
			MultiBufferSource pBuffer, int pPackedLight) {

		// With the 0.95 factor applied before super.render, held items shrink along with the body.
		pMatrixStack.scale(0.95f, 0.95f, 0.95f);

		super.render(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(Zombicator entity) {
		// One fixed texture is used for every Zombicator.
		return ZOMBICATOR;
	}
}
