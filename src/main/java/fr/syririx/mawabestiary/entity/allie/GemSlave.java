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

public class GemSlave extends Mob {
	private boolean hasLimitedLife;
	private int limitedLifeTicks;

	public GemSlave(EntityType<? extends Mob> pEntityType, Level level) {
		super(pEntityType, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_21183_()
				.m_22268_(Attributes.f_22279_, 0.0D)
				.m_22268_(Attributes.f_22276_, 10.0D)
				.m_22268_(Attributes.f_22281_, 3.0D)
				.m_22268_(Attributes.f_22282_, 1.0D)
				.m_22268_(Attributes.f_22283_, 4.0D)
				.m_22268_(Attributes.f_22277_, 40.0D);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The counter drops three times per tick, once before each check. A start of 360 lands
		// exactly on 200, 100 and 0, so each spawn fires once and the entity is removed after 120
		// ticks. A start that skips 0 never reaches removal.
		if (hasLimitedLife && --limitedLifeTicks == 200) {
			spawnslave();
		}
		if (hasLimitedLife && --limitedLifeTicks == 100) {
			spawnslave();
		}
		if (hasLimitedLife && --limitedLifeTicks == 0) {
			spawnslave();
			this.m_146870_();
		}
	}

	/**
	 * Pops the entity upward by 0.4 with up to ±0.05 sideways jitter, then sends event 1 so
	 * clients draw the particle burst.
	 */
	private void spawnslave() {
		this.m_20256_(this.m_20184_().m_82520_(
				(double) ((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.05F),
				0.4000000059604645D,
				(double) ((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.05F)));
		this.m_9236_().m_7605_(this, (byte) 1);
		Level world = this.m_9236_();
		// The ghost is spawned only on the server. The spawn may return null, so the yaw is set
		// only when it exists.
		if (world instanceof ServerLevel serverLevel) {
			// Spawn de l'entité
			double x = this.m_20185_();
			double y = this.m_20186_();
			double z = this.m_20189_();
			Entity entityToSpawn = ModEntities.SLAVEGHOST.get().m_262496_(serverLevel,BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
		}
	}

	/**
	 * Handles an entity event; event 1 plays a burst of particles around the entity.
	 */
	@Override
	public void m_7822_(byte pId) {
		if (pId == 1) {
			// The bound is drawn again on every pass, so the loop runs between 12 and 16 times.
			for (int i = 0; i < this.f_19796_.m_188503_(5) + 12; ++i) {
				this.m_9236_().m_7106_(ParticleTypes.f_123746_,
						this.m_20185_() + this.f_19796_.m_188583_() * (double) 0.5F,
						this.m_20191_().f_82292_ + 0.0D + this.f_19796_.m_188583_() * (double) 0.5F,
						this.m_20189_() + this.f_19796_.m_188583_() * (double) 0.5F, 0.0D, 0.0D, 0.0D);
			}
		} else {
			super.m_7822_(pId);
		}
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_11745_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource pDamageSource) {
		return SoundEvents.f_11794_;
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor p_33023_, DifficultyInstance p_33024_, MobSpawnType p_33025_, @Nullable SpawnGroupData p_33026_, @Nullable CompoundTag p_33027_) {
		// The life is set before the base spawn setup runs, so a naturally spawned entity starts
		// at 360.
		setLimitedLife(360);
		return super.m_6518_(p_33023_, p_33024_, p_33025_, p_33026_, p_33027_);
	}

	public void setLimitedLife(int p_34313_) {
		this.hasLimitedLife = true;
		this.limitedLifeTicks = p_34313_;
	}

	@Override
	public void m_7380_(CompoundTag pCompound) {
		super.m_7380_(pCompound);
		// LifeTicks is written only when a limited life was set.
		if (this.hasLimitedLife) {
			pCompound.m_128405_("LifeTicks", this.limitedLifeTicks);
		}

	}
}
