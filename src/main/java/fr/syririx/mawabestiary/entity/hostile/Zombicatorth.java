package fr.syririx.mawabestiary.entity.hostile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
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

/**
 * Smaller mob spawned by ZombicatorAbs on death. It uses a plain melee goal and keeps no synced
 * animation state.
 */
public class Zombicatorth extends Monster
{
	public Zombicatorth(EntityType<? extends Monster> entityType, Level level)
	{
		super(entityType, level);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void updateWalkAnimation(float partialTick)
	{
		float weight = 0.0f;
		if (this.getPose() == Pose.STANDING) {
			// Same curve as ZombicatorAbs: a partialTick of 0.1 gives 0.6, capped at 1; other
			// poses stay at 0.
			weight = Math.min(partialTick * 6.0f, 1.0f);
		}
		this.walkAnimation.update(weight, 0.2f);
	}

	@Override
	protected SoundEvent getAmbientSound()
	{
		return SoundEvents.ZOMBIE_VILLAGER_AMBIENT;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource source)
	{
		return SoundEvents.ZOMBIE_VILLAGER_HURT;
	}

	@Override
	protected SoundEvent getDeathSound()
	{
		// Unlike ZombicatorAbs, this returns a different event from the one for getHurtSound.
		return SoundEvents.ZOMBIE_VILLAGER_DEATH;
	}


	@Override
	protected void registerGoals()
	{
		this.goalSelector.addGoal(1, new FloatGoal(this));
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2D, false));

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
				.add(Attributes.MOVEMENT_SPEED, 0.25D)
				.add(Attributes.MAX_HEALTH, 12.0D)
				.add(Attributes.ARMOR, 2.0D)
				.add(Attributes.ATTACK_DAMAGE, 3.0D)
				.add(Attributes.ATTACK_KNOCKBACK, 0.0D)
				.add(Attributes.ATTACK_SPEED, 4.0D)
				.add(Attributes.FOLLOW_RANGE, 40.0D);
	}

	/**
	 * Extra drops on top of those from super. Each roll is independent: two 50% rolls for ROTTEN_FLESH
	 * and one 25% roll for EMERALD. Both ROTTEN_FLESH stacks drop one time in four, and on average
	 * one drops per death.
	 */
	@Override
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit)
	{
		super.dropCustomDeathLoot(level, damageSource, recentlyHit);

		if(random.nextFloat()<0.5F) {
			this.spawnAtLocation(new ItemStack(Items.ROTTEN_FLESH));
		}

		if(random.nextFloat()<0.5F) {
			this.spawnAtLocation(new ItemStack(Items.ROTTEN_FLESH));
		}

		if(random.nextFloat()<0.25F) {
			this.spawnAtLocation(new ItemStack(Items.EMERALD));
		}
	}
}
