/*
 * Draws the AutoShooter mob with an AutoShooterM baked from AUTOSHOOTER_LAYER, shrunk slightly and
 * given one fixed texture.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.AutoShooterM;
import fr.syririx.mawabestiary.entity.hostile.AutoShooter;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AutoShooterR extends MobRenderer<AutoShooter, AutoShooterM<AutoShooter>> {
	private static final ResourceLocation AUTOSHOOTER = ResourceLocation.fromNamespaceAndPath("mawabestiary", "textures/entity/autoshooter.png");

	public AutoShooterR(EntityRendererProvider.Context context) {
		// The last argument sets a shadow radius of 1.3.
		super(context, new AutoShooterM<>(context.bakeLayer(ModModelLayers.AUTOSHOOTER_LAYER)), 1.3f);
	}

	@Override
    public void render(AutoShooter entity, float yaw, float partialTicks, PoseStack poseStack, 
    		MultiBufferSource buffer, int packedLight) {
        // Scaling before super.render shrinks the drawn model to 95% on all three axes, so a model
        // 2 blocks tall shows as 1.9.
        poseStack.scale(0.95f, 0.95F, 0.95f);
 
        super.render(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(AutoShooter entity) {
		// Every AutoShooter gets this same texture, whatever its state.
		return AUTOSHOOTER;
	}
	

}
