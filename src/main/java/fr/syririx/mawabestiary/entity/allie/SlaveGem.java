/*
 * A short-lived, immobile summoned mob that counts down a lifetime each tick. At three points in
 * that countdown it hops upward, shows soul particles on clients and spawns a slave ghost on the
 * server, and after the last of these it removes itself. finalizeSpawn starts the countdown, tick
 * consumes it, spawnslave performs each release, and the save methods carry the remaining count
 * across reloads.
 */
package fr.syririx.mawabestiary.entity.allie;

import fr.syririx.mawabestiary.entity.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SlaveGem extends Mob {
	/**
	 * True once setLimitedLife has run; while it is false, tick does nothing beyond the base
	 * class, so the gem never releases ghosts or expires.
	 */
	private boolean hasLimitedLife;
	private int limitedLifeTicks;

	public SlaveGem(EntityType<? extends Mob> pEntityType, Level level) {
		super(pEntityType, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createLivingAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.0D)
				.add(Attributes.MAX_HEALTH, 10.0D)
				.add(Attributes.ATTACK_DAMAGE, 3.0D)
				.add(Attributes.ATTACK_KNOCKBACK, 1.0D)
				.add(Attributes.ATTACK_SPEED, 4.0D)
				.add(Attributes.FOLLOW_RANGE, 40.0D);
	}

	@Override
	public void tick() {
		super.tick();
		// Each of the three checks pre-decrements the counter, so it drops by three per tick and
		// every threshold must be hit exactly. From 360: the 54th tick's first check reaches 200,
		// the 87th tick's second check reaches 100, and the 120th tick's third check reaches 0,
		// which spawns a ghost and then discards the gem.
		if (hasLimitedLife && --limitedLifeTicks == 200) {
			spawnslave();
		}
		if (hasLimitedLife && --limitedLifeTicks == 100) {
			spawnslave();
		}
		if (hasLimitedLife && --limitedLifeTicks == 0) {
			spawnslave();
			this.discard();
		}
	}

	private void spawnslave() {
		// An upward kick of 0.4 with at most 0.05 of random sideways drift makes the gem hop at
		// each release.
		this.setDeltaMovement(this.getDeltaMovement().add(
				(this.random.nextFloat() * 2.0F - 1.0F) * 0.05F,
				0.4F,
				(this.random.nextFloat() * 2.0F - 1.0F) * 0.05F));
		// Event 1 reaches clients through handleEntityEvent, which draws the particles; the ghost
		// itself is spawned only on a server level.
		this.level().broadcastEntityEvent(this, (byte) 1);
		Level world = this.level();
		if (world instanceof ServerLevel serverLevel) {
			// Spawn de l'entité
			Entity entityToSpawn = ModEntities.SLAVEGHOST.get().spawn(serverLevel,BlockPos.containing(this.getX(), this.getY(), this.getZ()), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
			}
		}
	}

	/**
	 * Handles an entity event; event 1 plays a burst of particles around the entity.
	 */
	@Override
	public void handleEntityEvent(byte pId) {
		if (pId == 1) {
			// The bound is redrawn on every pass, so the loop ends at the first pass where i
			// reaches a drawn value from 12 to 16.
			for (int i = 0; i < this.random.nextInt(5) + 12; ++i) {
				this.level().addParticle(ParticleTypes.SOUL,
						this.getX() + this.random.nextGaussian() * 0.5D,
						this.getBoundingBox().maxY + this.random.nextGaussian() * 0.5D,
						this.getZ() + this.random.nextGaussian() * 0.5D, 0.0D, 0.0D, 0.0D);
			}
		} else {
			super.handleEntityEvent(pId);
		}
	}

	@Override
	protected SoundEvent getDeathSound() {
		return SoundEvents.BUBBLE_COLUMN_BUBBLE_POP;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource pDamageSource) {
		return SoundEvents.CONDUIT_DEACTIVATE;
	}

	@Nullable
	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData) {
		// Every spawn that goes through finalizeSpawn gets 360 ticks, which at three per tick
		// lasts 120 ticks.
		setLimitedLife(360);
		return super.finalizeSpawn(pLevel, pDifficulty, pReason, pSpawnData);
	}

	public void setLimitedLife(int pLifeTicks) {
		this.hasLimitedLife = true;
		this.limitedLifeTicks = pLifeTicks;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag pCompound) {
		super.addAdditionalSaveData(pCompound);
		if (this.hasLimitedLife) {
			pCompound.putInt("LifeTicks", this.limitedLifeTicks);
		}

	}

	@Override
	public void readAdditionalSaveData(CompoundTag pCompound) {
		super.readAdditionalSaveData(pCompound);
		// Without a LifeTicks key the gem loads with no limited life, so it neither releases
		// ghosts nor expires.
		if (pCompound.contains("LifeTicks")) {
			this.setLimitedLife(pCompound.getInt("LifeTicks"));
		}
	}
}
