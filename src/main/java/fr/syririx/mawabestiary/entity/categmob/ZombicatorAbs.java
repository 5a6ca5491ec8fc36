/*
 * A hostile melee mob that hunts players, villagers and iron golems and, on death, leaves a
 * top-half mob in its place. On the server, ZombicatorAttack's start and stop set the synced
 * ATTACKING flag. Each client tick, setupAnimationStates reads that flag to start, restart or stop
 * the attack animation beside a looping idle one. die spawns whatever topHalf returns, so the half
 * that appears depends on the concrete subclass.
 */
package fr.syririx.mawabestiary.entity.categmob;

import fr.syririx.mawabestiary.entity.ai.ZombicatorAttack;
import fr.syririx.mawabestiary.entity.hostile.Zombicatorth;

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
 * with the top half its subclass names in topHalf().
 */
public abstract class ZombicatorAbs extends Monster
{
	/**
	 * Synced flag read by the animation code. Its default is defined in defineSynchedData, so setAttacking
	 * and isAttacking need that to have run first.
	 */
	private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.defineId(ZombicatorAbs.class, EntityDataSerializers.BOOLEAN);

	public ZombicatorAbs(EntityType<? extends Monster> entityType, Level level)
	{
		super(entityType, level);
		// The kill grants no base experience.
		this.xpReward = 0;
	}

	public final AnimationState idleAnimationState = new AnimationState();
	private int idleAnimationTimeout = 0;
	public final AnimationState attackAnimationState = new AnimationState();
	/**
	 * The attack timeout is also decremented while the mob is not attacking, so it drifts below
	 * zero and a new attack starts the animation on the very next client tick.
	 */
	public int attackAnimationTimeout = 0;

