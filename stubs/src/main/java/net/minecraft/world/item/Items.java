// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

/** Only the vanilla items the mod names, registered under minecraft. */
public class Items {
    /**
     * Each item is a plain Item with default Properties, so ROTTEN_FLESH has no food and BOW is no
     * BowItem, unlike Minecraft.
     */
    public static final Item AIR = register("air");
    public static final Item ARROW = register("arrow");
    public static final Item BOW = register("bow");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item EMERALD = register("emerald");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item IRON_NUGGET = register("iron_nugget");
    public static final Item LEATHER = register("leather");
    public static final Item REDSTONE = register("redstone");
    public static final Item ROTTEN_FLESH = register("rotten_flesh");
    public static final Item STRING = register("string");
    public static final Item WEATHERED_COPPER_BULB = register("weathered_copper_bulb");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(name, item);
        return item;
    }
}
