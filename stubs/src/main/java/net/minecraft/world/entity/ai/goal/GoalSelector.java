// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Runs goals in priority order; of two goals sharing a flag, the lower number wins. */
public class GoalSelector {
    private final List<Wrapped> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new Wrapped(priority, goal));
        // Sorted by priority here. The real selector keeps goals in the order they were added, so
        // the order in which goals start within a tick can differ.
        goals.sort(Comparator.comparingInt(w -> w.priority));
    }

    public void tick() {
        for (Wrapped w : goals) {
            if (w.running && !w.goal.canContinueToUse()) stop(w);
        }
        for (Wrapped w : goals) {
            if (w.running || !canReplaceAll(w) || !w.goal.canUse()) continue;
            for (Wrapped o : goals) {
                if (o.running && !Collections.disjoint(o.goal.getFlags(), w.goal.getFlags())) stop(o);
            }
            w.running = true;
            w.goal.start();
        }
        for (Wrapped w : goals) {
            if (w.running) w.goal.tick();
        }
    }

    private boolean canReplaceAll(Wrapped w) {
        for (Wrapped o : goals) {
            if (o.running && !Collections.disjoint(o.goal.getFlags(), w.goal.getFlags())
                    && !(o.goal.isInterruptable() && w.priority < o.priority)) return false;
        }
        return true;
    }

    private static void stop(Wrapped w) {
        w.running = false;
        w.goal.stop();
    }

    private static final class Wrapped {
        final int priority;
        final Goal goal;
        boolean running;

        Wrapped(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
