/*
 * Checks through the host console's render command that each mob type in RENDERERS reports its
 * expected renderer, model and texture, that baking an unregistered layer throws, and that an
 * entity event moves a model part. Each test summons via ModTest.summon and matches lines of the
 * plain-text report that "render <id>" returns.
 */
package fr.syririx.mawabestiary;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import fr.syririx.mawabestiary.entity.client.ModModelLayers;
import fr.syririx.mawabestiary.entity.hostile.Galvanizer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;

class RenderTest extends ModTest {
    /**
     * Each value is three words: the renderer class, the model class and the texture stem under
     * mawabestiary:textures/entity/, so galvanizer expects GalvanizerR, GalvanizerM and
     * galvanizer.png; stems can differ from keys, as with veteran_zombicator and v_zombicator.
     */
    static final Map<String, String> RENDERERS = Map.ofEntries(Map.entry("autoshooter", "AutoShooterR AutoShooterM autoshooter"),
            Map.entry("end_altered_thumper", "EAThumperR ThumperM end_altered_thumper"), Map.entry("galvanizer", "GalvanizerR GalvanizerM galvanizer"),
            Map.entry("ice_spliter_zombie", "IceSplitZombieR QuadropodZM ice_spliter_zombie"),
            Map.entry("necrophagous_iron_brawl", "ZomPigMurmilloR ZomPigMurmilloM zombified_piglin_murmilo"),
            Map.entry("thumper", "ThumperR ThumperM thumper"), Map.entry("redshadow_scorpion", "RSScorpionR ScorpionM redshadow_scorpion"),
            Map.entry("snow_rider", "SnowRiderR SkeletonModel snow_rider"), Map.entry("sandspear_scorpion", "SSScorpionR ScorpionM sandspear_scorpion"),
            Map.entry("ghabenh_zombie", "QuadropodZR QuadropodZM ghabenh_zombie"),
            Map.entry("undead_polar_bear", "UndeadPBR PolarBearModel undead_polar_bear"), Map.entry("zombicator", "ZombicatorR ZombicatorM zombicator"),
            Map.entry("veteran_zombicator", "VZombicatorR ZombicatorM v_zombicator"),
            Map.entry("zombicator_top_half", "ZombicatorthR ZombicatorthM zombicatorth"),
            Map.entry("veteran_zombicator_top_half", "VZombicatorthR ZombicatorthM v_zombicatorth"),
            Map.entry("slave_ghost", "GhostR GhostM slave_ghost"), Map.entry("slave_gem", "SlaveGemR GemM slave_gem"));

    @Test
    void everyTypeRendersWithItsRendererModelAndTexture() {
        // x grows by 10 before each summon, placing the mobs apart at x 10, 20, 30 and on, all at
        // z 50.
        int x = 0;
        for (var entry : RENDERERS.entrySet()) {
            Entity mob = summon(entry.getKey(), x += 10, 50);
            String[] expected = entry.getValue().split(" ");
            String out = run("render " + mob.getId());
            // The closing newline keeps a longer name that merely begins with the expected one
            // from passing.
            assertTrue(out.contains("renderer: " + expected[0] + "\n") && out.contains("model: " + expected[1] + "\n"), out);
            assertTrue(out.contains("mawabestiary:textures/entity/" + expected[2] + ".png (found)"), out);
            // (?s) lets the pattern span the multi-line report; a vertex count starting with 0
            // fails.
            assertTrue(!out.contains("MISSING") && out.matches("(?s).*vertices: [1-9].*"), out);
        }
    }

    @Test
    void bakingAnUnregisteredLayerFails() {
        var context = new EntityRendererProvider.Context(new ItemInHandRenderer(), new EntityModelSet());
        // This layer bakes without error in the same context, so the throw below comes from
        // UNDEADPB_LAYER and not from the context.
        context.bakeLayer(ModModelLayers.GALVANIZER_LAYER);
        assertThrows(IllegalArgumentException.class, () -> context.bakeLayer(ModModelLayers.UNDEADPB_LAYER));
    }

    @Test
    void anAttackEventMovesThePartsItsAnimationNames() {
        Galvanizer galvanizer = summon("galvanizer", 30, 30);
        String still = run("render " + galvanizer.getId());
        // With no event yet, no part may be marked as moved.
        assertTrue(!still.contains("(moved)"), still);
        galvanizer.handleEntityEvent((byte) 1);
        run("tick 10");
        String swinging = run("render " + galvanizer.getId());
        assertNotEquals(still, swinging);
        assertTrue(swinging.matches("(?s).*part right_arm: .*\\(moved\\).*"), swinging);
    }
}
