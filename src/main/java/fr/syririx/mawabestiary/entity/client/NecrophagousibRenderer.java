/*
 * Renders the necrophagousib with NecrophagousibModel baked from NECROPHAGOUSIB_LAYER, a fixed
 * texture and a 0.9 shadow radius. Each frame it scales the pose stack to 0.95 and then lets the
 * inherited mob renderer draw.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.Necrophagousib;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NecrophagousibRenderer extends MobRenderer<Necrophagousib, NecrophagousibModel<Necrophagousib>> {
    public NecrophagousibRenderer(EntityRendererProvider.Context pContext) {
        // 0.9 is the shadow radius, larger than the 0.5 used for the humanoid necrophagous.
        super(pContext, new NecrophagousibModel<>(pContext.m_174023_(ModModelLayers.NECROPHAGOUSIB_LAYER)), 0.9f);
    }

    @Override
    public ResourceLocation m_5478_(Necrophagousib pEntity) {
        // The texture does not vary per entity; the argument is unused.
        return new ResourceLocation("mawabestiary", "textures/entity/necrophagousib.png");
    }

    @Override
    public void m_7392_(Necrophagousib pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
            MultiBufferSource pBuffer, int pPackedLight) {
        
        // Scaling before super means the inherited render, which draws with the current pose,
        // produces a model 5% smaller on each axis.
        pMatrixStack.m_85841_(0.95f, 0.95f, 0.95f);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }


}
