/*
 * Renders the undead polar bear with the vanilla polar bear model and layer, a custom texture and
 * a 0.9 shadow radius, enlarging it through the scale hook that the inherited living-entity render
 * calls while drawing.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.UndeadPB;

import net.minecraft.client.model.PolarBearModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UndeadPBRenderer extends MobRenderer<UndeadPB, PolarBearModel<UndeadPB>> {
    public UndeadPBRenderer(EntityRendererProvider.Context context) {
        super(context, new PolarBearModel<UndeadPB>(context.m_174023_(ModelLayers.f_171170_)), 0.9f);
    }

    @Override
    public ResourceLocation m_5478_(UndeadPB pEntity) {
        // A fixed texture over the vanilla mesh, so it has to match the vanilla polar bear's
        // texture layout.
        return new ResourceLocation("mawabestiary", "textures/entity/undeadpolarbear.png");
    }

    @Override
    protected void m_7546_(UndeadPB pEntity,  PoseStack pMatrixStack, float pPartialTicks) {
        // Scales up by 1.2 on each axis, so a part 10 units long is drawn 12 long; the 0.9 shadow
        // radius given to the constructor is not scaled by this.
        pMatrixStack.m_85841_(1.2f, 1.2f, 1.2f);
        super.m_7546_(pEntity, pMatrixStack, pPartialTicks);
    }


}
