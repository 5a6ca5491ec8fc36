/*
 * Draws the Galvanizer mob with the GalvanizerM built in this package, baked from
 * GALVANIZER_LAYER, shrunk slightly and given one fixed texture.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.GalvanizerM;
import fr.syririx.mawabestiary.entity.hostile.Galvanizer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GalvanizerR extends MobRenderer<Galvanizer, GalvanizerM<Galvanizer>> {
    private static final ResourceLocation GALVANIZER = ResourceLocation.fromNamespaceAndPath("mawabestiary", "textures/entity/galvanizer.png");

    public GalvanizerR(EntityRendererProvider.Context context) {
        // The model's root is the "body" part of the baked layer. The last argument sets a shadow
        // radius of 1.3.
        super(context, new GalvanizerM<>(context.bakeLayer(ModModelLayers.GALVANIZER_LAYER)), 1.3f);
    } 

    @Override
    public void render(Galvanizer entity, float yaw, float partialTicks, PoseStack poseStack,
    		MultiBufferSource buffer, int packedLight) {
        // Scaling before super.render shrinks the whole drawn model to 95% on every axis, so a
        // 4-block-tall figure shows as 3.8.
        poseStack.scale(0.95f, 0.95f, 0.95f);
 
        super.render(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(Galvanizer entity) {
		// Every Galvanizer gets this one texture, whatever its state.
		return GALVANIZER;
	}
	

}
