/*
 * Draws the SlaveGhost ally with a GhostM baked from GHOST_LAYER, shrunk slightly, given one fixed
 * texture, and kept near full brightness by a fixed block light level.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.allie.SlaveGhost;
import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.GhostM;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class GhostR extends MobRenderer<SlaveGhost, GhostM<SlaveGhost>> {
    private static final ResourceLocation GHOST = ResourceLocation.fromNamespaceAndPath("mawabestiary", "textures/entity/slave_ghost.png");

    public GhostR(EntityRendererProvider.Context context) {
        // The last argument sets a shadow radius of 0.5.
        super(context, new GhostM<>(context.bakeLayer(ModModelLayers.GHOST_LAYER)), 0.5f);
    }

    @Override
    public void render(SlaveGhost entity, float yaw, float partialTicks, PoseStack poseStack, 
    		MultiBufferSource buffer, int packedLight) {
        // Scaling before super.render draws the model at 95% of its size on all axes.
        poseStack.scale(0.95f, 0.95f, 0.95f);
 
        super.render(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

	@Override
	protected int getBlockLightLevel(SlaveGhost entity, BlockPos pos) {
		// Block light is fixed at 14 of the 0 to 15 range wherever the ghost stands, so it looks
		// lit even in dark places. Sky light is still taken from the world.
		return 14;
	}

	@Override
	public ResourceLocation getTextureLocation(SlaveGhost entity) {
		// Every SlaveGhost uses this same texture.
		return GHOST;
	}
}
