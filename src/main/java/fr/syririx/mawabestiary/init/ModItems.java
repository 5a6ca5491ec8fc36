/*
 * Declares the mod's items in one deferred item register: plain crafting drops, two swords built
 * on custom tiers, a food with a status effect, and spawn eggs for the mod's creatures. Each
 * static field holds a RegistryObject whose supplier builds the item only when Forge fills the
 * item registry, so the fields cannot be resolved before then. Spawn eggs reach their entity types
 * through ModEntities, which ties this class to that register.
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

public final class ModItems {
    /**
     * Registered paths are prefixed with the namespace "mawabestiary", so "end_gem" becomes the id
     * mawabestiary:end_gem, and each path must be unique within this register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
            "mawabestiary");
    public static final RegistryObject<Item> QUADRUMOD_HORN = ITEMS.register("quadrumud_horn",
            () -> new Item(new Item.Properties()));
    /**
     * createAttributes adds 9 to the END tier's own damage bonus, and -2.4f offsets the player's
     * base attack speed of 4.0, leaving 1.6 attacks per second.
     */
    public static final RegistryObject<SwordItem> END_CONTACT = ITEMS.register("end_contact",
            () -> new EndContact(ModTiers.END, new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.END, 9, -2.4f))));
    public static final RegistryObject<Item> END_GEM = ITEMS.register("end_gem",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ATROCIOUS_TOOTH = ITEMS.register("atrocious_tooth",
            () -> new Item(new Item.Properties()));
    /**
     * Same speed as END_CONTACT but a flat bonus of 5 on top of the ATROCIOUS tier.
     */
    public static final RegistryObject<SwordItem> ATROCIOUS_SWORD = ITEMS.register("atrocious_sword",
            () -> new AtrociousSword(ModTiers.ATROCIOUS, new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.ATROCIOUS, 5, -2.4f))));
    /**
     * The food builder receives 5 and 0.1f, and the effect supplier builds a fresh instance per
     * use: 60 ticks, about three seconds, at amplifier 2, shown in game as level III.
     */
    public static final RegistryObject<Item> DAMNED_FLESH = ITEMS.register("damned_flesh",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38757_()
                    .m_38760_(5)
                    .m_38758_(0.1f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19614_, 60, 2), 1.0f)
                    .m_38767_())));
    /**
     * This egg and SLAVE_GHOST_SE below both spawn SLAVEGHOST under different ids.
     */
    public static final RegistryObject<Item> SLAVE_GEM = ITEMS.register("slave_gem",
            () -> new ForgeSpawnEggItem(ModEntities.SLAVEGHOST, -1, -1, new Item.Properties()));
    /**
     * ForgeSpawnEggItem takes a supplier of the entity type, so the type is looked up only when
     * needed; both egg colours are passed as -1 here and in every egg below.
     */
    public static final RegistryObject<Item> EATHUMPER_SE = ITEMS.register("end_altered_thumper_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.EATHUMPER, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> NECROPHAGOUS_SE = ITEMS.register("necrophagous_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.NECROPHAGOUS, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> NECROPHAGOUSIB_SE = ITEMS.register("necrophagous_iron_brawl_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.NECROPHAGOUSIB, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> GALVANIZER_SE = ITEMS.register("galvanizer_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GALVANIZER, -1, -1, new Item.Properties()));    
    public static final RegistryObject<Item> ICESPLITZOMBIE_SE = ITEMS.register("ice_spliter_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ICESPLITZOMBIE, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> SLAVE_GHOST_SE = ITEMS.register("slave_ghost_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SLAVEGHOST, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> SNOWRIDER_SE = ITEMS.register("snow_rider_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SNOWRIDER, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> THUMPER_SE = ITEMS.register("thumper_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.THUMPER, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> SPOREDZOMBIE_SE = ITEMS.register("spored_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SPOREDZOMBIE, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> UNDEADPB_SE = ITEMS.register("undead_polar_bear_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.UNDEADPOLARBEAR, -1, -1, new Item.Properties()));   
    public static final RegistryObject<Item> ZOMBICATOR_SE = ITEMS.register("zombicator_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ZOMBICATOR, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> ZOMBICATORTH_SE = ITEMS.register("zombicator_top_half_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ZOMBICATORTH, -1, -1, new Item.Properties()));
    
    public static void register(EventBus eventBus) {
    }   
}
