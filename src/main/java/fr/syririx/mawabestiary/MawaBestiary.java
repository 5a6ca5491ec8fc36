/*
 * Registers the mod's items, creative tab and entity types on the mod event bus, and binds each
 * entity type to its renderer and model layers on the client. The constructor runs once at load
 * and attaches every DeferredRegister, so the entity RegistryObjects are filled before any client
 * handler below calls get() on them. Client work is split across three MOD-bus handlers:
 * onClientSetup and registerEntityRenderers together map each of the 17 entity types to exactly
 * one renderer, and registerLayers supplies the model layer definitions those renderers bake.
 */
package fr.syririx.mawabestiary;

import com.mojang.logging.LogUtils;

import fr.syririx.mawabestiary.entity.ModEntities;
import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.client.model.AutoShooterM;
import fr.syririx.mawabestiary.entity.client.model.GalvanizerM;
import fr.syririx.mawabestiary.entity.client.model.GemM;
import fr.syririx.mawabestiary.entity.client.model.GhostM;
import fr.syririx.mawabestiary.entity.client.model.QuadropodZM;
import fr.syririx.mawabestiary.entity.client.model.ScorpionM;
import fr.syririx.mawabestiary.entity.client.model.ThumperM;
import fr.syririx.mawabestiary.entity.client.model.ZomPigMurmilloM;
import fr.syririx.mawabestiary.entity.client.model.ZombicatorM;
import fr.syririx.mawabestiary.entity.client.model.ZombicatorthM;
import fr.syririx.mawabestiary.entity.client.renderer.AutoShooterR;
import fr.syririx.mawabestiary.entity.client.renderer.EAThumperR;
import fr.syririx.mawabestiary.entity.client.renderer.GalvanizerR;
import fr.syririx.mawabestiary.entity.client.renderer.GhostR;
import fr.syririx.mawabestiary.entity.client.renderer.IceSplitZombieR;
import fr.syririx.mawabestiary.entity.client.renderer.QuadropodZR;
import fr.syririx.mawabestiary.entity.client.renderer.RSScorpionR;
import fr.syririx.mawabestiary.entity.client.renderer.SSScorpionR;
import fr.syririx.mawabestiary.entity.client.renderer.SlaveGemR;
import fr.syririx.mawabestiary.entity.client.renderer.SnowRiderR;
import fr.syririx.mawabestiary.entity.client.renderer.ThumperR;
import fr.syririx.mawabestiary.entity.client.renderer.UndeadPBR;
import fr.syririx.mawabestiary.entity.client.renderer.VZombicatorR;
import fr.syririx.mawabestiary.entity.client.renderer.VZombicatorthR;
import fr.syririx.mawabestiary.entity.client.renderer.ZomPigMurmilloR;
import fr.syririx.mawabestiary.entity.client.renderer.ZombicatorR;
import fr.syririx.mawabestiary.entity.client.renderer.ZombicatorthR;
import fr.syririx.mawabestiary.init.CreativeTabs;
import fr.syririx.mawabestiary.init.MItems;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * The annotation value must equal MODID, which every DeferredRegister and EventBusSubscriber below
 * also uses, so that all of them resolve under one namespace.
 */
@Mod(MawaBestiary.MODID)
public class MawaBestiary {
    
	//MAIN MOD CLASS
    public static final String MODID = "mawabestiary"; //MOD ID
    
    private static final Logger LOGGER = LogUtils.getLogger(); //THIS ONLY LOG THAT THE MOD WAS LAUNCHED ROUTINELY
    
