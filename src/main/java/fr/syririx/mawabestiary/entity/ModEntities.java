/*
 * Declares the mod's 17 entity types in one DeferredRegister and sets natural spawn placement
 * rules for 10 of them. Each RegistryObject wraps a supplier that builds its EntityType with a
 * category and an optional hitbox size. That supplier is not run when the field is initialised,
 * but only once the register attached by register() handles the entity registry event. The nested
 * ModSetup subscriber then uses the filled objects, via get(), to register the spawn placements.
 */
package fr.syririx.mawabestiary.entity;

import fr.syririx.mawabestiary.MawaBestiary;
import fr.syririx.mawabestiary.entity.allie.SlaveGem;
import fr.syririx.mawabestiary.entity.allie.SlaveGhost;
import fr.syririx.mawabestiary.entity.hostile.AutoShooter;
import fr.syririx.mawabestiary.entity.hostile.EAThumper;
import fr.syririx.mawabestiary.entity.hostile.Galvanizer;
import fr.syririx.mawabestiary.entity.hostile.GhabenhZombie;
import fr.syririx.mawabestiary.entity.hostile.IceSplitZombie;
import fr.syririx.mawabestiary.entity.hostile.RSScorpion;
import fr.syririx.mawabestiary.entity.hostile.SSScorpion;
import fr.syririx.mawabestiary.entity.hostile.SnowRider;
import fr.syririx.mawabestiary.entity.hostile.Thumper;
import fr.syririx.mawabestiary.entity.hostile.UndeadPB;
import fr.syririx.mawabestiary.entity.hostile.VZombicator;
import fr.syririx.mawabestiary.entity.hostile.VZombicatorth;
import fr.syririx.mawabestiary.entity.hostile.ZomPigMurmillo;
import fr.syririx.mawabestiary.entity.hostile.Zombicator;
import fr.syririx.mawabestiary.entity.hostile.Zombicatorth;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Its static fields hold handles that client code and spawn setup read through get() once
 * registration has finished.
 */
public class ModEntities {
	/**
	 * Every entry below is registered under MODID, so each entry ends up with a namespaced id of
	 * MODID plus its path.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MawaBestiary.MODID);
	
	/**
	 * The registry path and the string passed to build() are the same for every entry.
	 * sized(width, height) sets the hitbox in blocks, here 2.1 wide and 1.6 tall.
	 */
	public static final RegistryObject<EntityType<AutoShooter>> AUTOSHOOTER =
			ENTITY_TYPES.register("autoshooter", () -> EntityType.Builder.of(AutoShooter::new, MobCategory.MONSTER)
					.sized(2.1f, 1.6f).build("autoshooter"));
	
	public static final RegistryObject<EntityType<EAThumper>> EATHUMPER =
			ENTITY_TYPES.register("end_altered_thumper", () -> EntityType.Builder.of(EAThumper::new, MobCategory.MONSTER)
					.sized(2.5f, 3.8f).build("end_altered_thumper"));
	
	/**
	 * This is the tallest hitbox in the register, 6.1 blocks high on a 1.7-block footprint.
	 */
	public static final RegistryObject<EntityType<Galvanizer>> GALVANIZER =
			ENTITY_TYPES.register("galvanizer", () -> EntityType.Builder.of(Galvanizer::new, MobCategory.MONSTER)
					.sized(1.7f, 6.1f).build("galvanizer"));
	
	public static final RegistryObject<EntityType<IceSplitZombie>> ICESPLITZOMBIE =
			ENTITY_TYPES.register("ice_spliter_zombie", () -> EntityType.Builder.of(IceSplitZombie::new, MobCategory.MONSTER)
					.sized(0.9f, 1.8f).build("ice_spliter_zombie"));
	
	public static final RegistryObject<EntityType<ZomPigMurmillo>> NECROPHAGOUSIB =
			ENTITY_TYPES.register("necrophagous_iron_brawl", () -> EntityType.Builder.of(ZomPigMurmillo::new, MobCategory.MONSTER)
					.sized(1.0f, 3.1f).build("necrophagous_iron_brawl"));
	
	public static final RegistryObject<EntityType<Thumper>> THUMPER =
			ENTITY_TYPES.register("thumper", () -> EntityType.Builder.of(Thumper::new, MobCategory.MONSTER)
					.sized(2.5f, 3.7f).build("thumper"));
	
	public static final RegistryObject<EntityType<RSScorpion>> REDSHADOWSCORPION =
			ENTITY_TYPES.register("redshadow_scorpion", () -> EntityType.Builder.of(RSScorpion::new, MobCategory.MONSTER)
					.sized(0.8f, 0.5f).build("redshadow_scorpion"));
	
	/**
	 * This is the only entry without sized(), so it keeps the builder's default dimensions, which
	 * vanilla sets to 0.6 by 1.8.
	 */
	public static final RegistryObject<EntityType<SnowRider>> SNOWRIDER =
			ENTITY_TYPES.register("snow_rider", () -> EntityType.Builder.of(SnowRider::new, MobCategory.MONSTER)
					.build("snow_rider"));
	
	public static final RegistryObject<EntityType<SSScorpion>> SANDSPEARSCORPION =
			ENTITY_TYPES.register("sandspear_scorpion", () -> EntityType.Builder.of(SSScorpion::new, MobCategory.MONSTER)
					.sized(0.8f, 0.5f).build("sandspear_scorpion"));
	
