/*
 * A slow, armoured melee monster built like Thumper: the client loops an idle clip on a countdown,
 * and the server's doHurtTarget broadcasts entity event 1 so that each client starts
 * attackAnimationState and plays an anvil clang. Its goals hunt players first, then villagers and
 * iron golems, and on death it rolls extra flesh and iron ingots.
 */
package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.init.MItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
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

public class ZomPigMurmillo extends Monster {
	public ZomPigMurmillo(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		this.xpReward = 12;
	}

	/**
	 * These are public so the model can read them; both are started only on the client.
	 */
	public final AnimationState idleAnimationState = new AnimationState();
	/**
	 * Starting at 0 makes the first client tick start the idle clip; after that the counter runs
	 * from 80 down to 0, so the clip restarts every 81 ticks.
	 */
	private int idleAnimationTimeout = 0;
	public final AnimationState attackAnimationState = new AnimationState();

	@Override
	public void tick() {
		super.tick();
		if(this.level().isClientSide()) {
			this.setupAnimationStates();
		}
	}
	
	// Restarts the idle animation every 80 ticks on the client
	private void setupAnimationStates() {
		if (this.idleAnimationTimeout <= 0) {
			this.idleAnimationTimeout = 80;
			this.idleAnimationState.start(this.tickCount);
		}else {
			--this.idleAnimationTimeout;
		}
	}




	@Override
	protected void updateWalkAnimation(float partialTick) {
		float weight;
		if (this.getPose() == Pose.STANDING) {
			// A partialTick of 0.1 gives a weight of 0.6, and 1/6 or more is capped at 1; poses
			// other than STANDING give 0, which stops the legs.
			weight = Math.min(partialTick * 6f, 1f);
		} else {
			weight = 0f;
		}

		// Each call moves the walk speed 0.2 of the way toward weight, so the legs ease in and
		// out.
		this.walkAnimation.update(weight, 0.2f);
	}

	@Override
	public boolean doHurtTarget(Entity pEntity) {
		// The event is broadcast before the damage is applied, so the clip and the sound run on
		// clients even when the hit does no damage.
		this.level().broadcastEntityEvent(this, (byte)1);
		return super.doHurtTarget(pEntity);
	}

	@Override
	public void handleEntityEvent(byte pId) {
		if (pId == 1){
			this.attackAnimationState.start(this.tickCount);
			// Each client that receives the event plays this locally, at volume 1 and pitch 1.
			this.playSound(SoundEvents.ANVIL_LAND, 1, 1);
		}else{
			super.handleEntityEvent(pId);
		}
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return SoundEvents.ZOMBIE_VILLAGER_AMBIENT;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource pDamageSource) {
		return SoundEvents.ZOMBIFIED_PIGLIN_HURT;
	}

	@Override
	protected SoundEvent getDeathSound() {
		return SoundEvents.ZOMBIE_DEATH;
	}

	@Override
	protected void registerGoals() {
		this.goalSelector.addGoal(1, new FloatGoal(this));
		// Players outrank villagers and iron golems, which share priority 3; true requires line of
		// sight, so villagers are picked without it.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
		// It attacks in melee at 1.2 times move speed; false stops it chasing a target it cannot
		// see.
		this.goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.2D, false));
		this.goalSelector.addGoal(5, new RandomStrollGoal(this, 1.0D));
		this.targetSelector.addGoal(6, (new HurtByTargetGoal(this)));
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createLivingAttributes().add(Attributes.MOVEMENT_SPEED, 0.18)
				.add(Attributes.MAX_HEALTH, 45)
				.add(Attributes.ARMOR, 10)
				.add(Attributes.ATTACK_DAMAGE, 14)
				.add(Attributes.ATTACK_KNOCKBACK, 1)
				.add(Attributes.FOLLOW_RANGE, 40)
				.add(Attributes.ATTACK_SPEED, 154)
				.add(Attributes.KNOCKBACK_RESISTANCE, 1);
	}

	@Override
	protected void dropCustomDeathLoot(ServerLevel pLevel, DamageSource pSource, boolean pRecentlyHit) {
		super.dropCustomDeathLoot(pLevel, pSource, pRecentlyHit);

		// Two independent 50% rolls give 0 to 2 flesh, 1 on average.
		if (random.nextFloat() < 0.5F) {
			this.spawnAtLocation(new ItemStack(MItems.GHABENH_FLESH.get()));
		}
		if (random.nextFloat() < 0.5F) {
			this.spawnAtLocation(new ItemStack(MItems.GHABENH_FLESH.get()));
		}
		// nextFloat is always below 1, so one ingot always drops; with the next two 50% rolls, a
		// death gives 1 to 3 ingots, 2 on average.
		if (random.nextFloat() < 1f) {
			this.spawnAtLocation(new ItemStack(Items.IRON_INGOT));
		}
		if (random.nextFloat() < 0.5F) {
			this.spawnAtLocation(new ItemStack(Items.IRON_INGOT));
		}
		if (random.nextFloat() < 0.5F) {
			this.spawnAtLocation(new ItemStack(Items.IRON_INGOT));
		}
	}
}
