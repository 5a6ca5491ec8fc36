/*
 * Exercises the mod's mobs in simulated worlds built on a Host: whom they attack and with what
 * effects, what they drop, and the timed behaviour of the autoshooter, ghabenh zombie, zombicator
 * and slave gem. Several helpers and tests replace host with a new Host so state from earlier
 * steps does not carry over, and player() and the ModTest helpers act on whichever Host is
 * current. Random outcomes are checked over repeated rounds against wide bands.
 */
package fr.syririx.mawabestiary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import fr.syririx.mawabestiary.entity.allie.SlaveGhost;
import fr.syririx.mawabestiary.entity.hostile.AutoShooter;
import fr.syririx.mawabestiary.entity.hostile.Galvanizer;
import fr.syririx.mawabestiary.entity.hostile.GhabenhZombie;
import fr.syririx.mawabestiary.entity.hostile.Thumper;
import fr.syririx.mawabestiary.entity.hostile.ZomPigMurmillo;
import fr.syririx.mawabestiary.entity.hostile.Zombicator;
import fr.syririx.mawabestiary.init.MItems;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import standin.Host;

class MobsTest extends ModTest {
    Player player() {
        return host.player();
    }

    /** In a new world, the type summoned beside the player hunts it; its first hit takes its attack damage. */
    <T extends Mob> T hitsThePlayer(String type) {
        // A new world per call lets a test call this several times in a row, each time with a
        // full-health player and no mobs left over from before.
        host = new Host(LOADER);
        T mob = summon(type, 4, 0);
        // Polling stops on the first tick that health drops, so only one hit has landed when the
        // next line compares the loss.
        tickUntil(200, () -> player().getHealth() < 20, type + " hits the player");
        // From 20 health the loss must equal the attribute; for example, a mob with 6 attack
        // damage leaves the player at 14.
        assertEquals(mob.getAttributeValue(Attributes.ATTACK_DAMAGE), 20 - player().getHealth(), 1e-6, type);
        return mob;
    }

    long drops(Item item) {
        // Counts item entities, not items; every extra drop in the mob classes spawns a
        // single-item stack, so for those drops the two agree.
        return all(ItemEntity.class).stream().filter(e -> e.getItem().is(item)).count();
    }

    @Test
    void meleeMobsHuntThePlayerAndSwing() {
        // A started attackAnimationState shows that entity event 1 reached the mob, since Thumper
        // and ZomPigMurmillo start it only there.
        assertTrue(this.<ZomPigMurmillo>hitsThePlayer("necrophagous_iron_brawl").attackAnimationState.isStarted());
        assertTrue(this.<Thumper>hitsThePlayer("thumper").attackAnimationState.isStarted());
        assertTrue(this.<Thumper>hitsThePlayer("end_altered_thumper").attackAnimationState.isStarted());
        assertTrue(this.<Galvanizer>hitsThePlayer("galvanizer").attackAnimationState.isStarted());
        // These types only have to land a hit.
        for (String type : new String[] { "sandspear_scorpion", "undead_polar_bear", "zombicator_top_half", "veteran_zombicator_top_half" }) {
            hitsThePlayer(type);
        }
    }

    @Test
    void hitsLeaveTheirEffects() {
        // Each row holds the mob type, the expected effect, its amplifier (0 is level I) and its
        // duration in ticks; redshadow_scorpion is listed twice, once per effect, and each row
        // gets its own world.
        Object[][] cases = { { "ice_spliter_zombie", MobEffects.MOVEMENT_SLOWDOWN, 0, 180 }, { "ghabenh_zombie", MobEffects.HUNGER, 0, 180 },
                { "redshadow_scorpion", MobEffects.POISON, 1, 80 }, { "redshadow_scorpion", MobEffects.BLINDNESS, 1, 100 } };
        for (Object[] c : cases) {
            hitsThePlayer((String) c[0]);
            @SuppressWarnings("unchecked")
            var effect = effect(player(), (Holder<MobEffect>) c[1]);
            assertNotNull(effect, c[0] + " " + c[1]);
            assertEquals(c[2], effect.getAmplifier(), c[0] + " " + c[1]);
            // One tick may pass after the effect is applied, so an expected 180 accepts 179 or
            // more.
            assertTrue(effect.getDuration() >= (int) c[3] - 1, c[0] + " " + effect);
        }
    }

