/*
 * Draws the GemSlave mob using a GemSlaveM model built from GEMSLAVE_LAYER and one fixed texture,
 * and leaves the actual rendering to MobRenderer.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.allie.GemSlave;
import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.GemSlaveM;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class GemSlaveR extends MobRenderer<GemSlave, GemSlaveM<GemSlave>> {

	public GemSlaveR(EntityRendererProvider.Context pContext) {
		// The final 0.1F is the shadow radius handed to MobRenderer, which gives a small shadow.
		super(pContext, new GemSlaveM<>(pContext.m_174023_(ModModelLayers.GEMSLAVE_LAYER)), 0.1F);
	}

	@Override
	public ResourceLocation m_5478_(GemSlave pEntity) {
		// Every GemSlave gets this same texture, whatever its state.
		return new ResourceLocation("mawabestiary", "textures/entity/slave_gem.png");
	}
	
	@Override
	public void m_7392_(GemSlave pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
			MultiBufferSource pBuffer, int pPackedLight) {
		// Only delegates to the parent and adds no drawing of its own.
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}

	@Override
	protected int m_6086_(GemSlave pLivingEntity, BlockPos p_225622_1_) {
		// Returns 8 for every entity and position, so the value never depends on where the entity
		// stands.
		return 8;
	}
}
