package fr.syririx.mawabestiary.entity.hostile;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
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
 * Smaller mob spawned by ZombicatorEntity on death. It uses a plain melee goal and keeps no synced
 * animation state.
 */
public class ZombicatorthEntity extends Monster
{
	public ZombicatorthEntity(EntityType<? extends Monster> entityType, Level level)
	{
		super(entityType, level);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void m_267689_(float partialTick)
	{
		float f = 0.0f;
		if (this.m_20089_() == Pose.STANDING) {
			// Same curve as ZombicatorEntity: a partialTick of 0.1 gives 0.6, capped at 1; other
			// poses stay at 0.
			f = Math.min(partialTick * 6.0f, 1.0f);
		}
		this.f_267362_.m_267566_(f, 0.2f);
	}

	@Override
	protected SoundEvent m_7515_()
	{
		return SoundEvents.f_12615_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source)
	{
		return SoundEvents.f_12646_;
	}

	@Override
	protected SoundEvent m_5592_()
	{
		// Unlike ZombicatorEntity, this returns a different event from the one for m_7975_.
		return SoundEvents.f_12645_;
	}


	@Override
	protected void m_8099_()
	{
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));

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
				.m_22268_(Attributes.f_22279_, (double)0.25F)
				.m_22268_(Attributes.f_22276_, (double)12.0F)
				.m_22268_(Attributes.f_22284_, (double)2.0F)
				.m_22268_(Attributes.f_22281_, (double)3.0F)
				.m_22268_(Attributes.f_22282_, (double)0.0F)
				.m_22268_(Attributes.f_22283_, (double)4.0F)
				.m_22268_(Attributes.f_22277_, (double)40.0F);
	}

	/**
	 * Extra drops on top of those from super. Each roll is independent: two 50% rolls for f_42583_
	 * and one 25% roll for f_42616_. Both f_42583_ stacks drop one time in four, and on average
	 * one drops per death.
	 */
	@Override
	protected void m_7472_(DamageSource damageSource, int looting, boolean isTheEntityKilledByLocalPlayer)
	{
		super.m_7472_(damageSource, looting, isTheEntityKilledByLocalPlayer);

		if(f_19796_.m_188501_()<0.5F) {
			this.m_19983_(new ItemStack(Items.f_42583_));
		}

		if(f_19796_.m_188501_()<0.5F) {
			this.m_19983_(new ItemStack(Items.f_42583_));
		}

		if(f_19796_.m_188501_()<0.25F) {
			this.m_19983_(new ItemStack(Items.f_42616_));
		}
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}
}
