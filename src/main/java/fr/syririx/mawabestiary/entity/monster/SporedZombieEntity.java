/*
 * Builds a zombie-like Monster that puts an effect on what it hits and, on half of its hurt calls,
 * releases an AreaEffectCloud and a particle burst. It shares IceSplitZombie's idle loop, walk
 * smoothing, sounds, goals and stats. m_6469_ flips the coin, sends event byte 2 and, on a
 * ServerLevel, spawns the cloud. m_7822_ answers byte 2 with upward particles and the defence
 * animation, and answers byte 1 from m_7327_ with the attack animation.
 */
package fr.syririx.mawabestiary.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SporedZombieEntity extends Monster {

  public SporedZombieEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
    super(pEntityType, pLevel);
    this.f_21364_ = 8;
  }

  public final AnimationState idleAnimationState = new AnimationState();
  private int idleAnimationTimeout = 0;
  public final AnimationState attAnimationState = new AnimationState();
  public final AnimationState defAnimationState = new AnimationState();

  @Override
  public void m_8119_() {
    super.m_8119_();
    if (this.m_9236_().m_5776_()) {
      this.setupAnimationStates();
    }
  }

  private void setupAnimationStates() {
    // Restarts the idle animation every 81 client calls: the countdown from 80 reaches 0, and the
    // next call restarts it.
    if (this.idleAnimationTimeout <= 0) {
      this.idleAnimationTimeout = 80;
      this.idleAnimationState.m_216977_(this.f_19797_);
    } else {
      --this.idleAnimationTimeout;
    }
  }

  @Override
  protected void m_267689_(float pPartialTick) {
    float f;
    // Example: pPartialTick 0.1 while STANDING gives 0.6; any other pose gives 0.
    if (this.m_20089_() == Pose.STANDING) {
      f = Math.min(pPartialTick * 6.0F, 1.0F);
    } else {
      f = 0.0F;
    }

    this.f_267362_.m_267566_(f, 0.2F);
  }

  @Override
  protected SoundEvent m_7515_() {
    return SoundEvents.f_12043_;
  }

  @Override
  protected SoundEvent m_7975_(DamageSource source) {
    return SoundEvents.f_12608_;
  }

  @Override
  protected SoundEvent m_5592_() {
    return SoundEvents.f_12603_;
  }

  protected SoundEvent getStepSound() {
    return SoundEvents.f_12047_;
  }

  /**
   * Plays the same fixed step sound as IceSplitZombie; pPos and pBlock play no part.
   */
  protected void m_7355_(BlockPos pPos, BlockState pBlock) {
    this.m_5496_(this.getStepSound(), 0.15F, 1.0F);
  }

  @Override
  protected void m_8099_() {
    // The priorities and goals match IceSplitZombie exactly, with f_21346_ holding the three
    // target searches and HurtByTargetGoal.
    this.f_21345_.m_25352_(1, new FloatGoal(this));
    this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    this.f_21346_.m_25352_(3,
        new NearestAttackableTargetGoal<>(this, IronGolem.class, false));
    this.f_21346_.m_25352_(4,
        new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));

    this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.2D, false));
    this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1D));
    this.f_21346_.m_25352_(7, new HurtByTargetGoal(this));
    this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
  }

  public static AttributeSupplier.Builder createAttributes() {
    return Monster.m_21183_().m_22268_(Attributes.f_22279_, 0.2D)
        .m_22268_(Attributes.f_22276_, 24).m_22268_(Attributes.f_22284_, 2D).m_22268_(Attributes.f_22281_, 3D)
        .m_22268_(Attributes.f_22282_, 1D).m_22268_(Attributes.f_22283_, 4D)
        .m_22268_(Attributes.f_22277_, 40D);
  }

  @Override
  public boolean m_7327_(Entity entity) {
    // Byte 1 is sent first, so the attack animation can play even if super.m_7327_ returns false.
    // Only a confirmed hit on a LivingEntity gets the 180-tick effect.
    this.m_9236_().m_7605_(this, (byte) 1);
    if (!super.m_7327_(entity)) return false;
    if (entity instanceof LivingEntity) ((LivingEntity) entity).m_147207_(
        new MobEffectInstance(MobEffects.f_19612_, 180), this);
    return true;
  }

  // Half of the hits release a shrinking cloud of spores around the zombie.
  @Override
  public boolean m_6469_(DamageSource source, float amount) {
    // Uses Math.random rather than f_19796_, and rolls before super.m_6469_ runs. The byte and the
    // cloud can therefore appear even when the hit is then rejected, and the return value is
    // always super's.
    if (Math.random() < 0.5) {
      this.m_9236_().m_7605_(this, (byte) 2);

      Entity directEntity1 = source.m_7640_();
      Entity sourceEntity1 = source.m_7639_();
      Level world1 = this.m_9236_();
      if (world1 instanceof ServerLevel _level) {
        // The cloud is created at the zombie's current position and added only when the level is a
        // ServerLevel.
        AreaEffectCloud portal = new AreaEffectCloud(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
        portal.m_19722_(Potions.f_43584_);
        portal.m_19712_(3);
        portal.m_19732_(-0.5f);
        portal.m_19740_(10);
        // The halving reads m_19748_ right after the setters above, and the next line divides by
        // the halved value. The value given to m_19738_ is therefore twice what the unhalved
        // m_19748_ would give.
        portal.m_19734_(portal.m_19748_() / 2);
        portal.m_19738_(-portal.m_19743_() / portal.m_19748_());
        this.m_9236_().m_7967_(portal);
      }
    }
    return super.m_6469_(source, amount);
  }

  // Event 1 plays the attack animation, event 2 the spore burst and defence animation.
  @Override
  public void m_7822_(byte attack) {
    if (attack == 1) {
      this.attAnimationState.m_216977_(this.f_19797_);
    } else if (attack == 2) {
      // All four particles start at the one point from m_20165_, m_20227_(1.1D) and m_20246_. Each
      // moves at 0.3 on Y and drifts 0.05 along a different X/Z diagonal.
      double d0 = this.m_20165_(0.0D);
      double d1 = this.m_20227_(1.1D);
      double d2 = this.m_20246_(0.0D);
      this.m_9236_().m_7106_(ParticleTypes.f_123763_, d0, d1, d2, 0.05D, 0.3D, 0.05D);
      this.m_9236_().m_7106_(ParticleTypes.f_123763_, d0, d1, d2, -0.05D, 0.3D, -0.05D);
      this.m_9236_().m_7106_(ParticleTypes.f_123763_, d0, d1, d2, 0.05D, 0.3D, -0.05D);
      this.m_9236_().m_7106_(ParticleTypes.f_123763_, d0, d1, d2, -0.05D, 0.3D, 0.05D);
      this.defAnimationState.m_216977_(this.f_19797_);
    } else {
      super.m_7822_(attack);
    }
  }

  @Override
  protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
    super.m_7472_(source, looting, recentlyHitIn);

    // Three independent 50% rolls follow super's drops: 0 to 2 f_42583_ and 0 or 1 f_42401_, so at
    // most 3 extra items drop.
    if (this.f_19796_.m_188501_() < 0.5F) {
      this.m_19983_(new ItemStack(Items.f_42583_));
    }

    if (this.f_19796_.m_188501_() < 0.5F) {
      this.m_19983_(new ItemStack(Items.f_42583_));
    }

    if (this.f_19796_.m_188501_() < 0.5F) {
      this.m_19983_(new ItemStack(Items.f_42401_));
    }
  }

  @Override
  public MobType m_6336_() {
    return MobType.f_21641_;
  }
}
