package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.init.MItems;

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

/**
 * Heavier variant with a client-side idle loop and an attack animation triggered by entity event
 * 1.
 */
public class Necrophagousib extends Monster {
	public Necrophagousib(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		this.f_21364_ = 12;
	}

	public final AnimationState idleAnimationState = new AnimationState();
	private int idleAnimationTimeout = 0;
	public final AnimationState attackAnimationState = new AnimationState();

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Animation states exist only for rendering, so they are driven on the client alone.
		if(this.m_9236_().m_5776_()) {
			this.setupAnimationStates();
		}
	}
	
	// Restarts the idle animation every 80 ticks on the client
	private void setupAnimationStates() {
		if (this.idleAnimationTimeout <= 0) {
			this.idleAnimationTimeout = 80;
			this.idleAnimationState.m_216977_(this.f_19797_);
		}else {
			--this.idleAnimationTimeout;
		}
	}




	@Override
	protected void m_267689_(float partialTick) {
		float f;
		// Walk animation speed ramps with the partial tick while standing. For example, 0.1 gives
		// 0.6, and anything from 1/6 up gives 1. Any other pose freezes it at 0.
		if (this.m_20089_() == Pose.STANDING) {
			f = Math.min(partialTick * 6f, 1f);
		} else {
			f = 0f;
		}

		this.f_267362_.m_267566_(f, 0.2f);
	}

	@Override
	public boolean m_7327_(Entity pEntity) {
		// Event 1 is broadcast before the attack resolves, so the animation and sound play even on
		// a miss.
		this.m_9236_().m_7605_(this, (byte)1);
		return super.m_7327_(pEntity);
	}

	@Override
	public void m_7822_(byte pId) {
		// The id must match the one sent in the attack method. Other ids fall through so the
		// parent handling is kept.
		if (pId == 1){
			this.attackAnimationState.m_216977_(this.f_19797_);
			this.m_5496_(SoundEvents.f_11666_, 1, 1);
		}else{
			super.m_7822_(pId);
		}
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_12615_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource pDamageSource) {
		return SoundEvents.f_12596_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12603_;
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.2D, false));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(6, (new HurtByTargetGoal(this)));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_21183_().m_22268_(Attributes.f_22279_, 0.18)
				.m_22268_(Attributes.f_22276_, 45)
				.m_22268_(Attributes.f_22284_, 10)
				.m_22268_(Attributes.f_22281_, 14)
				.m_22268_(Attributes.f_22282_, 1)
				.m_22268_(Attributes.f_22277_, 40)
				.m_22268_(Attributes.f_22283_, 154)
				.m_22268_(Attributes.f_22278_, 1);
	}

	@Override
	protected void m_7472_(DamageSource pSource, int pLooting, boolean pRecentlyHit) {
		super.m_7472_(pSource, pLooting, pRecentlyHit);

		// Two independent 50% rolls for flesh give 0 to 2. The third item always drops once, plus
		// two more 50% rolls, giving 1 to 3.
		if (f_19796_.m_188501_() < 0.5F) {
			this.m_19983_(new ItemStack(MItems.DAMNED_FLESH.get()));
		}
		if (f_19796_.m_188501_() < 0.5F) {
			this.m_19983_(new ItemStack(MItems.DAMNED_FLESH.get()));
		}
		if (f_19796_.m_188501_() < 1f) {
			this.m_19983_(new ItemStack(Items.f_42416_));
		}
		if (f_19796_.m_188501_() < 0.5F) {
			this.m_19983_(new ItemStack(Items.f_42416_));
		}
		if (f_19796_.m_188501_() < 0.5F) {
			this.m_19983_(new ItemStack(Items.f_42416_));
		}
	}
}
