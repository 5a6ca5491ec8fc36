/*
 * Draws the RSScorpion mob with a ScorpionM baked from SCORPION_LAYER, shrunk slightly and given
 * its own texture. SSScorpionR shares the same model and layer.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.ScorpionM;
import fr.syririx.mawabestiary.entity.hostile.RSScorpion;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RSScorpionR extends MobRenderer<RSScorpion, ScorpionM<RSScorpion>> {
    private static final ResourceLocation RSSCORPION = ResourceLocation.fromNamespaceAndPath("mawabestiary", "textures/entity/redshadow_scorpion.png");

    public RSScorpionR(EntityRendererProvider.Context context) {
        // This uses the same layer and shadow radius of 0.6 as SSScorpionR, so only the texture
        // tells the two apart.
        super(context, new ScorpionM<>(context.bakeLayer(ModModelLayers.SCORPION_LAYER)), 0.6f);
    }

    @Override
    public void render(RSScorpion entity, float yaw, float partialTicks, PoseStack poseStack, 
    		MultiBufferSource buffer, int packedLight) {
        // Scaling before super.render draws the model at 95% size; a model 1 block tall shows as
        // 0.95.
        poseStack.scale(0.95f, 0.95f, 0.95f); 
        super.render(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(RSScorpion entity) {
		// Every RSScorpion uses this texture.
		return RSSCORPION;
	}
}
