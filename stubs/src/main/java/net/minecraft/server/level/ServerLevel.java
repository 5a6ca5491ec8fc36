// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public void setDayTime(long time) {
        dayTime = time;
    }

    public Iterable<Entity> getAllEntities() {
        return new ArrayList<>(entities.values());
    }

    public void tick(BooleanSupplier hasTimeLeft) {
        // The game advances the day only when the daylight-cycle rule is on; this stub always
        // does, and ignores hasTimeLeft.
        dayTime++;
        for (Entity e : getAllEntities()) {
            if (!e.isRemoved()) {
                e.tickCount++;
                e.tick();
            }
        }
        entities.values().removeIf(Entity::isRemoved);
    }

    /** Stand-in: the particles and sounds recorded since the last call, for the console. */
    public List<String> drainEffects() {
        List<String> lines = new ArrayList<>();
        summarize("particles", particles, lines);
        summarize("sounds", sounds, lines);
        return lines;
    }

    private static void summarize(String what, Map<String, Integer> counts, List<String> lines) {
        if (counts.isEmpty()) return;
        StringBuilder b = new StringBuilder(what).append(":");
        counts.forEach((k, n) -> b.append(' ').append(k).append(n > 1 ? " x" + n : "").append(','));
        lines.add(b.substring(0, b.length() - 1));
        counts.clear();
    }
}
