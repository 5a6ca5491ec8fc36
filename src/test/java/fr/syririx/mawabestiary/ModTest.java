package fr.syririx.mawabestiary;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

import standin.Host;
import standin.Loader;

/** The mod joined by the stand-in's loader, and a fresh world with its console for each test. */
abstract class ModTest {
    static final Loader LOADER = Loader.load(Path.of("target/classes"), ModTest.class.getClassLoader());

    Host host = new Host(LOADER);

    String run(String command) {
        return host.execute(command);
    }

    /** Summons a mod type at x 64 z and returns it. */
    @SuppressWarnings("unchecked")
    <T extends Entity> T summon(String type, double x, double z) {
        String out = run("summon mawabestiary:" + type + " " + x + " 64 " + z);
        Matcher m = Pattern.compile("summoned #(\\d+)").matcher(out);
        assertTrue(m.find(), out);
        return (T) host.level().getEntity(Integer.parseInt(m.group(1)));
    }

    <T extends Entity> List<T> all(Class<T> type) {
        return host.level().getEntitiesOfClass(type, new AABB(-200, 0, -200, 200, 300, 200));
    }

    /** Ticks one at a time until the condition holds; fails after the given number of ticks. */
    void tickUntil(int max, java.util.function.BooleanSupplier condition, String what) {
        for (int i = 0; i < max && !condition.getAsBoolean(); i++) {
            run("tick 1");
        }
        assertTrue(condition.getAsBoolean(), what);
    }

    static MobEffectInstance effect(LivingEntity entity, Holder<MobEffect> effect) {
        return entity.getActiveEffects().stream().filter(e -> e.getEffect().equals(effect)).findFirst().orElse(null);
    }
}
