/*
 * Draws the SSScorpion mob with a ScorpionM baked from SCORPION_LAYER, shrunk slightly and given
 * its own texture. RSScorpionR shares the same model and layer.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.ScorpionM;
import fr.syririx.mawabestiary.entity.hostile.SSScorpion;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SSScorpionR extends MobRenderer<SSScorpion, ScorpionM<SSScorpion>> {
    private static final ResourceLocation SPSCORPION = ResourceLocation.fromNamespaceAndPath("mawabestiary", "textures/entity/sandspear_scorpion.png");

    public SSScorpionR(EntityRendererProvider.Context context) {
        // This uses the same layer and shadow radius of 0.6 as RSScorpionR, so only the texture
        // tells the two apart.
        super(context, new ScorpionM<>(context.bakeLayer(ModModelLayers.SCORPION_LAYER)), 0.6f);
    }

    @Override
    public void render(SSScorpion entity, float yaw, float partialTicks, PoseStack poseStack, 
    		MultiBufferSource buffer, int packedLight) {
        // Scaling before super.render draws the model at 95% size on all three axes.
        poseStack.scale(0.95f, 0.95f, 0.95f);
 
        super.render(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(SSScorpion entity) {
		// Every SSScorpion uses this texture, whatever its state.
		return SPSCORPION;
	}
}
