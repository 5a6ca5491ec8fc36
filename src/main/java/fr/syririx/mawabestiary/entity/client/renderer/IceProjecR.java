/*
 * Client renderer for IceProjec entities. It forwards each per-entity call to the EntityRenderer
 * base and reports one fixed texture location, the same for every projectile.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.projectiles.IceProjec;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class IceProjecR extends EntityRenderer<IceProjec> {

	public IceProjecR(EntityRendererProvider.Context pContext) {
		super(pContext);
	}
	
	@Override
	public void m_7392_(IceProjec throwableBlock,float entityYaw, float partialTick,PoseStack poseStack,MultiBufferSource multiBufferSource , int packedLight) {
		super.m_7392_(throwableBlock, entityYaw, partialTick, poseStack, multiBufferSource, packedLight);
		poseStack.m_85836_();
		poseStack.m_85837_(0 ,0.5,0);
		
		poseStack.m_85849_();
	}

	@Override
	public ResourceLocation m_5478_(IceProjec pEntity) {
		// A new ResourceLocation is built on each call. The entity argument is ignored, so all
		// projectiles share textures/entity/iceprojectile.png in the mawabestiary namespace.
		return new ResourceLocation("mawabestiary","textures/entity/iceprojectile.png");
	}

}
