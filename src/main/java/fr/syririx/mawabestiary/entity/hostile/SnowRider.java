/*
 * Defines a skeleton that plays stray sounds for ambient, hurt, death and step, and changes the
 * arrows it fires; aiming, shooting and goals stay as AbstractSkeleton has them.
 */
package fr.syririx.mawabestiary.entity.hostile;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Stray-like skeleton: stray sounds, and its arrows slow what they hit. Its attributes are
 * AbstractSkeleton.createAttributes().
 */
public class SnowRider extends AbstractSkeleton {
	public SnowRider(EntityType<? extends AbstractSkeleton> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return SoundEvents.STRAY_AMBIENT;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource pDamageSource) {
		return SoundEvents.STRAY_HURT;
	}

	@Override
	protected SoundEvent getDeathSound() {
		return SoundEvents.STRAY_DEATH;
	}

	@Override
	protected SoundEvent getStepSound() {
		return SoundEvents.STRAY_STEP;
	}

	// Slowness for 600 ticks, as a stray's arrows give.
	@Override
	protected AbstractArrow getArrow(ItemStack pArrow, float pVelocity, @Nullable ItemStack pWeapon) {
		// The parent builds the arrow from the ammunition and weapon stacks; the effect is
		// attached only when that result is a plain Arrow, and any other AbstractArrow subtype is
		// returned untouched.
		AbstractArrow arrow = super.getArrow(pArrow, pVelocity, pWeapon);
		if (arrow instanceof Arrow plain) {
			// 600 ticks is 30 seconds at 20 ticks a second; with no amplifier given this is
			// Slowness I.
			plain.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 600));
		}
		return arrow;
	}
}
