/*
 * Generates global loot modifier data under the mawabestiary namespace. Its start method registers
 * two AddItemModifier entries that both add END_GEM: one depends on the dungeon chest loot table
 * and a random chance, and the other depends on the enderman entity loot table and passes an extra
 * argument of 3.
 */
package fr.syririx.mawabestiary.datagen.data.loot;

import fr.syririx.mawabestiary.init.AddItemModifier;
import fr.syririx.mawabestiary.init.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class LootModifierProvider extends GlobalLootModifierProvider {
    public LootModifierProvider(PackOutput output) {
        super(output, "mawabestiary");
    }

    @Override
    protected void start() {
        // The random-chance condition passes with probability 0.2, which is about one roll in
        // five.
        this.add("end_gem_dungeon", new AddItemModifier(new LootItemCondition[]{
                LootTableIdCondition.builder(new ResourceLocation("chests/dungeon")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.2f).m_6409_()
        }, (Item) ModItems.END_GEM.get()));

        this.add("end_gem_drop", new AddItemModifier(new LootItemCondition[]{
                LootTableIdCondition.builder(new ResourceLocation("entities/enderman")).m_6409_(),
        }, (Item) ModItems.END_GEM.get(), 3));

    }
}
