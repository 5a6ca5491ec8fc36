/*
 * Checks in the host world that mod mobs spawn on their own at night but not by day, and only
 * among the PLACED types. It also checks that a villager 10 blocks from a mod mob walks away while
 * one 30 blocks off stays still.
 */
package fr.syririx.mawabestiary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import standin.Host;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;

class WorldTest extends ModTest {
    static final Set<String> PLACED = Set.of("autoshooter", "galvanizer", "ghabenh_zombie", "ice_spliter_zombie",
            "necrophagous_iron_brawl", "thumper", "sandspear_scorpion", "redshadow_scorpion", "zombicator", "veteran_zombicator");

    Set<String> modTypes() {
        // Keeps mod ids and cuts the 13 characters of "mawabestiary:", so "mawabestiary:thumper"
        // becomes "thumper".
        return all(Entity.class).stream().map(e -> e.getType().toString()).filter(t -> t.startsWith("mawabestiary:"))
                .map(t -> t.substring(13)).collect(Collectors.toSet());
    }

    @Test
    void placedTypesSpawnNearThePlayerAtNightOnly() {
        run("time set day");
        run("tick 2000");
        // By day exactly one entity of any kind may be present in the searched box.
        assertTrue(all(Entity.class).size() == 1, "by day: " + modTypes());

        run("time set night");
        run("tick 2000");
        Set<String> spawned = modTypes();
        assertTrue(spawned.size() >= 3, "at night: " + spawned);
        // At least three distinct mod types must appear, and each one must be listed in PLACED.
        assertTrue(PLACED.containsAll(spawned), "at night: " + spawned);
    }

    @Test
    void villagersFleeTheMobsMobEventNames() {
        for (String type : new String[] { "thumper", "zombicator_top_half", "ghabenh_zombie" }) {
            // A new host for each type, so mobs and villagers from the previous pass cannot
            // interfere.
            host = new Host(LOADER);
            Entity mob = summon(type, 100, 100);
            Villager near = (Villager) host.level().getEntity(Integer.parseInt(
                    run("summon minecraft:villager 110 64 100").replaceAll("(?s).*summoned #(\\d+).*", "$1")));
            Villager far = (Villager) host.level().getEntity(Integer.parseInt(
                    run("summon minecraft:villager 100 64 130").replaceAll("(?s).*summoned #(\\d+).*", "$1")));
            double before = near.distanceTo(mob);
            run("tick 40");
            assertTrue(near.distanceTo(mob) > before + 2, type + ": " + before + " -> " + near.distanceTo(mob));
            // The villager 30 blocks off must not move at all, within 1e-6 on x and z.
            assertEquals(100, far.getX(), 1e-6, type);
            assertEquals(130, far.getZ(), 1e-6, type);
        }
    }
}
