/*
 * Renders SnowRider as a stray-shaped skeleton. SkeletonRenderer builds the body and its inner and
 * outer armor from the three stray model layers. An extra clothing layer then draws the mod's
 * snow_rider texture over the vanilla stray body texture.
 */
package fr.syririx.mawabestiary.entity.client.renderer;

import fr.syririx.mawabestiary.entity.hostile.SnowRider;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.client.renderer.entity.layers.SkeletonClothingLayer;
import net.minecraft.resources.ResourceLocation;

public class SnowRiderR extends SkeletonRenderer<SnowRider> {
	private static final ResourceLocation SNOWRIDER_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/skeleton/stray.png");
	private static final ResourceLocation STRAY_CLOTHES_LOCATION = ResourceLocation.fromNamespaceAndPath("mawabestiary", "textures/entity/snow_rider.png");

	public SnowRiderR(EntityRendererProvider.Context pContext) {
		super(pContext, ModelLayers.STRAY, ModelLayers.STRAY_INNER_ARMOR, ModelLayers.STRAY_OUTER_ARMOR);
		// The clothing layer uses the stray's outer-layer geometry, follows the body's pose and is
		// drawn after the base body.
		this.addLayer(new SkeletonClothingLayer(this, pContext.getModelSet(), ModelLayers.STRAY_OUTER_LAYER, STRAY_CLOTHES_LOCATION));
	}

	@Override
	public ResourceLocation getTextureLocation(SnowRider entity) {
		// The base body uses the vanilla stray texture from the minecraft namespace. The mod's own
		// texture appears only through the clothing layer.
		return SNOWRIDER_LOCATION;
	}
	

}
