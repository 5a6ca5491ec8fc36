/*
 * Implements a zombie-like mob that applies an effect on hit, leaves a potion cloud when hurt
 * hard, and bursts after burning too long. Server code broadcasts byte events, and the client
 * handler turns 1 and 2 into animations and particles, while 3 goes to the parent. The
 * limited-life counter is set at spawn and saved and loaded under LifeTicks. It counts down only
 * while the mob is alive and burning, and it is zeroed on a burning death. Daylight can set the
 * mob alight, which starts that countdown.
 */
package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.entity.categmob.QuadropodZ;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SporedZombie extends QuadropodZ {

	/**
	 * Only setLimitedLife sets this to true; while it is false, the burn countdown in the tick
	 * never runs.
	 */
	private boolean hasLimitedLife;
	/**
	 * Holds the ticks left to burn before the burst: 120 for a fresh spawn and 24 after each
	 * burst.
	 */
	private int limitedLifeTicks;

	public SporedZombie(EntityType<? extends QuadropodZ> pEntityType, Level l) {
		super(pEntityType, l);
	}

	@Override
	public boolean m_7327_(Entity pEntity) {
		// Sent before the parent decides the hit, so the attack animation plays even when the
		// attack fails.
		this.m_9236_().m_7605_(this, (byte)1);
		if (!super.m_7327_(pEntity)) {
			return false;
		} else {
			// Only living targets get the 180-tick (9 s) effect; for other targets the attack
			// still counts as a hit.
			if (pEntity instanceof LivingEntity) {
				((LivingEntity)pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19612_, 180), this);
			}

			return true;
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// While burning, the limited life runs out and the zombie bursts, hurting and igniting everything nearby
		if (this.m_6084_() && this.m_6060_() && this.hasLimitedLife &&  --this.limitedLifeTicks <= 0) {
			// Starting from the 120 set at spawn, the burst comes after 120 burning ticks (6 s);
			// the reset to 24 matters only if the mob survives the self-hit below.
			this.limitedLifeTicks = 24;
			this.m_9236_().m_7605_(this, (byte)2);
			for(LivingEntity livingentity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(3.0D))) {
				// Other spored zombies within the 3-block margin take no damage but are still set
				// on fire.
				if (!(livingentity instanceof SporedZombie)) {
					livingentity.m_6469_(this.m_269291_().m_269333_(this), 10);
				}
				livingentity.m_20254_(8);
			}
			// 1000 is above the 500 limit in the hurt override, so this self-hit does not also
			// spawn a cloud.
			this.m_6469_(this.m_269291_().m_269333_(this), 1000);
		}
	}
	
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);

		// A mob without a limited life writes no key, so it stays unlimited after loading.
		if (this.hasLimitedLife) {
			tag.m_128405_("LifeTicks", this.limitedLifeTicks);
		}
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// A saved key turns limited life on with the stored count.
		if (tag.m_128441_("LifeTicks")) {
			this.setLimitedLife(tag.m_128451_("LifeTicks"));
		}
	}

	/**
	 * Arms the countdown; with 120, for example, the mob bursts after 6 s of burning.
	 */
	public void setLimitedLife(int lifeTicks) {
		this.hasLimitedLife = true;
		this.limitedLifeTicks = lifeTicks;
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty,
			MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
		// Every spawn that goes through this hook gets 120 ticks, set before the parent call.
		this.setLimitedLife(120);
		return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Only hits strictly between 5 and 500 that the parent accepts trigger the burst event and
		// the cloud.
		boolean hurt = super.m_6469_(damagesource, amount);
		// For example, 6 damage that the parent accepts triggers the effects, while 5 or 1000 do
		// not.
		if (hurt && amount > 5 && amount < 500) {
			this.m_9236_().m_7605_(this, (byte)2);

			// Only the server creates the cloud, which clients see once it is added to the level.
			if (this.m_9236_() instanceof ServerLevel serverLevel) {
				AreaEffectCloud areaeffectcloud = new AreaEffectCloud(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
				areaeffectcloud.m_19722_(Potions.f_43584_);
				areaeffectcloud.m_19712_(3f);
				areaeffectcloud.m_19732_(-0.5f);
				areaeffectcloud.m_19740_(10);
				// The value is halved before the next line divides by it, so the ratio set there
				// is twice what the unhalved value would give.
				areaeffectcloud.m_19734_(areaeffectcloud.m_19748_() / 2);
				areaeffectcloud.m_19738_(-areaeffectcloud.m_19743_() / (float)areaeffectcloud.m_19748_());

				this.m_9236_().m_7967_(areaeffectcloud);
			}
		}
		return hurt;
	}

	@Override
	public void m_7822_(byte pId) {
		// Runs for each broadcast byte; ids other than 1 and 2, including the 3 sent on a burning
		// death, fall through to the parent.
		if (pId == 1){
			this.attAnimationState.m_216977_(this.f_19797_);
		}else if (pId == 2){
			double x = this.m_20165_(0);
			double y = this.m_20227_(1.1D);
			double z = this.m_20246_(0);

			// The four calls differ only in the signs of the horizontal speeds, so the particles
			// spread out diagonally at 0.05 while rising at 0.3.
			this.m_9236_().m_7106_(ParticleTypes.f_123763_,x,y,z,0.05,0.3,0.05);
			this.m_9236_().m_7106_(ParticleTypes.f_123763_,x,y,z,-0.05,0.3,-0.05);
			this.m_9236_().m_7106_(ParticleTypes.f_123763_,x,y,z,0.05,0.3,-0.05);
			this.m_9236_().m_7106_(ParticleTypes.f_123763_,x,y,z,-0.05,0.3,0.05);
			this.defAnimationState.m_216977_(this.f_19797_);
		}else{
			super.m_7822_(pId);
		}
	}

	@Override
	protected void m_8024_() {
		if (this.m_9236_().m_46461_()) {
			float brightness = this.m_213856_();
			// At brightness 1.0 the right side is 1.2, so a draw below 0.08 ignites (about 8% per
			// call); at 0.6 it needs a draw below about 0.027.
			if (brightness > 0.5f && this.m_9236_().m_45527_(this.m_20183_()) && this.f_19796_.m_188501_() * 15.0f < (brightness - 0.4f) * 2.0f) {
				// 5 seconds at brightness 1.0, fewer in dimmer light.
				this.m_20254_((int)(5*brightness));
			}
		}

		super.m_8024_();
	}

	@Override
	public void m_8107_() {
		// Particles spawn only where the level reports the client side, two per call while the mob
		// burns.
		if (this.m_6060_() && this.m_9236_().f_46443_) {
            for (int i =0; i< 2; ++i) {
                this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5), 0.0, 0.0, 0.0);
			}
		}
		super.m_8107_();
	}

	@Override
	public void m_6667_(DamageSource pDamageSource) {
		super.m_6667_(pDamageSource);
		// Only a death while burning gets the special effect.
		if (this.m_6060_()) {
			Vec3 vec3 = this.m_20191_().m_82399_();
			for(int i = 0; i < 40; ++i) {
				// Gaussian values scaled by 0.1 give each of the 40 particles a small random speed
				// around zero.
				double d0 = this.f_19796_.m_188583_() * 0.1D;
				double d1 = this.f_19796_.m_188583_() * 0.1D;
				double d2 = this.f_19796_.m_188583_() * 0.1D;
				this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_,  new ItemStack(Items.f_42583_)), vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, d0, d1, d2);
			}
			this.m_9236_().m_7106_(ParticleTypes.f_123813_,this.m_20208_(0.1),this.m_20187_() + 0.1,this.m_20262_(0.1),0,0,0);
			this.limitedLifeTicks = 0;
			this.m_9236_().m_7605_(this, (byte)3);
			this.m_146870_();
		}
	}

	@Override
	protected void m_7472_(DamageSource pSource, int pLooting, boolean pRecentlyHit) {
		super.m_7472_(pSource, pLooting, pRecentlyHit);

		// Three independent 50% rolls give 0 to 2 of the first item (1 on average) and a 50%
		// chance of one of the second.
		if (f_19796_.m_188501_() < 0.5F) {
			this.m_19983_(new ItemStack(Items.f_42583_));
		}
		if (f_19796_.m_188501_() < 0.5F) {
			this.m_19983_(new ItemStack(Items.f_42583_));
		}
		if (f_19796_.m_188501_() < 0.5F) {
			this.m_19983_(new ItemStack(Items.f_42401_));
		}
	}
}
