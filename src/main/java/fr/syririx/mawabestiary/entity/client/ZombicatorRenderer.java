/*
 * Draws the Zombicator mob on the client: the constructor bakes its model from ZOMBICATOR_LAYER
 * and adds a held-item layer, the texture method returns one fixed PNG under the mawabestiary
 * namespace, and the render override shrinks the pose before handing off to MobRenderer.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.Zombicator;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ZombicatorRenderer extends MobRenderer<Zombicator, ZombicatorModel<Zombicator>>{
	public ZombicatorRenderer(EntityRendererProvider.Context pContext) {
		// The 0.5f is MobRenderer's shadow radius.
		super(pContext, new ZombicatorModel<>(pContext.m_174023_(ModModelLayers.ZOMBICATOR_LAYER)), 0.5f);
		// Without this layer the items the mob holds would not be drawn.
		this.m_115326_(new ItemInHandLayer<Zombicator, ZombicatorModel<Zombicator>>(this, pContext.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(Zombicator pEntity) {
		return new ResourceLocation("mawabestiary", "textures/entity/zombicator.png");
	}

	@Override
	public void m_7392_(Zombicator pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
			MultiBufferSource pBuffer, int pPackedLight) {
		// Because the scale comes before the parent call, everything the parent draws, model and
		// held items alike, is shrunk to 95% on each axis.
		pMatrixStack.m_85841_(0.95f, 0.95f, 0.95f);
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}

}
