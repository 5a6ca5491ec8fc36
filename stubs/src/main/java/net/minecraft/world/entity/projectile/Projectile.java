// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity getOwner() {
        return owner;
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).normalize().add(random.triangle(0, 0.0172275 * inaccuracy),
                random.triangle(0, 0.0172275 * inaccuracy), random.triangle(0, 0.0172275 * inaccuracy)).scale(velocity);
        setDeltaMovement(v);
        // Only yaw is set here; Minecraft's shoot also sets pitch.
        setYRot((float) Math.toDegrees(Math.atan2(v.x, v.z)));
    }

    protected boolean canHitEntity(Entity target) {
        // The owner can never be hit here; Minecraft allows it once the projectile has left the
        // owner's box.
        return target != owner && target.isAlive();
    }

    /** The nearest living entity the next move passes through. */
    @Nullable
    LivingEntity findHit(Vec3 motion) {
        LivingEntity best = null;
        for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().expandTowards(motion).inflate(0.3), this::canHitEntity)) {
            if (best == null || e.distanceToSqr(this) < best.distanceToSqr(this)) best = e;
        }
        return best;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        // Saved by runtime entity id here; Minecraft saves the owner's UUID.
        if (owner != null) tag.putInt("Owner", owner.getId());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Owner")) owner = level().getEntity(tag.getInt("Owner"));
    }
}
