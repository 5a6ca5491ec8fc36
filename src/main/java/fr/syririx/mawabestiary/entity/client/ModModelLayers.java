/*
 * Holds the model layer keys that the entity renderers hand to bakeLayer to get their baked model
 * roots. Each key pairs an id in the mawabestiary namespace with the layer name "main". A renderer
 * receives the geometry registered under an equal key, so an id here must match the one used when
 * its layer definition is registered.
 */
package fr.syririx.mawabestiary.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation AUTOSHOOTER_LAYER  = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","autoshooter_layer"),"main");
    public static final ModelLayerLocation GEM_LAYER  = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","gem_layer"),"main");
    public static final ModelLayerLocation GHOST_LAYER  = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","ghost_layer"),"main");
    public static final ModelLayerLocation GALVANIZER_LAYER  = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","galvanizer_layer"),"main");
    public static final ModelLayerLocation NECROPHAGOUSIB_LAYER  = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","necrophagousib_layer"),"main");
    /**
     * EAThumperR bakes this layer into a ThumperM.
     */
    public static final ModelLayerLocation THUMPER_LAYER  = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","thumper_layer"),"main");
    /**
     * Both RSScorpionR and SSScorpionR bake this one layer, so the two scorpions share geometry
     * and differ only in texture.
     */
    public static final ModelLayerLocation SCORPION_LAYER  = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","scorpion_layer"),"main");
    /**
     * Both QuadropodZR and IceSplitZombieR bake this layer, so a change to its geometry changes
     * both mobs.
     */
    public static final ModelLayerLocation GHABENHZOMBIE_LAYER  = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","ghabenhzombie_layer"),"main");
    public static final ModelLayerLocation UNDEADPB_LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","undeadpolarbear_layer"),"main");
    public static final ModelLayerLocation ZOMBICATOR_LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","zombicator_layer"),"main");
    public static final ModelLayerLocation ZOMBICATORTH_LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mawabestiary","zombicatorth_layer"),"main");
}
