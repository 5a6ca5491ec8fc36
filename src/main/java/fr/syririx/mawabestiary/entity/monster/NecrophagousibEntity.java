/*
 * Builds a heavier melee Monster with the same client idle loop and walk smoothing as the zombies
 * here, but with only an attack animation. m_7327_ sends event byte 1 before attacking, and
 * m_7822_ turns that byte into the attack animation. m_8099_ registers goals, createAttributes
 * supplies stats, and m_7472_ adds one guaranteed drop and several random ones on death.
 */
package fr.syririx.mawabestiary.entity.monster;

import fr.syririx.mawabestiary.init.ModItems;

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

public class NecrophagousibEntity extends Monster {
  public NecrophagousibEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
    super(pEntityType, pLevel);
    this.f_21364_ = 12;
  }

  public final AnimationState idleAnimationState = new AnimationState();
  private int idleAnimationTimeout = 0;
  public final AnimationState attackAnimationState = new AnimationState();

  @Override
  public void m_8119_() {
    super.m_8119_();
    if (this.m_9236_().m_5776_()) {
      this.setupAnimationStates();
    }
  }

  private void setupAnimationStates() {
    // Uses the same 80-step countdown as the zombies: the idle animation restarts from f_19797_
    // every 81 client calls.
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
    if (this.m_20089_() == Pose.STANDING) {
      f = Math.min(pPartialTick * 6.0F, 1.0F);
    } else {
      f = 0.0F;
    }

    this.f_267362_.m_267566_(f, 0.2F);
  }

  @Override
  public boolean m_7327_(Entity entity) {
    // The byte goes out whether or not super.m_7327_ lands the hit, and unlike the zombies no
    // effect follows a hit.
    this.m_9236_().m_7605_(this, (byte) 1);
    return super.m_7327_(entity);
  }

  // Event 1 plays the attack animation on the client.
  @Override
  public void m_7822_(byte attack) {
    if (attack == 1) {
      this.attackAnimationState.m_216977_(this.f_19797_);
    } else {
      super.m_7822_(attack);
    }
  }

  @Override
  protected SoundEvent m_7515_() {
    return SoundEvents.f_12615_;
  }

  @Override
  protected SoundEvent m_7975_(DamageSource source) {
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
    // Villager and iron golem targeting both sit at priority 3 in f_21346_. Their boolean argument
    // differs: false for villagers and true for golems.
    this.f_21346_.m_25352_(3,
        new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
    this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));

    this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.2D, false));
    this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1D));
    this.f_21346_.m_25352_(6, new HurtByTargetGoal(this));
    this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
  }

  /**
   * Adds f_22278_ at 1D, which the zombie builders here leave out. It raises f_22276_, f_22284_,
   * f_22281_ and f_22283_, and lowers f_22279_ to 0.18D.
   */
  public static AttributeSupplier.Builder createAttributes() {
    return Monster.m_21183_().m_22268_(Attributes.f_22279_, 0.18D)
        .m_22268_(Attributes.f_22276_, 45).m_22268_(Attributes.f_22284_, 10D).m_22268_(Attributes.f_22281_, 14D)
        .m_22268_(Attributes.f_22282_, 1D).m_22268_(Attributes.f_22277_, 40D)
        .m_22268_(Attributes.f_22283_, 154D).m_22268_(Attributes.f_22278_, 1D);
  }

  @Override
  protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
    super.m_7472_(source, looting, recentlyHitIn);

    // Two independent 50% rolls give 0, 1 or 2 DAMNED_FLESH, with 2 at a 25% chance.
    if (this.f_19796_.m_188501_() < 0.5F) {
      this.m_19983_(new ItemStack(ModItems.DAMNED_FLESH.get()));
    }

    if (this.f_19796_.m_188501_() < 0.5F) {
      this.m_19983_(new ItemStack(ModItems.DAMNED_FLESH.get()));
    }

    // m_188501_ returns a float below 1.0F, so this roll always succeeds. f_42416_ therefore drops
    // at least once, and the two 50% rolls that follow bring the total to 1, 2 or 3, with 3 at a
    // 25% chance.
    if (this.f_19796_.m_188501_() < 1.0F) {
      this.m_19983_(new ItemStack(Items.f_42416_));
    }

    if (this.f_19796_.m_188501_() < 0.5F) {
      this.m_19983_(new ItemStack(Items.f_42416_));
    }

    if (this.f_19796_.m_188501_() < 0.5F) {
      this.m_19983_(new ItemStack(Items.f_42416_));
    }

  }
}
