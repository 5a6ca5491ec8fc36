// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Flies straight on, speeding up, until it meets a living entity or the ground. */
public abstract class Fireball extends Projectile {
    protected double accelerationPower = 0.1;

    protected Fireball(EntityType<? extends Fireball> type, Level level) {
        super(type, level);
    }

    protected Fireball(EntityType<? extends Fireball> type, LivingEntity owner, Vec3 movement, Level level) {
        this(type, level);
        setOwner(owner);
        moveTo(owner.getX(), owner.getY(), owner.getZ(), owner.getYRot(), 0.0F);
        setDeltaMovement(movement.normalize().scale(accelerationPower));
    }

    @Override
    public void tick() {
        super.tick();
        if (getOwner() != null && getOwner().isRemoved()) {
            discard();
            return;
        }
        Vec3 motion = getDeltaMovement();
        LivingEntity hit = findHit(motion);
        if (hit != null) {
            onHitEntity(hit);
            discard();
            return;
        }
        move(MoverType.SELF, motion);
        // Only landing on a block ends the flight here; Minecraft's fireball also stops at walls
        // and ceilings.
        if (onGround()) {
            discard();
            return;
        }
        setDeltaMovement(motion.add(motion.normalize().scale(accelerationPower)).scale(0.95));
    }

    abstract void onHitEntity(LivingEntity target);
}