	@Override
	public void tick()
	{
		super.tick();
		// Animation states are only updated where isClientSide holds on the level; elsewhere they are
		// left untouched.
		if (this.level().isClientSide()) {
			this.setupAnimationStates();
		}
	}
	private void setupAnimationStates() {
		// The timeout is set to 80 and decremented once per tick, so it reaches 0 eighty ticks
		// after a start and the restart fires on the tick after that. The idle loop therefore
		// restarts every 81 ticks; the attack branch, using 40, restarts every 41 ticks.
		if (idleAnimationTimeout <= 0) {
			idleAnimationTimeout = 80;
			idleAnimationState.start(this.tickCount);
		} else {
			--idleAnimationTimeout;
		}

		if (this.isAttacking() && attackAnimationTimeout <= 0) {
			attackAnimationTimeout = 40;
			attackAnimationState.start(this.tickCount);
		} else {
			--attackAnimationTimeout;
		}

		// The stop has to sit outside the branch above, because a non-attacking mob also falls
		// into that else; here it cuts the animation off on the first client tick the flag is
		// false, even mid-swing.
		if(!this.isAttacking()) {
			attackAnimationState.stop();
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void updateWalkAnimation(float partialTick)
	{
		float weight;
		// The argument is scaled by six and capped at 1, so 0.1 gives 0.6 and anything from about
		// 0.17 up gives a full swing. Any pose other than standing gives 0, letting the legs
		// settle while the 0.2 factor eases the change.
		if (this.getPose() == Pose.STANDING) {
			weight = Math.min(partialTick * 6.0f, 1.0f);
		} else {
			weight = 0.0f;
		}
		this.walkAnimation.update(weight, 0.2f);
	}

	public void setAttacking(boolean attacking) {
		this.entityData.set(ATTACKING, attacking);
	}
	public boolean isAttacking() {
		return this.entityData.get(ATTACKING);
	}
	public void setStanding(boolean standing) {
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ATTACKING, false);
	}

	@SuppressWarnings("unused")
	@Override
	protected SoundEvent getAmbientSound()
	{
		return SoundEvents.ZOMBIE_VILLAGER_AMBIENT;
	}

	@SuppressWarnings("unused")
	@Override
	protected SoundEvent getHurtSound(DamageSource source)
	{
		return SoundEvents.ZOMBIE_VILLAGER_HURT;
	}

	@SuppressWarnings("unused")
	@Override
	protected SoundEvent getDeathSound()
	{
		return SoundEvents.ZOMBIE_VILLAGER_HURT;
	}


	@Override
	protected void registerGoals()
	{
		// Lower numbers take precedence, so floating in water comes first and the melee attack
		// outranks strolling and looking around; the attack chases at 1.3 times movement speed and
		// keeps its target even when out of sight.
		this.goalSelector.addGoal(1, new FloatGoal(this));
		this.goalSelector.addGoal(2, new ZombicatorAttack(this, 1.3D, true));
		// The three targets share priority 3. Villagers are picked without line of sight, players
		// and iron golems only when seen, and retaliation against an attacker comes later at 6.
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<Player>(this, Player.class, true));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<AbstractVillager>(this, AbstractVillager.class, false));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<IronGolem>(this, IronGolem.class, true));
		this.goalSelector.addGoal(5, new RandomStrollGoal(this, 1.0D));
		this.targetSelector.addGoal(6, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
	}


	public static AttributeSupplier.Builder createAttributes()
	{
		return Monster.createLivingAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.2D)
				.add(Attributes.MAX_HEALTH, 24.0D)
				.add(Attributes.ARMOR, 2.0D)
				.add(Attributes.ATTACK_DAMAGE, 12.0D)
				.add(Attributes.ATTACK_KNOCKBACK, 1D)
				.add(Attributes.ATTACK_SPEED, 8.0D)
				.add(Attributes.FOLLOW_RANGE, 40.0D);
	}

	// On death, leaves a smaller zombicatorth behind and bursts into particles
	@Override
	public void die(DamageSource damageSource)
	{
		super.die(damageSource);

		if(this.level() instanceof ServerLevel serverLevel) {

			// getY(1) is the top of the bounding box, so the half appears at head height rather
			// than at the feet.
			Entity entityToSpawn = this.topHalf().spawn(serverLevel, BlockPos.containing(this.getX(), this.getY(1), this.getZ()), MobSpawnType.MOB_SUMMONED);
			if(entityToSpawn!=null) {
				entityToSpawn.setYRot(this.level().getRandom().nextFloat() * 360F);
			}
		}

		// The eight flesh particles start at the feet and fly out flat: four along the axes at
		// 0.9, and four on the diagonals at 0.5 per axis.
		double dx = this.getX(0);
		double dy = this.getY(0);
		double dz = this.getZ(0);

		this.level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.ROTTEN_FLESH)), dx, dy, dz, 0.5, 0.0, 0.5);
		this.level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.ROTTEN_FLESH)), dx, dy, dz, 0.9, 0.0, 0.0);
		this.level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.ROTTEN_FLESH)), dx, dy, dz, -0.5, 0.0, -0.5);
		this.level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.ROTTEN_FLESH)), dx, dy, dz, -0.9, 0.0, 0.0);
		this.level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.ROTTEN_FLESH)), dx, dy, dz, 0.5, 0.0, -0.5);
		this.level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.ROTTEN_FLESH)), dx, dy, dz, 0.0, 0.0, -0.9);
		this.level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.ROTTEN_FLESH)), dx, dy, dz, -0.5, 0.0, 0.5);
		this.level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.ROTTEN_FLESH)), dx, dy, dz, 0.0, 0.0, 0.9);

		this.level().addParticle(ParticleTypes.EXPLOSION, this.getRandomX(0.1D), this.getRandomY() + 0.1D, this.getRandomZ(0.1D), 0.0D, 0.0D, 0.0D);

		// Discarding right after dying removes the body at once, so only the spawned half remains
		// instead of a corpse beside it.
		this.discard();
	}

	// The top half left on death: ZOMBICATORTH for Zombicator, VZOMBICATORTH for VZombicator.
	protected abstract EntityType<? extends Zombicatorth> topHalf();
}
