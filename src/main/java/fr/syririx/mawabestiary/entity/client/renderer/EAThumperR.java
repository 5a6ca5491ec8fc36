/*
 * Draws the EAThumper mob with a ThumperM baked from THUMPER_LAYER, shrunk slightly and given one
 * fixed texture.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.ThumperM;
import fr.syririx.mawabestiary.entity.hostile.EAThumper;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EAThumperR extends MobRenderer<EAThumper, ThumperM<EAThumper>> {
    private static final ResourceLocation EATHUMPER = ResourceLocation.fromNamespaceAndPath("mawabestiary", "textures/entity/end_altered_thumper.png");

    public EAThumperR(EntityRendererProvider.Context context) {
        // The last argument sets a shadow radius of 1.8, the widest among these renderers.
        super(context, new ThumperM<>(context.bakeLayer(ModModelLayers.THUMPER_LAYER)), 1.8f);
    }

    @Override
    public void render(EAThumper entity, float yaw, float partialTicks, PoseStack poseStack, 
    		MultiBufferSource buffer, int packedLight) {
        // The pose stack is scaled before super.render draws anything, so the whole model comes
        // out at 95% size; a 3-block-tall model shows as 2.85.
        poseStack.scale(0.95f, 0.95f, 0.95f);
 
        super.render(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(EAThumper entity) {
		// The same texture is returned for every EAThumper, whatever its state.
		return EATHUMPER;
	}
}
