/*
 * Client renderer for Zombicatorth, built like the Zombicator one but with a 0.7f shadow and no
 * held-item layer; it bakes its model from ZOMBICATORTH_LAYER, returns one fixed texture and draws
 * the mob at 95% size.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.Zombicatorth;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombicatorthRenderer extends MobRenderer<Zombicatorth, ZombicatorthModel<Zombicatorth>>{
	
	public ZombicatorthRenderer(EntityRendererProvider.Context pContext) {
		super(pContext, new ZombicatorthModel<>(pContext.m_174023_(ModModelLayers.ZOMBICATORTH_LAYER)), 0.7f);
	}

	@Override
	public ResourceLocation m_5478_(Zombicatorth pEntity) {
		// Every instance gets the same texture; nothing about the entity changes it.
		return new ResourceLocation("mawabestiary", "textures/entity/zombicatorth.png");
	}

	@Override
	public void m_7392_(Zombicatorth pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
			MultiBufferSource pBuffer, int pPackedLight) {
		// This must come before the parent call, because the parent does the drawing with the
		// scaled pose stack.
		pMatrixStack.m_85841_(0.95f, 0.95f, 0.95f);
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}

}
