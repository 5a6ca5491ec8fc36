// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Falls as it flies; hits the first living entity on its way or sticks in the ground for a minute. */
public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;
    private boolean inGround;
    private int life;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickup, @Nullable ItemStack weapon) {
        this(type, level);
        setOwner(owner);
        // The pickup and weapon stacks are ignored here; Minecraft keeps them for pickup and
        // enchantment effects.
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    @Override
    public void tick() {
        super.tick();
        if (inGround) {
            if (++life >= 1200) discard();
            return;
        }
        Vec3 motion = getDeltaMovement();
        LivingEntity hit = findHit(motion);
        if (hit != null) {
            if (hit.hurt(damageSources().arrow(this, getOwner()), (float) Math.ceil(motion.length() * baseDamage))) doPostHurtEffects(hit);
            // Removed even when the hit fails; Minecraft's arrow bounces off instead.
            discard();
            return;
        }
        move(MoverType.SELF, motion);
        inGround = onGround();
        setDeltaMovement(inGround ? Vec3.ZERO : motion.scale(0.99).add(0, -0.05, 0));
    }

    protected void doPostHurtEffects(LivingEntity target) {
    }
}