	public static final RegistryObject<EntityType<GhabenhZombie>> GHABENHZOMBIE =
			ENTITY_TYPES.register("ghabenh_zombie", () -> EntityType.Builder.of(GhabenhZombie::new, MobCategory.MONSTER)
					.sized(0.9f, 1.8f).build("ghabenh_zombie"));
	
	public static final RegistryObject<EntityType<UndeadPB>> UNDEADPOLARBEAR =
			ENTITY_TYPES.register("undead_polar_bear", () -> EntityType.Builder.of(UndeadPB::new, MobCategory.MONSTER)
					.sized(1.4f, 1.6f).build("undead_polar_bear"));
	
	/**
	 * The full zombicator types are 1.95 tall, while their top-half variants below keep the 0.8
	 * width and shrink the height to 0.8.
	 */
	public static final RegistryObject<EntityType<Zombicator>> ZOMBICATOR =
			ENTITY_TYPES.register("zombicator", () -> EntityType.Builder.of(Zombicator::new, MobCategory.MONSTER)
					.sized(0.8f, 1.95f).build("zombicator"));
	
	public static final RegistryObject<EntityType<VZombicator>> VZOMBICATOR =
			ENTITY_TYPES.register("veteran_zombicator", () -> EntityType.Builder.of(VZombicator::new, MobCategory.MONSTER)
					.sized(0.8f, 1.95f).build("veteran_zombicator"));
	
	public static final RegistryObject<EntityType<Zombicatorth>> ZOMBICATORTH =
			ENTITY_TYPES.register("zombicator_top_half", () -> EntityType.Builder.of(Zombicatorth::new, MobCategory.MONSTER)
					.sized(0.8f, 0.8f).build("zombicator_top_half"));
	
	public static final RegistryObject<EntityType<VZombicatorth>> VZOMBICATORTH =
			ENTITY_TYPES.register("veteran_zombicator_top_half", () -> EntityType.Builder.of(VZombicatorth::new, MobCategory.MONSTER)
					.sized(0.8f, 0.8f).build("veteran_zombicator_top_half"));
	
	public static final RegistryObject<EntityType<SlaveGhost>> SLAVEGHOST =
			ENTITY_TYPES.register("slave_ghost", () -> EntityType.Builder.of(SlaveGhost::new, MobCategory.MONSTER)
					.sized(.8f, 1.8f).build("slave_ghost"));
	
	/**
	 * At 0.6 wide and 0.1 tall, this hitbox is a thin flat slab.
	 */
	public static final RegistryObject<EntityType<SlaveGem>> SLAVEGEM =
			ENTITY_TYPES.register("slave_gem", () -> EntityType.Builder.of(SlaveGem::new, MobCategory.MONSTER)
					.sized(0.6f, .1f).build("slave_gem"));
	
	
	/**
	 * Must be called once with the mod event bus during construction; until then none of the
	 * suppliers above run and every get() has no value.
	 */
	public static void register(IEventBus eventBus) {
		ENTITY_TYPES.register(eventBus);
	}
	
    // SPAWN PLACEMENT RULES FOR NATURALLY SPAWNING ENTITIES
    @Mod.EventBusSubscriber(modid = MawaBestiary.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public class ModSetup {
    	/**
    	 * Covers 10 types. EATHUMPER, SNOWRIDER, UNDEADPOLARBEAR, both top-half types, SLAVEGHOST
    	 * and SLAVEGEM get no placement rule here. The rules only filter spawn attempts and do not
    	 * create spawns by themselves.
    	 */
    	@SubscribeEvent
    	public static void onRegisterSpawnPlacements(SpawnPlacementRegisterEvent ev) {
    	   // Each call gives the same four rules. ON_GROUND needs a standable block below the
    	   // spawn point. MOTION_BLOCKING_NO_LEAVES picks the surface height while ignoring
    	   // leaves. checkMonsterSpawnRules applies the vanilla monster checks, such as difficulty
    	   // and light. REPLACE overrides any placement already registered for the type instead of
    	   // combining with it.
    	   ev.register(ModEntities.AUTOSHOOTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
    			   SpawnPlacementRegisterEvent.Operation.REPLACE);
    	   ev.register(ModEntities.GALVANIZER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
    			   SpawnPlacementRegisterEvent.Operation.REPLACE);
    	   ev.register(ModEntities.GHABENHZOMBIE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
    			   SpawnPlacementRegisterEvent.Operation.REPLACE);
    	   ev.register(ModEntities.ICESPLITZOMBIE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
    			   SpawnPlacementRegisterEvent.Operation.REPLACE);
    	   ev.register(ModEntities.NECROPHAGOUSIB.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
    			   SpawnPlacementRegisterEvent.Operation.REPLACE);
    	   ev.register(ModEntities.THUMPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
    			   SpawnPlacementRegisterEvent.Operation.REPLACE);
    	   ev.register(ModEntities.SANDSPEARSCORPION.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
    			   SpawnPlacementRegisterEvent.Operation.REPLACE);
    	   ev.register(ModEntities.REDSHADOWSCORPION.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
    			   SpawnPlacementRegisterEvent.Operation.REPLACE);
    	   ev.register(ModEntities.ZOMBICATOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
    			   SpawnPlacementRegisterEvent.Operation.REPLACE);
    	   // The veteran zombicator copies the exact rules of the plain zombicator above. Changing
    	   // one without the other makes the two spawn under different conditions.
    	   ev.register(ModEntities.VZOMBICATOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
    			   SpawnPlacementRegisterEvent.Operation.REPLACE);
    	}
    }
	
}