    /**
     * Each DeferredRegister must be attached to the mod bus here, or its entries are never added.
     * Attaching only queues them, and the actual registration happens later when the registry
     * events fire.
     */
    public MawaBestiary() {
    	
    	//MOD EVENT BUS TO GIVE TO REGISTRY METHODS REFERED TO IN OTHER CLASSES
           IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
           //JOIN ITEMS IN THE REGISTRY
           MItems.ITEMS.register(modEventBus);
           //JOIN THE CREATIVE MODE TAB
           CreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
           //JOIN ENTITIES IN THE REGISTRY
           ModEntities.register(modEventBus);

           // Subscribes commonSetup on the mod bus, so it runs once in the common setup phase
           // after registries are filled.
           modEventBus.addListener(this::commonSetup);
		
           //BASIC SETUP MESSAGE
           LOGGER.info("Mod started successfully");

       }
    //COMMON SETUP METHOD
    private void commonSetup(final FMLCommonSetupEvent event) {
        
    }

   
    // CLIENT-SIDE RENDERER REGISTRATION
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Runs only on the client, because the enclosing subscriber is limited to Dist.CLIENT.
         * Each get() needs its entity type already registered, and the constructor guarantees that
         * through ModEntities.register. A new entity type needs a line either here or in
         * registerEntityRenderers, never in both.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Each renderer is passed as a constructor reference, so one instance is created per
            // renderer context rather than shared.
            EntityRenderers.register(ModEntities.AUTOSHOOTER.get(), AutoShooterR::new);
            EntityRenderers.register(ModEntities.GALVANIZER.get(), GalvanizerR::new);
            EntityRenderers.register(ModEntities.ICESPLITZOMBIE.get(), IceSplitZombieR::new);
            EntityRenderers.register(ModEntities.NECROPHAGOUSIB.get(), ZomPigMurmilloR::new);
            EntityRenderers.register(ModEntities.THUMPER.get(), ThumperR::new);
            EntityRenderers.register(ModEntities.SANDSPEARSCORPION.get(), SSScorpionR::new);
            EntityRenderers.register(ModEntities.REDSHADOWSCORPION.get(), RSScorpionR::new);
            EntityRenderers.register(ModEntities.SLAVEGEM.get(), SlaveGemR::new);
            EntityRenderers.register(ModEntities.GHABENHZOMBIE.get(), QuadropodZR::new);
            EntityRenderers.register(ModEntities.ZOMBICATOR.get(), ZombicatorR::new);
            EntityRenderers.register(ModEntities.VZOMBICATOR.get(), VZombicatorR::new);
            EntityRenderers.register(ModEntities.ZOMBICATORTH.get(), ZombicatorthR::new);
            EntityRenderers.register(ModEntities.VZOMBICATORTH.get(), VZombicatorthR::new);
        }
        
        /**
         * Covers the 4 entity types that onClientSetup leaves out, using the event's own
         * registration call. Together with onClientSetup this gives the 17 types in ModEntities
         * one renderer each.
         */
        @SubscribeEvent
        public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers ev){
        	ev.registerEntityRenderer(ModEntities.EATHUMPER.get(), EAThumperR::new);
        	ev.registerEntityRenderer(ModEntities.UNDEADPOLARBEAR.get(), UndeadPBR::new);
        	ev.registerEntityRenderer(ModEntities.SLAVEGHOST.get(), GhostR::new);
        	ev.registerEntityRenderer(ModEntities.SNOWRIDER.get(), SnowRiderR::new);
        }

        //MODEL LAYERS THE RENDERERS BAKE (UNDEADPB_LAYER IS BAKED BY NONE, IT USES THE VANILLA POLAR BEAR)
        @SubscribeEvent
        public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Each layer location is paired with a static factory that builds its mesh. A renderer
            // that bakes a layer missing from this list finds no definition for it.
            event.registerLayerDefinition(ModModelLayers.AUTOSHOOTER_LAYER, AutoShooterM::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.GEM_LAYER, GemM::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.GHOST_LAYER, GhostM::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.GALVANIZER_LAYER, GalvanizerM::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.NECROPHAGOUSIB_LAYER, ZomPigMurmilloM::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.THUMPER_LAYER, ThumperM::createBodyLayer);
            // A single scorpion layer is registered, even though two scorpion entity types exist.
            event.registerLayerDefinition(ModModelLayers.SCORPION_LAYER, ScorpionM::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.GHABENHZOMBIE_LAYER, QuadropodZM::createBodyLayer);
            // Only the Zombicator and Zombicatorth models get layers, while four zombicator entity
            // types are registered. Any sharing of these layers between those types happens inside
            // the renderers.
            event.registerLayerDefinition(ModModelLayers.ZOMBICATOR_LAYER, ZombicatorM::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.ZOMBICATORTH_LAYER, ZombicatorthM::createBodyLayer);
        }

    }

}
