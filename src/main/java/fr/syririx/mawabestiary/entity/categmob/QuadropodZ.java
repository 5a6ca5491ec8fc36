/*
 * Abstract hostile base that gives the quadruped zombies their goals, attributes, sounds and
 * client-side animation clock. Each tick runs the base update, then on the client only counts down
 * the timer that restarts idleAnimationState. attAnimationState and defAnimationState are only
 * declared in this class; nothing here starts or stops them.
 */
package fr.syririx.mawabestiary.entity.categmob;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * What both quadruped zombies share (GhabenhZombie, IceSplitZombie); each adds its own hits and
 * entity events.
 */
public abstract class QuadropodZ extends Monster {

    public QuadropodZ(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType,pLevel);

        // Overrides the experience reward given on death with 8.
        this.xpReward=8;
    }

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Starts at 0, so the first client tick starts the idle loop at once.
     */
    private int idleAnimationTimeout = 0;
    public final AnimationState attAnimationState = new AnimationState();
    public final AnimationState defAnimationState = new AnimationState();

    /**
     * Animation states only drive rendering, so they are advanced on the client side only.
     */
    @Override
    public void tick() {
        super.tick();
        if(this.level().isClientSide()) {
            setupAnimationStates();
        }
    }

    /**
     * Restarts the idle loop every 81 client ticks: a start sets 80, then 80 decrements reach 0,
     * and the next tick restarts.
     */
    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 80;
            this.idleAnimationState.start(this.tickCount);
        }
        else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void updateWalkAnimation(float pPartialTick) {
        // Multiplies the argument by 6 and caps it at 1, so 0.1 gives 0.6 and 0.2 gives 1; any
        // pose but STANDING gives 0.
        float weight = this.getPose() == Pose.STANDING ? Math.min(pPartialTick * 6f, 1f) : 0f;
        // 0.2 moves the walk speed a fifth of the way toward weight on each call, so starting from
        // 0 with a weight of 1 it goes 0.2, then 0.36.
        this.walkAnimation.update(weight, 0.2f);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.HUSK_AMBIENT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.ZOMBIE_DEATH;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource pDamageSource) {
        return SoundEvents.ZOMBIE_HURT;
    }

    /**
     * Not an override; playStepSound below reads it, so a different step sound goes here.
     */
    protected SoundEvent getStepSound() {
        return SoundEvents.HUSK_STEP;
    }

    /**
     * Plays the custom step sound at 0.15 volume, so footsteps stay quiet.
     */
    @Override
    protected void playStepSound(BlockPos pPos, BlockState pBlock) {
        // The position and block are ignored, so every surface gives the same step.
        this.playSound(this.getStepSound(), 0.15F, 1F);
    }

    /**
     * Lower numbers win: players (2), then golems (3), then villagers (4); retaliation (7) only
     * when none of those is chosen.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // Players and villagers need line of sight (true); the golem search at 3 passes false, so
        // a golem can be picked unseen.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, false));
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
        // Closes in at 1.2 times the 0.2 base speed; false drops the chase when the target is out
        // of sight.
        this.goalSelector.addGoal(5, new MeleeAttackGoal(this,1.2D,false));
        this.goalSelector.addGoal(6, new RandomStrollGoal(this, 1D));
        this.targetSelector.addGoal(7, new HurtByTargetGoal(this));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
    }

    /**
     * Base values for both quadrupeds: 24 health, 2 armor, 3 damage and a 40-block follow range,
     * which bounds how far the target searches look.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createLivingAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.2)
                .add(Attributes.MAX_HEALTH, 24.0D)
                .add(Attributes.ARMOR, 2.0D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D)
                .add(Attributes.ATTACK_KNOCKBACK, 1.0D)
                .add(Attributes.ATTACK_SPEED, 4.0D)
                .add(Attributes.FOLLOW_RANGE, 40.0D);
    }
}
