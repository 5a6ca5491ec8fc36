/*
 * Draws the GhabenhZombie mob with a QuadropodZM baked from GHABENHZOMBIE_LAYER, shrunk slightly
 * and given one fixed texture. IceSplitZombieR reuses the same model and layer.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.QuadropodZM;
import fr.syririx.mawabestiary.entity.hostile.GhabenhZombie;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class QuadropodZR extends MobRenderer<GhabenhZombie, QuadropodZM<GhabenhZombie>> {
    private static final ResourceLocation GHABENHZOMBIE = ResourceLocation.fromNamespaceAndPath("mawabestiary", "textures/entity/ghabenh_zombie.png");

    public QuadropodZR(EntityRendererProvider.Context context) {
        // The shadow radius is 0.8, matching IceSplitZombieR, which bakes the same layer.
        super(context, new QuadropodZM<>(context.bakeLayer(ModModelLayers.GHABENHZOMBIE_LAYER)), 0.8f);
    }

    @Override
    public void render(GhabenhZombie entity, float yaw, float partialTicks, PoseStack poseStack, 
    		MultiBufferSource buffer, int packedLight) {
        // The pose stack is scaled before super.render, so the whole model comes out at 95% size
        // on every axis.
        poseStack.scale(0.95f, 0.95f, 0.95f);
 
        super.render(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(GhabenhZombie entity) {
		// Every GhabenhZombie uses this texture, whatever its state.
		return GHABENHZOMBIE;
	}
	

}