    @Test
    void deathsDropWhatTheClassesSay() {
        int teeth = 0, emeralds = 0;
        // Each of the 40 rounds has a fresh world, so drop counts are per round and do not pile
        // up.
        for (int i = 0; i < 40; i++) {
            host = new Host(LOADER);
            // 1000 damage is far above Thumper's 64 max health, so the kill is certain.
            run("damage " + summon("thumper", 30, 0).getId() + " 1000");
            // Thumper's first flesh roll compares against 1, which every nextFloat result passes.
            assertTrue(drops(Items.ROTTEN_FLESH) >= 1);
            teeth += drops(MItems.ATROCIOUS_TOOTH.get());
            run("damage " + summon("veteran_zombicator_top_half", 30, 10).getId() + " 1000");
            emeralds += drops(Items.EMERALD);
        }
        // One 50% tooth roll per thumper gives 20 expected; any count from 6 to 34 is accepted.
        assertTrue(teeth > 5 && teeth < 35, teeth + " teeth from 40 thumpers");
        // A 25% emerald roll per top half gives 10 expected out of 40; any count from 1 to 24 is
        // accepted.
        assertTrue(emeralds > 0 && emeralds < 25, emeralds + " emeralds from 40 top halves");
        run("damage " + summon("necrophagous_iron_brawl", 30, 10).getId() + " 1000");
        // ZomPigMurmillo's first ingot roll compares against 1, so at least one ingot is certain.
        assertTrue(drops(Items.IRON_INGOT) >= 1);
        run("damage " + summon("autoshooter", 30, 20).getId() + " 1000");
        assertTrue(drops(Items.COPPER_INGOT) >= 1);
    }

    @Test
    void autoShooterShootsFarTargetsAndBurstsNearOnes() {
        summon("autoshooter", 10, 0);
        tickUntil(200, () -> !all(SmallFireball.class).isEmpty(), "a fireball");
        // The shot has a random spread and can miss; the autoshooter shoots again every 60 ticks.
        tickUntil(200, () -> player().isOnFire() && player().getHealth() <= 15, "the fireball burns the player");

        // A second world places two autoshooters 2.5 blocks out, close enough for the burst rather
        // than a fireball.
        host = new Host(LOADER);
        AutoShooter near = summon("autoshooter", 2.5, 0);
        AutoShooter other = summon("autoshooter", 2.5, -1.5);
        tickUntil(200, () -> near.defAnimationState.isStarted(), "the burst");
        run("tick 40");
        assertTrue(20 - player().getHealth() >= 9, "health " + player().getHealth());
        assertTrue(player().isOnFire());
        // The burst must cost the player 9 or more health and set them on fire, yet leave the
        // second autoshooter beside it at full health.
        assertEquals(other.getMaxHealth(), other.getHealth());
        assertTrue(all(SmallFireball.class).isEmpty());

        run("give mawabestiary:atrocious_sword");
        run("attack " + near.getId());
        // The same sword poisons a thumper in ItemsTest, so an empty effect list shows the
        // autoshooter keeps none of its effects.
        assertTrue(near.getActiveEffects().isEmpty());
    }

    @Test
    void autoShooterSplitsItsAttackAtTwelveSquaredBlocks() {
        // sqrt(12) along z makes the squared distance exactly 12, the split point, which must
        // still count as near: the burst animation starts and no fireball appears.
        AutoShooter atSplit = summon("autoshooter", 0.5, 0.5 + Math.sqrt(12));
        atSplit.setTarget(player());
        atSplit.performRangedAttack(player(), 1);
        assertTrue(atSplit.defAnimationState.isStarted());
        assertTrue(all(SmallFireball.class).isEmpty());

        // 3.47 squared is about 12.04, just past the split, so this one must fire a single
        // fireball and not burst.
        AutoShooter beyond = summon("autoshooter", 0.5, 0.5 - 3.47);
        beyond.setTarget(player());
        beyond.performRangedAttack(player(), 1);
        assertTrue(beyond.attackAnimationState.isStarted());
        assertFalse(beyond.defAnimationState.isStarted());
        assertEquals(1, all(SmallFireball.class).size());

        // Teleporting to y 84 leaves a 20-block fall to the ground at y 64; after 60 ticks it must
        // have landed with no health lost.
        run("tp " + beyond.getId() + " 0 84 -10");
        run("tick 60");
        assertEquals(64, beyond.getY(), 1e-6);
        assertEquals(beyond.getMaxHealth(), beyond.getHealth(), "no fall damage");
    }

