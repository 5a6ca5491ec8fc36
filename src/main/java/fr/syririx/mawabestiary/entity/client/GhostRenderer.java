/*
 * Renders the allied SlaveGhost with GhostModel from GHOST_LAYER and a 0.5 shadow radius, shrinks
 * it to 0.95 before the inherited render runs, and overrides the block light level.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.allie.SlaveGhost;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class GhostRenderer extends MobRenderer<SlaveGhost, GhostModel<SlaveGhost>>{

    public GhostRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new GhostModel<>(pContext.m_174023_(ModModelLayers.GHOST_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SlaveGhost pEntity) {
        // A single texture serves every SlaveGhost; the entity argument is ignored.
        return new ResourceLocation("mawabestiary", "textures/entity/slave_ghost.png");
    }

    @Override
    public void m_7392_(SlaveGhost pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
            MultiBufferSource pBuffer, int pPackedLight) {
        
        // Scales the pose stack before super draws, so every ghost part is 5% smaller.
        pMatrixStack.m_85841_(0.95f, 0.95f, 0.95f);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    // The ghost always renders with a fixed block light level
    @Override
    protected int m_6086_(SlaveGhost pEntity, BlockPos pPos) {
        // 14 is one below the block light maximum of 15, so the ghost stays almost fully lit even
        // in darkness; sky light is left to the inherited code.
        return 14;
    }
    
}
