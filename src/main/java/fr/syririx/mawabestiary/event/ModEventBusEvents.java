/*
 * Supplies the base attribute sets (health, speed, damage and the like) for each of the mod's
 * living entity types, pairing each registered type with the builder from its own class. Forge
 * needs this map filled before any such entity is created, so a type added to ModEntities without
 * a matching line here fails when it is spawned.
 */
package fr.syririx.mawabestiary.event;

import fr.syririx.mawabestiary.entity.ModEntities;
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

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * EntityAttributeCreationEvent is posted on the mod bus, not the game bus, so without the bus
 * argument this handler would never be called.
 */
@Mod.EventBusSubscriber(modid = "mawabestiary", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent ev)
	{
		// Calling get() on each RegistryObject works here because entity types are registered
		// before this event fires. Each builder is built once into the supplier stored for its
		// type.
		ev.put(ModEntities.AUTOSHOOTER.get(), AutoShooter.createAttributes().build());
		ev.put(ModEntities.EATHUMPER.get(), EAThumper.createAttributes().build());
		ev.put(ModEntities.GALVANIZER.get(), Galvanizer.createAttributes().build());
		ev.put(ModEntities.ICESPLITZOMBIE.get(), IceSplitZombie.createAttributes().build());
		// NECROPHAGOUSIB takes its attributes from ZomPigMurmillo, so changes to
		// ZomPigMurmillo.createAttributes also change that type.
		ev.put(ModEntities.NECROPHAGOUSIB.get(), ZomPigMurmillo.createAttributes().build());
		ev.put(ModEntities.THUMPER.get(), Thumper.createAttributes().build());
		ev.put(ModEntities.SANDSPEARSCORPION.get(), SSScorpion.createAttributes().build());
		ev.put(ModEntities.REDSHADOWSCORPION.get(), RSScorpion.createAttributes().build());
		ev.put(ModEntities.SLAVEGEM.get(), SlaveGem.createAttributes().build());
		ev.put(ModEntities.SLAVEGHOST.get(), SlaveGhost.createAttributes().build());
		ev.put(ModEntities.SNOWRIDER.get(), SnowRider.createAttributes().build());
		ev.put(ModEntities.GHABENHZOMBIE.get(), GhabenhZombie.createAttributes().build());
		ev.put(ModEntities.UNDEADPOLARBEAR.get(), UndeadPB.createAttributes().build());
		ev.put(ModEntities.ZOMBICATOR.get(), Zombicator.createAttributes().build());
		ev.put(ModEntities.VZOMBICATOR.get(), VZombicator.createAttributes().build());
		ev.put(ModEntities.ZOMBICATORTH.get(), Zombicatorth.createAttributes().build());
		ev.put(ModEntities.VZOMBICATORTH.get(), VZombicatorth.createAttributes().build());
	}
}