    @Test
    void ghabenhZombieSneezesACloudWhenHurtHard() {
        GhabenhZombie zombie = summon("ghabenh_zombie", 10, 0);
        // A 6-damage hit must sneeze and leave a cloud of radius 3; the 3-damage hit that follows
        // must not add a second cloud.
        String out = run("damage " + zombie.getId() + " 6");
        assertTrue(out.contains("sneeze x4"), out);
        assertEquals(3.0F, all(AreaEffectCloud.class).get(0).getRadius());
        out = run("damage " + zombie.getId() + " 3");
        assertFalse(out.contains("sneeze"), out);
        assertEquals(1, all(AreaEffectCloud.class).size());
    }

    @Test
    void ghabenhZombieCloudsOnlyBetweenFiveAndFiveHundred() {
        GhabenhZombie zombie = null;
        for (float amount : new float[] { 5, 500, 1000 }) {
            // Each amount gets its own zombie, placed amount / 100 along z (0.05, 5 and 10), and
            // none of the three amounts may bring a sneeze.
            zombie = summon("ghabenh_zombie", 10, amount / 100);
            assertFalse(run("damage " + zombie.getId() + " " + amount).contains("sneeze"), "" + amount);
        }
        // The last zombie took 1000 and is dead, so even a 6-damage hit, which sneezes on a living
        // zombie, must not.
        assertFalse(run("damage " + zombie.getId() + " 6").contains("sneeze"), "a hit its dead body does not take");
        // 5.5, just above 5, must sneeze, and its cloud must be the only one in the world.
        run("damage " + this.<GhabenhZombie>summon("ghabenh_zombie", 10, 20).getId() + " 5.5");
        assertEquals(1, all(AreaEffectCloud.class).size());
    }

    /** Reloads the mob as when its chunk loads again; returns the new entity. */
    @SuppressWarnings("unchecked")
    <T extends Mob> T reload(Mob mob) {
        String out = run("reload " + mob.getId());
        assertTrue(mob.isRemoved(), out);
        // (?s) lets .* cross newlines; for example, output containing "reloaded #12 as #40" yields
        // 40, the id then looked up.
        return (T) host.level().getEntity(Integer.parseInt(out.replaceAll("(?s).*reloaded #\\d+ as #(\\d+).*", "$1")));
    }

    @Test
    void ghabenhZombieFuseBurnsOnlyWhileOnFireThenBlasts() {
        run("tp " + player().getId() + " 200 64 0");
        // Night keeps daylight from setting the zombie alight, so the fuse stays still until the
        // zombie is ignited by hand.
        run("time set night");
        GhabenhZombie zombie = summon("ghabenh_zombie", 10, 0);
        GhabenhZombie neighbour = summon("ghabenh_zombie", 11.5, 0);
        LivingEntity victim = summon("thumper", 10, 1.5);
        // LifeTicks is read from the saved data and must be unchanged 20 ticks later while the
        // zombie is not burning.
        String fuse = run("data " + zombie.getId()).replaceAll("(?s).*LifeTicks:(\\d+).*", "$1");
        run("tick 20");
        assertTrue(run("data " + zombie.getId()).contains("LifeTicks:" + fuse));

        zombie.igniteForSeconds(30);
        // Once the zombie is lit, the blast must come within the fuse plus 2 ticks.
        tickUntil(Integer.parseInt(fuse) + 2, () -> zombie.isRemoved(), "the blast");
        assertTrue(victim.getMaxHealth() - victim.getHealth() >= 10, "victim " + victim.getHealth());
        assertTrue(victim.isOnFire() && neighbour.isOnFire());
        // The thumper and the second ghabenh zombie both stand 1.5 blocks away, yet only the
        // thumper must lose 10 or more health; both must be burning.
        assertTrue(neighbour.getMaxHealth() - neighbour.getHealth() < 10, "neighbour " + neighbour.getHealth());
    }

    @Test
    void ghabenhZombieKeepsItsFuseThroughAReload() {
        run("tp " + player().getId() + " 200 64 0");
        GhabenhZombie zombie = reload(summon("ghabenh_zombie", 10, 0));
        zombie.igniteForSeconds(30);
        // Reloading before ignition checks that the fuse read back from saved data still ends in a
        // blast within 141 ticks.
        tickUntil(141, () -> zombie.isRemoved(), "the blast");
    }

