package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.entity.ModEntities;
import fr.syririx.mawabestiary.entity.ai.ZombicatorAttack;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Hostile mob that syncs an attacking flag for client animations and, on death, replaces itself
 * with a ZOMBICATORTH.
 */
public class ZombicatorEntity extends Monster
{
	/**
	 * Synced flag read by the animation code. Its default is defined in m_8097_, so setAttacking
	 * and isAttacking need that to have run first.
	 */
	private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(ZombicatorEntity.class, EntityDataSerializers.f_135035_);

	public ZombicatorEntity(EntityType<? extends Monster> entityType, Level level)
	{
		super(entityType, level);
		this.f_21364_ = 0;
	}

	public final AnimationState idleAnimationState = new AnimationState();
	private int idleAnimationTimeout = 0;
	public final AnimationState attackAnimationState = new AnimationState();
	public int attackAnimationTimeout = 0;

	@Override
	public void m_8119_()
	{
		super.m_8119_();
		// Animation states are only updated where m_5776_ holds on the level; elsewhere they are
		// left untouched.
		if (this.m_9236_().m_5776_()) {
			this.setupAnimationStates();
		}
	}
	/**
	 * The idle counter is reset to 80 and counted down to 0, so the idle animation restarts every
	 * 81 calls.
	 */
	private void setupAnimationStates() {
		if (idleAnimationTimeout <= 0) {
			idleAnimationTimeout = 80;
			idleAnimationState.m_216977_(this.f_19797_);
		} else {
			--idleAnimationTimeout;
		}

		// While attacking, the attack animation restarts every 41 calls. When not attacking, the
		// counter keeps falling below zero, so the next attack starts it on the first call.
		if (this.isAttacking() && attackAnimationTimeout <= 0) {
			attackAnimationTimeout = 40;
			attackAnimationState.m_216977_(this.f_19797_);
		} else {
			--attackAnimationTimeout;
		}

		// Stopping on every non-attacking call cuts a running attack animation short as soon as
		// the flag clears.
		if(!this.isAttacking()) {
			attackAnimationState.m_216973_();
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void m_267689_(float partialTick)
	{
		// Scales partialTick sixfold and caps the result at 1: 0.1 gives 0.6, and anything from
		// about 0.167 up gives 1. Any pose other than STANDING gives 0.
		float f;
		if (this.m_20089_() == Pose.STANDING) {
			f = Math.min(partialTick * 6.0f, 1.0f);
		} else {
			f = 0.0f;
		}
		this.f_267362_.m_267566_(f, 0.2f);
	}

	public void setAttacking(boolean attacking) {
		this.f_19804_.m_135381_(ATTACKING, attacking);
	}
	public boolean isAttacking() {
		return this.f_19804_.m_135370_(ATTACKING);
	}
	public void setStanding(boolean standing) {
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ATTACKING, false);
	}

	@SuppressWarnings("unused")
	@Override
	protected SoundEvent m_7515_()
	{
		return SoundEvents.f_12615_;
	}

	@SuppressWarnings("unused")
	@Override
	protected SoundEvent m_7975_(DamageSource source)
	{
		return SoundEvents.f_12646_;
	}

	@SuppressWarnings("unused")
	@Override
	protected SoundEvent m_5592_()
	{
		return SoundEvents.f_12646_;
	}


	@Override
	protected void m_8099_()
	{
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new ZombicatorAttack(this, 1.3D, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<AbstractVillager>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<IronGolem>(this, IronGolem.class, true));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(6, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}


	public static AttributeSupplier.Builder createAttributes()
	{
		return Monster.m_21183_()
				.m_22268_(Attributes.f_22279_, 0.2D)
				.m_22268_(Attributes.f_22276_, (double)24.0F)
				.m_22268_(Attributes.f_22284_, (double)2.0F)
				.m_22268_(Attributes.f_22281_, (double)12.0F)
				.m_22268_(Attributes.f_22282_, 1D)
				.m_22268_(Attributes.f_22283_, (double)8.0F)
				.m_22268_(Attributes.f_22277_, (double)40.0F);
	}

	// On death, leaves a smaller zombicatorth behind and bursts into particles
	@Override
	public void m_6667_(DamageSource damageSource)
	{
		super.m_6667_(damageSource);

		// The replacement is spawned only on a ServerLevel, so no other side creates a copy.
		if(this.m_9236_() instanceof ServerLevel serverLevel) {

			double kx = this.m_20185_();
			double ky = this.m_20227_(1);
			double kz = this.m_20189_();


			Entity entityToSpawn = ModEntities.ZOMBICATORTH.get().m_262496_(serverLevel, BlockPos.m_274561_(kx, ky, kz), MobSpawnType.MOB_SUMMONED);
			// Spawning can return null; the facing is set only when an entity came back.
			if(entityToSpawn!=null) {
				// Random facing from 0 up to, but not including, 360 degrees.
				entityToSpawn.m_146922_(this.m_9236_().m_213780_().m_188501_() * 360F);
			}
		}

		// The particles are emitted outside the server check, on every side this runs on.
		double dx = this.m_20165_(0);
		double dy = this.m_20227_(0);
		double dz = this.m_20246_(0);

		// Eight emissions with horizontal velocity only, spreading the item particles in a ring:
		// four diagonals at 0.5 per axis and four straight along an axis at 0.9.
		this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42583_)), dx, dy, dz, 0.5, 0.0, 0.5);
		this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42583_)), dx, dy, dz, 0.9, 0.0, 0.0);
		this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42583_)), dx, dy, dz, -0.5, 0.0, -0.5);
		this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42583_)), dx, dy, dz, -0.9, 0.0, 0.0);
		this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42583_)), dx, dy, dz, 0.5, 0.0, -0.5);
		this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42583_)), dx, dy, dz, 0.0, 0.0, -0.9);
		this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42583_)), dx, dy, dz, -0.5, 0.0, 0.5);
		this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42583_)), dx, dy, dz, 0.0, 0.0, 0.9);

		this.m_9236_().m_7106_(ParticleTypes.f_123813_, this.m_20208_(0.1D), this.m_20187_() + 0.1D, this.m_20262_(0.1D), 0.0D, 0.0D, 0.0D);

		// Comes last, after the spawn and the particles that read this entity's position.
		this.m_146870_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}
}
