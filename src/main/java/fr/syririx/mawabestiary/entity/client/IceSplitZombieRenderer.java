/*
 * Renders the ice split zombie with QuadropodZModel and an 0.8 shadow radius, scaled to 0.95 each
 * frame before the inherited mob rendering runs. Its only difference from QuadropodZRenderer is
 * the entity type and the texture path.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.IceSplitZombie;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IceSplitZombieRenderer extends MobRenderer<IceSplitZombie, QuadropodZModel<IceSplitZombie>>{

    public IceSplitZombieRenderer(EntityRendererProvider.Context pContext) {
        // Shares the ghabenh zombie model layer with QuadropodZRenderer. Only the texture tells the
        // two apart.
        super(pContext, new QuadropodZModel<>(pContext.m_174023_(ModModelLayers.GHABENHZOMBIE_LAYER)), 0.8f);
    }

    @Override
    public ResourceLocation m_5478_(IceSplitZombie pEntity) {
        // A fixed texture, the same for every IceSplitZombie whatever its state.
        return new ResourceLocation("mawabestiary", "textures/entity/ice_spliter_zombie.png");
    }

    @Override
    public void m_7392_(IceSplitZombie pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
            MultiBufferSource pBuffer, int pPackedLight) {
        
        // Runs before super so the scale is already on the pose stack when the model is drawn: a
        // 1-unit box comes out 0.95 units.
        pMatrixStack.m_85841_(0.95f, 0.95f, 0.95f);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
    
}
