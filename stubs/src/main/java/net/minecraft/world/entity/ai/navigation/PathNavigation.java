// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Straight-line walking toward a point or an entity at speed x MOVEMENT_SPEED blocks a tick. */
public class PathNavigation {
    protected final Mob mob;
    @Nullable private Vec3 point;
    @Nullable private Entity followed;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
    }

    /**
     * Always returns true here, because no path is ever searched for; Minecraft returns false when
     * no path can be found.
     */
    public boolean moveTo(double x, double y, double z, double speed) {
        point = new Vec3(x, y, z);
        followed = null;
        speedModifier = speed;
        return true;
    }

    public boolean moveTo(Entity entity, double speed) {
        point = null;
        followed = entity;
        speedModifier = speed;
        return true;
    }

    public void setSpeedModifier(double speed) {
        speedModifier = speed;
    }

    /** Following an entity goes on until stopped or the entity is gone. */
    public boolean isDone() {
        return point == null && followed == null;
    }

    public void stop() {
        point = null;
        followed = null;
    }

    public void tick() {
        if (followed != null && followed.isRemoved()) stop();
        if (isDone()) return;
        Vec3 goal = followed != null ? followed.position() : point;
        // Walks in a straight line over flat ground and ignores blocks, unlike Minecraft, which
        // follows a computed path around them.
        Vec3 d = new Vec3(goal.x - mob.getX(), 0, goal.z - mob.getZ());
        double dist = d.length();
        double stopAt = followed != null ? (mob.getBbWidth() + followed.getBbWidth()) / 2 : 0.1;
        if (dist <= stopAt) {
            if (followed == null) stop();
            return;
        }
        double step = Math.min(dist - stopAt, speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
        Vec3 m = d.scale(step / dist);
        mob.setDeltaMovement(m.x, mob.getDeltaMovement().y, m.z);
        mob.setYRot((float) (Math.toDegrees(Math.atan2(d.z, d.x)) - 90.0));
    }
}
