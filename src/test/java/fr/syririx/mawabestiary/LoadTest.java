/*
 * Checks the counts the loader reports after registering the mod, and the order in which the
 * creative tab lists the items.
 */
package fr.syririx.mawabestiary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import fr.syririx.mawabestiary.init.MItems;

import net.minecraftforge.registries.RegistryObject;

class LoadTest extends ModTest {
    @Test
    void loaderRegistersWhatTheModDeclares() {
        String summary = String.join("\n", LOADER.summary());
        // The first three counts carry a trailing space so that, for example, "Items: 24" cannot
        // match a line reading "Items: 240".
        for (String count : List.of("Items: 24 ", "Entity types: 17 ", "Creative tabs: 1 ", "Attribute sets: 17",
                "Spawn placements: 10", "Renderers: 17")) {
            assertTrue(summary.contains(count), count + " in\n" + summary);
        }
    }

    @Test
    void creativeTabShowsEveryItemInDeclarationOrder() {
        String[] lines = run("tab").split("\n");
        assertTrue(lines[0].contains("\"Mawa Bestiary\", icon 1 mawabestiary:slave_gem (Slave Gem), 24 items"), lines[0]);
        List<RegistryObject<net.minecraft.world.item.Item>> items = List.copyOf(MItems.ITEMS.getEntries());
        for (int i = 0; i < items.size(); i++) {
            // lines[0] is the tab header, so item i sits at lines[i + 1] and is numbered i + 1, in
            // the order MItems.ITEMS returns its entries.
            assertTrue(lines[i + 1].startsWith("  " + (i + 1) + ". 1 " + items.get(i).getId() + " ("), lines[i + 1]);
        }
        // lines[3] holds the third listed item, so the end gem must be the third item declared.
        assertEquals("  3. 1 mawabestiary:end_gem (End Gem)", lines[3]);
    }
}