    @Test
    void ghabenhZombieDyingOnFireIgnitesItsNeighboursAndLeavesNoBody() {
        GhabenhZombie cold = summon("ghabenh_zombie", 10, 0);
        run("damage " + cold.getId() + " 1000");
        // Killed while not burning, the body is still present right after the hit; killed while
        // burning, it is removed at once and the thumper 1.5 blocks off catches fire.
        assertFalse(cold.isRemoved());
        GhabenhZombie burning = summon("ghabenh_zombie", 20, 0);
        LivingEntity near = summon("thumper", 21.5, 0);
        burning.igniteForSeconds(5);
        run("damage " + burning.getId() + " 1000");
        assertTrue(burning.isRemoved());
        assertTrue(near.isOnFire());
    }

    @Test
    void ghabenhZombieCatchesFireByDayOnly() {
        run("tp " + player().getId() + " 300 64 0");
        GhabenhZombie zombie = summon("ghabenh_zombie", 30, 0);
        run("time set night");
        // 300 night ticks must not ignite it, and after the switch to day it must catch fire
        // within 300 ticks.
        run("tick 300");
        assertFalse(zombie.isOnFire());
        run("time set day");
        tickUntil(300, zombie::isOnFire, "burning by day");
    }

    @Test
    void zombicatorAttacksWithItsFlagSetAndLeavesItsTopHalf() {
        Zombicator zombicator = hitsThePlayer("zombicator");
        assertTrue(zombicator.isAttacking());
        String out = run("damage " + zombicator.getId() + " 1000");
        assertTrue(out.contains(" mawabestiary:zombicator_top_half at"), out);
        out = run("damage " + summon("veteran_zombicator", 10, 10).getId() + " 1000");
        // The leading space keeps " mawabestiary:zombicator_top_half" from matching inside
        // "veteran_zombicator_top_half", where an underscore comes before it.
        assertTrue(out.contains(" mawabestiary:veteran_zombicator_top_half at") && !out.contains(" mawabestiary:zombicator_top_half"), out);
    }

    @Test
    void snowRiderShootsArrowsAtThePlayer() {
        summon("snow_rider", 8, 0);
        tickUntil(200, () -> !all(Arrow.class).isEmpty(), "an arrow");
        // The mob gets up to 200 ticks for its first arrow, then 40 more for a hit.
        tickUntil(40, () -> player().getHealth() < 20, "the arrow hits");
    }

    @Test
    void slaveGemLeavesThreeGhostsThenGoes() {
        run("give mawabestiary:slave_gem");
        run("use 5 63 0");
        LivingEntity gem = all(LivingEntity.class).stream().filter(e -> e.getType().toString().equals("mawabestiary:slave_gem")).findFirst().orElseThrow();
        // The gem starts with 360 life ticks; two ghosts exist after 119 ticks, and the third
        // appears on tick 120, when the gem is also removed.
        assertTrue(run("data " + gem.getId()).contains("LifeTicks:360"));
        run("tick 119");
        assertEquals(2, all(SlaveGhost.class).size());
        run("tick 1");
        assertEquals(3, all(SlaveGhost.class).size());
        assertTrue(gem.isRemoved());
    }

    @Test
    void slaveGemKeepsItsLifeThroughAReload() {
        LivingEntity gem = reload(summon("slave_gem", 5, 0));
        // The same 120 ticks after a reload must bring all three ghosts and the gem's removal, so
        // the saved state keeps the timing.
        run("tick 120");
        assertEquals(3, all(SlaveGhost.class).size());
        assertTrue(gem.isRemoved());
    }

    @Test
    void slaveGhostFightsMonstersAndSparesThePlayer() {
        SlaveGhost ghost = summon("slave_ghost", 2, 0);
        // The player is passed as the attacker, yet 40 ticks later the ghost has no target and the
        // player is unhurt.
        run("damage " + ghost.getId() + " 1 " + player().getId());
        run("tick 40");
        assertNull(ghost.getTarget());
        assertEquals(20, player().getHealth());

        LivingEntity thumper = summon("thumper", 60, 0);
        // Teleported 4 blocks from a thumper summoned far from the player, the ghost must hit it
        // within 100 ticks and keep it as its target.
        run("tp " + ghost.getId() + " 56 64 0");
        tickUntil(100, () -> thumper.getHealth() < thumper.getMaxHealth(), "the ghost hits the thumper");
        assertEquals(thumper, ghost.getTarget());
        assertNotEquals(ghost, thumper, "");
    }
}
