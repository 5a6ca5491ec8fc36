/*
 * Draws UndeadPB with the vanilla polar bear model and a mod texture, enlarged through
 * LivingEntityRenderer's scale hook rather than by overriding render.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.hostile.UndeadPB;

import net.minecraft.client.model.PolarBearModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UndeadPBR extends MobRenderer<UndeadPB, PolarBearModel<UndeadPB>> {
	private static final ResourceLocation UNDEADPB = ResourceLocation.fromNamespaceAndPath("mawabestiary",
			"textures/entity/undead_polar_bear.png");

	public UndeadPBR(EntityRendererProvider.Context context) {
		// The model is baked from the vanilla POLAR_BEAR layer, so only the texture sets this mob
		// apart visually. The shadow radius is 0.9 blocks.
		super(context, new PolarBearModel<>(context.bakeLayer(ModelLayers.POLAR_BEAR)),0.9f);
	}
	
	@Override
	protected void scale(UndeadPB entity, PoseStack poseStack, float partialTick) {
        // LivingEntityRenderer calls this hook inside its own push and pop, after the body
        // rotation, so only the model is enlarged. A factor of 1.2 makes a 1-block part 1.2
        // blocks.
        poseStack.scale(1.2f, 1.2f, 1.2f);
        // Calling super afterwards keeps any scaling the parent applies, on top of the 1.2.
        super.scale(entity, poseStack, partialTick);
	}
	
	@Override
	public ResourceLocation getTextureLocation(UndeadPB entity) {
		return UNDEADPB;
	}
	
	

}
