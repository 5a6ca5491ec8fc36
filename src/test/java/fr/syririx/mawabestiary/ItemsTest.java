/*
 * Runs gameplay checks on the mod's items through the ModTest helpers: spawn eggs, the hit effects
 * of the two swords, and eating ghabenh flesh. Random effects are checked by repeating the hit
 * many times and requiring the count to fall inside a wide band around the expected rate.
 */
package fr.syririx.mawabestiary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import fr.syririx.mawabestiary.init.MItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ForgeSpawnEggItem;

class ItemsTest extends ModTest {
    @Test
    void eachSpawnEggSpawnsItsTypeOnTheBlockItIsUsedOn() {
        int eggs = 0;
        for (var egg : MItems.ITEMS.getEntries()) {
            if (!(egg.get() instanceof ForgeSpawnEggItem)) {
                continue;
            }
            eggs++;
            // The entity id is the egg's registry path without the suffix, so an egg at
            // foo_spawn_egg must spawn mawabestiary:foo.
            String type = egg.getId().getPath().replace("_spawn_egg", "");
            run("give " + egg.getId());
            // Each egg clicks a block 10 further along z, so no two mobs share a spot; the third
            // egg clicks 20 63 30 and its mob is expected at 20.50 64.00 30.50, centred on top of
            // that block.
            String out = run("use 20 63 " + eggs * 10);
            assertTrue(out.contains("joined: ") && out.contains(" mawabestiary:" + type + " at 20.50 64.00 " + (eggs * 10) + ".50"), out);
            LivingEntity spawned = (LivingEntity) all(LivingEntity.class).stream()
                    .filter(e -> e.getType().toString().equals("mawabestiary:" + type)).findFirst().orElseThrow();
            assertEquals(spawned.getMaxHealth(), spawned.getHealth(), type);
        }
        // 17 matches the entity-type count that LoadTest expects from the loader.
        assertEquals(17, eggs);
    }

    @Test
    void atrociousSwordPoisonsAndSometimesLeavesACloud() {
        LivingEntity target = summon("thumper", 2, 0);
        run("give mawabestiary:atrocious_sword");
        run("attack " + target.getId());
        MobEffectInstance poison = effect(target, MobEffects.POISON);
        // Amplifier 1 is Poison II, and 60 ticks is three seconds.
        assertEquals(1, poison.getAmplifier());
        assertEquals(60, poison.getDuration());

        int hits = 2000;
        for (int i = 0; i < hits; i++) {
            // Refilling its health each time keeps the thumper alive, so all 2000 hits land on the
            // same target.
            target.setHealth(target.getMaxHealth());
            run("attack " + target.getId());
        }
        long clouds = all(AreaEffectCloud.class).size();
        // The accepted band is 31 to 99 clouds out of 2000 hits, a cloud rate strictly between
        // 1.5% and 5%.
        assertTrue(clouds > hits * 0.015 && clouds < hits * 0.05, clouds + " clouds");
        AreaEffectCloud cloud = all(AreaEffectCloud.class).get(0);
        assertEquals(target.getX(), cloud.getX());
        assertEquals(3.0F, cloud.getRadius());
    }

    @Test
    void endContactSometimesCostsTheWielderThreeHealth() {
        LivingEntity target = summon("thumper", 2, 0);
        run("give mawabestiary:end_contact");
        int costly = 0, hits = 1000;
        for (int i = 0; i < hits; i++) {
            target.setHealth(target.getMaxHealth());
            // Resetting to 20 before each hit makes the loss measure that one hit alone.
            host.player().setHealth(20);
            run("attack " + target.getId());
            float lost = 20 - host.player().getHealth();
            assertTrue(lost == 0 || lost == 3, "lost " + lost);
            costly += lost == 3 ? 1 : 0;
        }
        // The accepted band is 61 to 139 costly hits out of 1000, strictly between 6% and 14%.
        assertTrue(costly > hits * 0.06 && costly < hits * 0.14, costly + " of " + hits);
    }

    @Test
    void eatingGhabenhFleshFeedsAndPoisons() {
        run("give mawabestiary:ghabenh_flesh");
        run("use");
        assertEquals(15, host.player().getFoodData().getFoodLevel());
        assertEquals(1.0F, host.player().getFoodData().getSaturationLevel(), 1e-6);
        MobEffectInstance poison = effect(host.player(), MobEffects.POISON);
        // Amplifier 2 is Poison III, held for 60 ticks.
        assertEquals(2, poison.getAmplifier());
        assertEquals(60, poison.getDuration());
    }
}
