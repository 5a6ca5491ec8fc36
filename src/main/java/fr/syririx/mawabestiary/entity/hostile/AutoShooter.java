/*
 * A ranged iron-and-copper mob that fights at two distances. Beyond about 3.46 blocks it fires
 * small fireballs, and closer in it starts a defensive countdown that burns everything around it
 * three times. RangedAttackGoal calls performRangedAttack, which sets the deft and attanim
 * counters. aiStep lowers both counters by one each tick while the mob is alive. tick then runs
 * def() at deft values 30, 20 and 10, and ends the attack animation at attanim 5. Entity events 1
 * to 4 carry the animation and particle cues to clients through handleEntityEvent.
 */
package fr.syririx.mawabestiary.entity.hostile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class AutoShooter extends Monster implements RangedAttackMob {
    /**
     * Ticks left in the defensive burst. It is set to 40 at close range and lowered in aiStep, so
     * def() fires at 30, 20 and 10: three pulses ten ticks apart.
     */
    private int deft;
    /**
     * Ticks left of the shooting animation. It is set to 36 on each shot, and when it reaches 5,
     * event 4 stops the animation on clients.
     */
    private int attanim;

    public AutoShooter(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.xpReward = 12;
    }

    @Override
    protected void updateWalkAnimation(float pPartialTick) {
        // The weight is 0 unless the pose is STANDING; otherwise it is the partial tick times 6,
        // capped at 1. For example, 0.1 gives 0.6, and 0.2 gives 1.2, which is capped to 1.
        float weight = this.getPose() == Pose.STANDING ? Math.min(pPartialTick * 6F, 1F) : 0F;
        this.walkAnimation.update(weight, 0.2F);
    }

    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState defAnimationState = new AnimationState();

    /**
     * Ids 1 to 4 are the events this class broadcasts: 1 starts the attack animation, 2 starts the
     * defence animation, 3 sprays flames, and 4 stops the attack animation.
     */
    @Override
    public void handleEntityEvent(byte pId) {
        if (pId == 1) {
            this.attackAnimationState.start(this.tickCount);
        } else if (pId == 2) {
            this.defAnimationState.start(this.tickCount);
        } else if (pId == 3){
            // The bound is drawn again on every pass, from 40 to 44. The loop always passes 40 and
            // stops at the first draw not above i, so it spawns 40 to 44 flames.
            for(int i = 0; i < this.random.nextInt(5) + 40; ++i) {
                this.level().addParticle(ParticleTypes.FLAME, this.getX() + this.random.nextGaussian() * 1.5D, this.getBoundingBox().maxY + this.random.nextGaussian() * 0.3F, this.getZ() + this.random.nextGaussian() * 1.5D, 0.0D, 0.0D, 0.0D);
            }
        } else if (pId == 4){
            this.attackAnimationState.stop();
        } else {
            super.handleEntityEvent(pId);
        }
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.IRON_GOLEM_DEATH;
    }

    @Nullable
    @Override
    protected SoundEvent getHurtSound(DamageSource pDamageSource) {
        return SoundEvents.IRON_GOLEM_HURT;
    }

    protected SoundEvent getStepSound() {
        return SoundEvents.COPPER_STEP;
    }

    @Override
    protected void playStepSound(BlockPos pPos, BlockState pBlock) {
        // The very low pitch of 0.1 deepens the copper step sound.
        this.playSound(this.getStepSound(), 1.0F, 0.1F);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));

        // The goal moves at speed factor 1.2 and calls performRangedAttack once every 60 ticks
        // while the target is within 36 blocks.
        this.goalSelector.addGoal(2, new RangedAttackGoal(this, 1.2D, 60, 36F));
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));


        // HurtByTargetGoal has a higher priority than nearest-player targeting, so whoever last
        // hurt the mob becomes its target first.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<Player>(this,Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes(){
        return Monster.createLivingAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.2D)
                .add(Attributes.MAX_HEALTH, 48.0D)
                .add(Attributes.ATTACK_DAMAGE, 1.0D)
                .add(Attributes.ATTACK_KNOCKBACK, 1.0D)
                .add(Attributes.FOLLOW_RANGE, 24.0D)
                .add(Attributes.STEP_HEIGHT, 1.1D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 10.0D)
                ;
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel pLevel, DamageSource pSource, boolean pRecentlyHit) {
        // Each roll below is independent of the others. nextFloat() < 1F always holds, so one
        // copper ingot always drops. The totals are 1 to 3 copper ingots, plus 50% chances of iron
        // and redstone and a 20% chance of a copper bulb.
        super.dropCustomDeathLoot(pLevel, pSource, pRecentlyHit);
        if (this.random.nextFloat() < 0.5F) {
            this.spawnAtLocation(new ItemStack(Items.IRON_INGOT));
        }

        if (this.random.nextFloat() < 1F) {
            this.spawnAtLocation(new ItemStack(Items.COPPER_INGOT));
        }

        if (this.random.nextFloat() < 0.5F) {
            this.spawnAtLocation(new ItemStack(Items.COPPER_INGOT));
        }

        if (this.random.nextFloat() < 0.5F) {
            this.spawnAtLocation(new ItemStack(Items.COPPER_INGOT));
        }
        if (this.random.nextFloat() < 0.5F) {
            this.spawnAtLocation(new ItemStack(Items.REDSTONE));
        }

        if (this.random.nextFloat() < 0.2F) {
            this.spawnAtLocation(new ItemStack(Items.WEATHERED_COPPER_BULB));
        }

    }

    @Override
    public boolean causeFallDamage(float pFallDistance, float pMultiplier, @NotNull DamageSource pSource) {
        // Returning false means no fall damage is ever taken.
        return false;
    }

    @Override
    public boolean addEffect(MobEffectInstance pEffectInstance, @Nullable Entity pEntity) {
        // Every effect is refused, whatever its source.
        return false;
    }

    @Override
    public void performRangedAttack(LivingEntity target, float pVelocity) {
        // The checks use getTarget(), but the shot is aimed at the target parameter. Without line
        // of sight, neither branch runs.
        LivingEntity livingentity = this.getTarget();
        if (livingentity != null) {
            // The threshold of 12 is a squared distance, so it is about 3.46 blocks. The two
            // conditions are exclusive: each call either shoots or starts a defence, never both.
            if (livingentity.distanceToSqr(this) > 12.0D && hasLineOfSight(livingentity)) {
                this.shoot(target);
                this.level().broadcastEntityEvent(this, (byte) 1);
                attanim = 36;
            }
            if (livingentity.distanceToSqr(this) <= 12.0D && hasLineOfSight(livingentity)) {
                this.level().broadcastEntityEvent(this, (byte) 2);
                // The pitch is 0.1 divided by a factor between 0.8 and 1.2, so it lands between
                // about 0.083 and 0.125.
                this.playSound(SoundEvents.BLAZE_AMBIENT, 0.8F, 0.1F / (this.getRandom().nextFloat() * 0.4F + 0.8F));

                deft = 40;
            }
        }
    }
    /**
     * The horizontal aim is jittered by up to one block on each axis, and the vector is then
     * normalised, so only its direction matters. For example, with dx = 6 and dz = 0, the aim lies
     * between x 5 and 7 and z −1 and 1.
     */
    private void shoot(LivingEntity target){
        double dx = target.getX() - this.getX();
        double dy = target.getY(0.5D) - this.getY(0.5D);
        double dz = target.getZ() - this.getZ();
        Vec3 direction = new Vec3(this.getRandom().triangle(dx, 1.0D), dy, this.getRandom().triangle(dz, 1.0D));
        SmallFireball smallfireball = new SmallFireball(this.level(), this, direction.normalize());
        // The fireball keeps the x and z from its constructor, but its height moves to 40% of the
        // shooter's height plus 0.4 blocks.
        smallfireball.setPos(smallfireball.getX(), this.getY(0.4D) + 0.4D, smallfireball.getZ());
        this.playSound(SoundEvents.FIRECHARGE_USE, 1.0F, 0.8F / (this.getRandom().nextFloat() * 0.4F + 0.8F));
        this.level().addFreshEntity(smallfireball);

    }
    private void def(){
        // The list includes this mob itself, because its own box lies inside the inflated one.
        List<LivingEntity> entities = this.level().getEntitiesOfClass(LivingEntity.class , this.getBoundingBox().inflate(3));

        for ( LivingEntity livingEntity : entities ){

            // Other AutoShooters and this mob are spared the 3 damage and the 12 seconds of fire.
            if (!(livingEntity instanceof AutoShooter)) {
                livingEntity.hurt(this.damageSources().mobAttack(this), 3.0F);
                livingEntity.igniteForSeconds(12);

            }
            // The broadcast sits inside the loop, so one flame burst goes out for each entity
            // found, including this mob.
            this.level().broadcastEntityEvent(this, (byte) 3);
        }
    }

    @Override
    public void tick() {
        super.tick();
        // These exact-value checks rely on deft falling by one per tick from 40.
        if(deft == 30){
            def();
        }
        if(deft == 20){
            def();
        }
        if(deft == 10){
            def();
        }
        // This ends the attack animation a few ticks before attanim reaches 0.
        if(attanim == 5){
            this.level().broadcastEntityEvent(this, (byte) 4);
        }

    }

    @Override
    public void aiStep() {

        super.aiStep();
        // The counters only fall while the mob is alive, and they stop at 0.
        if(this.isAlive()){
            if(deft > 0){
                deft--;
            }
            if(attanim > 0){
                attanim--;
            }
        }
    }
}
