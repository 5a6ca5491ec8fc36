/*
 * Builds a zombie-like Monster that puts an effect on whatever it hits and scatters eight ice
 * projectiles around itself when a hit is accepted. On the client side, m_8119_ drives a repeating
 * idle animation, and m_7822_ starts the attack or defence animation when it receives event byte 1
 * or 2. m_7327_ sends byte 1 through m_7605_ each time it attacks. m_8099_ registers the movement
 * and targeting goals, and createAttributes supplies the base stats. m_6469_ and m_7472_ add the
 * hurt reaction and the extra death drops.
 */
package fr.syririx.mawabestiary.entity.monster;

import fr.syririx.mawabestiary.entity.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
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
import net.minecraft.world.level.block.state.BlockState;

public class IceSplitZombie extends Monster {

  public static final int DEF_T = 100;

  public IceSplitZombie(EntityType<? extends Monster> pEntityType, Level pLevel) {
    super(pEntityType, pLevel);
    this.f_21364_ = 8;
  }

  public final AnimationState idleAnimationState = new AnimationState();
  /**
   * Counts down client updates until the idle animation restarts; starting at 0 makes the first
   * call start the idle animation at once.
   */
  private int idleAnimationTimeout = 0;
  public final AnimationState attAnimationState = new AnimationState();
  public final AnimationState defAnimationState = new AnimationState();

  @Override
  public void m_8119_() {
    super.m_8119_();
    // Animation states are only advanced when m_5776_ holds, so this countdown never moves on the
    // other side.
    if (this.m_9236_().m_5776_()) {
      this.setupAnimationStates();
    }
  }

  private void setupAnimationStates() {
    // Restarts the idle animation every 81 calls. The call that finds 0 sets 80 and starts the
    // animation from f_19797_, the next 80 calls count down to 0, and the call after that restarts
    // it.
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
    // Only the STANDING pose feeds a speed into f_267362_; any other pose passes 0. Example:
    // pPartialTick 0.1 gives 0.6, while 0.2 gives 1.2, which is capped to 1.0.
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
   * Ignores pPos and pBlock, so every step plays the same getStepSound() with 0.15F and 1.0F,
   * whatever the block.
   */
  protected void m_7355_(BlockPos pPos, BlockState pBlock) {
    this.m_5496_(this.getStepSound(), 0.15F, 1.0F);
  }

  @Override
  protected void m_8099_() {
    // f_21345_ receives the float, melee, stroll and look goals, and f_21346_ receives only the
    // three target searches and HurtByTargetGoal; the numbers 1 to 8 are used once each across
    // both sets.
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

  /**
   * Starts from Monster.m_21183_ and overrides seven attributes with exactly the values that
   * SporedZombieEntity uses.
   */
  public static AttributeSupplier.Builder createAttributes() {
    return Monster.m_21183_().m_22268_(Attributes.f_22279_, 0.2D)
        .m_22268_(Attributes.f_22276_, 24).m_22268_(Attributes.f_22284_, 2D).m_22268_(Attributes.f_22281_, 3D)
        .m_22268_(Attributes.f_22282_, 1D).m_22268_(Attributes.f_22283_, 4D)
        .m_22268_(Attributes.f_22277_, 40D);
  }

  @Override
  public boolean m_7327_(Entity entity) {
    // Byte 1 is sent before super.m_7327_ runs, so the attack animation plays even when the hit
    // fails and the method returns false.
    this.m_9236_().m_7605_(this, (byte) 1);
    if (!super.m_7327_(entity)) return false;
    // The effect lasts 180 ticks, reaches only LivingEntity targets that super.m_7327_ reported as
    // hit, and names this zombie as its source.
    if (entity instanceof LivingEntity) ((LivingEntity) entity).m_147207_(
        new MobEffectInstance(MobEffects.f_19597_, 180), this);
    return true;
  }

  // Every hit taken spawns a ring of ice projectiles around the zombie.
  @Override
  public boolean m_6469_(DamageSource source, float amount) {
    // The position is read before super.m_6469_ runs, so the ring is placed around where the
    // zombie stood when the hit arrived.
    double posX = this.m_20185_();
    double posY = this.m_20186_();
    double posZ = this.m_20189_();

    EntityType<?> ICEPROJ = ModEntities.ICEPROJECTILE.get();
    Entity directEntity1 = source.m_7640_();
    Entity sourceEntity1 = source.m_7639_();
    Level world1 = this.m_9236_();
    // Projectiles spawn only on a ServerLevel, and only when super.m_6469_ accepts the hit.
    boolean hurt = super.m_6469_(source, amount);
    if (hurt && world1 instanceof ServerLevel _level) {
      // The eight spawns cover every X/Z offset of -1, 0 or +1 except the centre, all at posY.
      // BlockPos.m_274561_ rounds each coordinate down to a block, so posX 10.7 plus 1.0 gives
      // block 11.
      ICEPROJ.m_262496_(_level, BlockPos.m_274561_(posX + 1.0, posY, posZ), MobSpawnType.MOB_SUMMONED);
      ICEPROJ.m_262496_(_level, BlockPos.m_274561_(posX - 1.0, posY, posZ + 1.0), MobSpawnType.MOB_SUMMONED);
      ICEPROJ.m_262496_(_level, BlockPos.m_274561_(posX - 1.0, posY, posZ), MobSpawnType.MOB_SUMMONED);
      ICEPROJ.m_262496_(_level, BlockPos.m_274561_(posX - 1.0, posY, posZ - 1.0), MobSpawnType.MOB_SUMMONED);
      ICEPROJ.m_262496_(_level, BlockPos.m_274561_(posX, posY, posZ + 1.0), MobSpawnType.MOB_SUMMONED);
      ICEPROJ.m_262496_(_level, BlockPos.m_274561_(posX + 1.0, posY, posZ - 1.0), MobSpawnType.MOB_SUMMONED);
      ICEPROJ.m_262496_(_level, BlockPos.m_274561_(posX, posY, posZ - 1.0), MobSpawnType.MOB_SUMMONED);
      ICEPROJ.m_262496_(_level, BlockPos.m_274561_(posX + 1.0, posY, posZ + 1.0), MobSpawnType.MOB_SUMMONED);
    }
    return hurt;
  }

  // Event 1 plays the attack animation, event 2 the defence animation.
  @Override
  public void m_7822_(byte attack) {
    if (attack == 1) {
      this.attAnimationState.m_216977_(this.f_19797_);
    } else if (attack == 2) {
      this.defAnimationState.m_216977_(this.f_19797_);
    } else {
      super.m_7822_(attack);
    }
  }

  @Override
  protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
    super.m_7472_(source, looting, recentlyHitIn);

    // Three independent 50% rolls follow the normal drops from super.m_7472_. The two f_42583_
    // rolls give 0, 1 or 2 items, with 2 at a 25% chance, and one roll gives f_41980_, so 0 to 3
    // extra items drop.
    if (this.f_19796_.m_188501_() < 0.5F) {
      this.m_19983_(new ItemStack(Items.f_42583_));
    }

    if (this.f_19796_.m_188501_() < 0.5F) {
      this.m_19983_(new ItemStack(Items.f_42583_));
    }

    if (this.f_19796_.m_188501_() < 0.5F) {
      this.m_19983_(new ItemStack(Items.f_41980_));
    }
  }

  @Override
  public MobType m_6336_() {
    return MobType.f_21641_;
  }

}
