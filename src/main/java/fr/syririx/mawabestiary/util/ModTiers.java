/*
 * Implements Tier as an enum of two constants whose constructor stores six values; each getter
 * returns its value unchanged, except the repair ingredient, which comes from a supplier run on
 * every call.
 */
package fr.syririx.mawabestiary.util;

import fr.syririx.mawabestiary.init.MItems;

import java.util.function.Supplier;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Tiers of the two mod swords. The repair item is looked up only when asked for, since the items
 * are registered after this enum is built.
 */
public enum ModTiers implements Tier {
    /**
     * Uses 2031, speed 9, damage bonus 4, the netherite incorrect-block tag and enchantability 15,
     * the numbers vanilla's netherite tier uses, with the end gem as repair item.
     */
    END(2031, 9.0F, 4.0F, BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 15, () -> Ingredient.of(MItems.END_GEM.get())),
    /**
     * Uses 1561, speed 8, bonus 3, the diamond tag and enchantability 10, as vanilla's diamond
     * tier does, with the atrocious tooth as repair item.
     */
    ATROCIOUS(1561, 8.0F, 3.0F, BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 10, () -> Ingredient.of(MItems.ATROCIOUS_TOOTH.get()));

    private final int uses;
    private final float speed;
    private final float damage;
    private final TagKey<Block> incorrectBlocks;
    private final int enchantmentValue;
    private final Supplier<Ingredient> repair;

    ModTiers(int uses, float speed, float damage, TagKey<Block> incorrectBlocks, int enchantmentValue, Supplier<Ingredient> repair) {
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.incorrectBlocks = incorrectBlocks;
        this.enchantmentValue = enchantmentValue;
        this.repair = repair;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public float getAttackDamageBonus() {
        return damage;
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        return incorrectBlocks;
    }

    @Override
    public int getEnchantmentValue() {
        return enchantmentValue;
    }

    @Override
    public Ingredient getRepairIngredient() {
        // Each call runs the lambda, so a new Ingredient is built and the item's registry entry is
        // read at that moment.
        return repair.get();
    }
}
