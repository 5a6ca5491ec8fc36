/*
 * Declares the mod's items in a deferred register: mob drops, two swords on custom tiers, a
 * poisonous food and a spawn egg for each mod creature. Each entry is a supplier, so the item
 * objects are only built when Forge fires item registration, and ModEntities types are passed as
 * their RegistryObjects rather than resolved. CreativeTabs reads ITEMS back to fill its tab, so an
 * entry added here shows up there with no further change.
 */
package fr.syririx.mawabestiary.init;

import fr.syririx.mawabestiary.entity.ModEntities;
import fr.syririx.mawabestiary.util.AtrociousSword;
import fr.syririx.mawabestiary.util.EndContact;
import fr.syririx.mawabestiary.util.ModTiers;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class MItems 
{
    
	/**
	 * Registry names here are namespaced mawabestiary. The register only takes effect once it is
	 * attached to the mod event bus.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mawabestiary");
	
	//MAJOR MOB DROP
	public static final RegistryObject<Item> QUADRUMOD_HORN = ITEMS.register("quadrumud_horn", 
			() -> new Item(new Item.Properties()));
	
	/**
	 * createAttributes(tier, 3, -2.4f) adds 3 plus the tier's damage bonus to attack damage. It
	 * also adds -2.4 to the base attack speed of 4.0, giving 1.6 swings per second.
	 */
	public static final RegistryObject<SwordItem> END_CONTACT = ITEMS.register("end_contact",
			() -> new EndContact(ModTiers.END, new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.END, 3, -2.4f))));
	
	/**
	 * Plain items with default properties have no behaviour of their own and stack to 64.
	 */
	public static final RegistryObject<Item> END_GEM = ITEMS.register("end_gem", 
			() -> new Item(new Item.Properties()));
	
	public static final RegistryObject<Item> ATROCIOUS_TOOTH = ITEMS.register("atrocious_tooth", 
			() -> new Item(new Item.Properties()));
	
	/**
	 * Uses the same damage and speed formula as END_CONTACT, but on the ATROCIOUS tier and with
	 * AtrociousSword's own behaviour.
	 */
	public static final RegistryObject<SwordItem> ATROCIOUS_SWORD = ITEMS.register("atrocious_sword", 
			() -> new AtrociousSword(ModTiers.ATROCIOUS, 
					new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.ATROCIOUS, 3, -2.4f))));

	
	//MINOR MOB DROP
	public static final RegistryObject<Item> SCORPION_STING = ITEMS.register("scorpion_sting", 
			() -> new Item(new Item.Properties()));
	
	/**
	 * Eating restores 5 hunger points and 5 × 0.1 × 2 = 1.0 saturation. The 1.0F chance means
	 * Poison III (amplifier 2) for 60 ticks, that is 3 seconds, is applied every time.
	 */
	public static final RegistryObject<Item> GHABENH_FLESH = ITEMS.register("ghabenh_flesh",
			() -> new Item(new Item.Properties()
					.food(new FoodProperties.Builder()
							.nutrition(5)
							.saturationModifier(0.1F)
							.effect(new MobEffectInstance(MobEffects.POISON, 60, 2), 1.0F).build())));
	
	
	
	// EGGS
	public static final RegistryObject<Item> SLAVE_GEM = ITEMS.register("slave_gem",
			() -> new ForgeSpawnEggItem(ModEntities.SLAVEGEM, -1, -1, new Item.Properties()));
	
	/**
	 * ForgeSpawnEggItem keeps the entity RegistryObject as a supplier, so the egg can be built
	 * before the entity type is resolved. Every egg here passes -1 for both colour arguments, so
	 * they all share one tint.
	 */
	public static final RegistryObject<Item> AUTOSHOOTER_SE = ITEMS.register("autoshooter_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.AUTOSHOOTER, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> EATHUMPER_SE = ITEMS.register("end_altered_thumper_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.EATHUMPER, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> NECROPHAGOUSIB_SE = ITEMS.register("necrophagous_iron_brawl_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.NECROPHAGOUSIB, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> GALVANIZER_SE = ITEMS.register("galvanizer_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.GALVANIZER, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> ICESPLITZOMBIE_SE = ITEMS.register("ice_spliter_zombie_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.ICESPLITZOMBIE, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> RSSCORPION_SE = ITEMS.register("redshadow_scorpion_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.REDSHADOWSCORPION, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> SSSCORPION_SE = ITEMS.register("sandspear_scorpion_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.SANDSPEARSCORPION, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> SLAVE_GHOST_SE = ITEMS.register("slave_ghost_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.SLAVEGHOST, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> SNOWRIDER_SE = ITEMS.register("snow_rider_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.SNOWRIDER, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> THUMPER_SE = ITEMS.register("thumper_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.THUMPER, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> GHABENHZOMBIE_SE = ITEMS.register("ghabenh_zombie_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.GHABENHZOMBIE, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> UNDEADPB_SE = ITEMS.register("undead_polar_bear_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.UNDEADPOLARBEAR, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> ZOMBICATOR_SE = ITEMS.register("zombicator_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.ZOMBICATOR, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> VZOMBICATOR_SE = ITEMS.register("veteran_zombicator_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.VZOMBICATOR, -1, -1, new Item.Properties()));
	
	public static final RegistryObject<Item> ZOMBICATORTH_SE = ITEMS.register("zombicator_top_half_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.ZOMBICATORTH, -1, -1, new Item.Properties()));
	
	/**
	 * Registry ids differ from field names, as with veteran_zombicator_top_half_spawn_egg here.
	 * Item models, lang keys and commands refer to the id, not the field.
	 */
	public static final RegistryObject<Item> VZOMBICATORTH_SE = ITEMS.register("veteran_zombicator_top_half_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntities.VZOMBICATORTH, -1, -1, new Item.Properties()));
	
	public static void register(EventBus eventBus)
	{
		
	}
}
