// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Does nothing in the stand-in world. */
public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {
    }

    @Override
    public boolean canUse() {
        return false;
    }
}
