/*
 * Draws the IceSplitZombie mob with a QuadropodZM baked from GHABENHZOMBIE_LAYER. QuadropodZR uses
 * the same model and layer, so this mob differs from that one only in texture.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.QuadropodZM;
import fr.syririx.mawabestiary.entity.hostile.IceSplitZombie;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IceSplitZombieR extends MobRenderer<IceSplitZombie, QuadropodZM<IceSplitZombie>> {
    private static final ResourceLocation ICESPLITZOMBIE = ResourceLocation.fromNamespaceAndPath("mawabestiary", "textures/entity/ice_spliter_zombie.png");

    public IceSplitZombieR(EntityRendererProvider.Context context) {
        // This bakes the same layer as QuadropodZR, so edits to that layer's geometry show up on
        // both mobs. The shadow radius is 0.8.
        super(context, new QuadropodZM<>(context.bakeLayer(ModModelLayers.GHABENHZOMBIE_LAYER)), 0.8f);
    }

    @Override
    public void render(IceSplitZombie entity, float yaw, float partialTicks, PoseStack poseStack, 
    		MultiBufferSource buffer, int packedLight) {
        // Scaling before super.render draws the model at 95% size on all three axes.
        poseStack.scale(0.95f, 0.95f, 0.95f);
 
        super.render(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(IceSplitZombie entity) {
		// Every IceSplitZombie uses this texture, whatever its state.
		return ICESPLITZOMBIE;
	}
	

}
