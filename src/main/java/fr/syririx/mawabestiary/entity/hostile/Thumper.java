/*
 * A heavy melee monster whose server goals hunt players, iron golems and villagers, and whose
 * client copy drives two animation states for its model: an idle loop restarted by a countdown in
 * tick, and an attack clip. The attack clip crosses the network: doHurtTarget on the server
 * broadcasts entity event 1, and handleEntityEvent on each client starts attackAnimationState when
 * it receives it. updateWalkAnimation sets the walk weight, and dropCustomDeathLoot rolls extra
 * drops on top of the inherited loot.
 */
package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.init.MItems;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class Thumper extends Monster {
    public Thumper(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType,pLevel);

        this.xpReward=12;
    }

    /**
     * The model's setupAnim reads this after casting the entity to Thumper; it is started only on
     * the client, from setupAnimationStates.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Ticks left before the idle clip restarts; starting at 0 makes the first client tick start it
     * at once.
     */
    private int idleAnimationTimeout = 0;
    public final AnimationState attackAnimationState = new AnimationState();

    @Override
    public void tick() {
        super.tick();
        if(this.level().isClientSide()) {
            // Animation states only affect drawing, so the server skips them.
            setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        // From 80 the counter drops by one per tick to 0, and the clip restarts on the tick after
        // that, so the idle loop starts every 81 ticks.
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
        float weight;
        if (this.getPose() == Pose.STANDING)
        {
            // The target speed grows with partialTick: 0.1 gives 0.6, and anything from 1/6 up is
            // capped at 1; any pose other than STANDING gives 0, so the legs stop.
            weight = Math.min(pPartialTick * 6f, 1f);
        } else
        {
            weight = 0f;
        }

        // Each call moves the walk speed 0.2 of the way toward weight, so the legs ease in and out
        // instead of snapping.
        this.walkAnimation.update(weight, 0.2f);
    }

    @Override
    public boolean doHurtTarget(Entity entity) {
        // The event is sent before the damage call, so the clip plays on clients whether or not
        // the hit lands; handleEntityEvent below handles id 1.
        level().broadcastEntityEvent(this, (byte)1); //Animate standard
        return super.doHurtTarget(entity); //Super means "Apply standard behavior"
    }

    @Override
    public void handleEntityEvent(byte pId) {
        if (pId == 1) {
            this.attackAnimationState.start(this.tickCount);
        } else {
            super.handleEntityEvent(pId);
        }
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.ZOMBIE_AMBIENT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.ZOMBIE_DEATH;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource pDamageSource) {
        return SoundEvents.ZOMBIE_HURT;
    }

    protected SoundEvent getStepSound() {
        return SoundEvents.STONE_STEP;
    }

    @Override
    protected void playStepSound(BlockPos pPos, BlockState pBlock) {
        // A pitch of 0.1 plays the stone step very low, at volume 1.
        this.playSound(this.getStepSound(), 1.0F, 0.1F);
    }

    public boolean canSpawnSprintParticle() {
        // This needs horizontal speed squared above 3, which is faster than about 1.73 blocks per
        // tick, and even then passes only one time in five.
        return (this.getDeltaMovement().horizontalDistanceSqr() > 3.00 && this.random.nextInt(5) == 0);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win: floating in water comes first, then melee at 1.2 times move speed,
        // which stops following a target it cannot see.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(4, new MeleeAttackGoal(this,1.2D,false));
        // Targets rank as players (3), iron golems (4), villagers (5), then whoever hurt it (6);
        // true requires line of sight, so villagers are picked without it.
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(5,  new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 1D));
        this.targetSelector.addGoal(6, new HurtByTargetGoal(this));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
    }



    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createLivingAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.MAX_HEALTH, 64.0D)
                .add(Attributes.ARMOR, 4.0D)
                .add(Attributes.ATTACK_DAMAGE, 6.0D)
                .add(Attributes.ATTACK_KNOCKBACK, 10.0D)
                .add(Attributes.FOLLOW_RANGE, 40.0D)
                .add(Attributes.ATTACK_SPEED, 8.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 10.0D);
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHitIn) {
        super.dropCustomDeathLoot(level, source, recentlyHitIn);

        // nextFloat is always below 1, so one rotten flesh always drops; with the two 50% rolls
        // after it, a death gives 1 to 3, 2 on average.
        if (random.nextFloat() < 1f) {
            spawnAtLocation(new ItemStack(Items.ROTTEN_FLESH));
        }

        if (random.nextFloat() < .5f) {
            spawnAtLocation(new ItemStack(Items.ROTTEN_FLESH));
        }

        if (random.nextFloat() < .5f) {
            spawnAtLocation(new ItemStack(Items.ROTTEN_FLESH));
        }

        // Leather and iron nuggets each get three independent 50% rolls, giving 0 to 3 of each and
        // 1.5 on average.
        if (random.nextFloat() < .5) {
            spawnAtLocation(new ItemStack(Items.LEATHER));
        }

        if (random.nextFloat() < .5f) {
            spawnAtLocation(new ItemStack(Items.LEATHER));
        }

        if (random.nextFloat() < .5f) {
            spawnAtLocation(new ItemStack(Items.LEATHER));
        }

        if (random.nextFloat() < .5f) {
            spawnAtLocation(new ItemStack(MItems.ATROCIOUS_TOOTH.get()));
        }

        if (random.nextFloat() < .5f) {
            spawnAtLocation(new ItemStack(Items.IRON_NUGGET));
        }

        if (random.nextFloat() < .5f) {
            spawnAtLocation(new ItemStack(Items.IRON_NUGGET));
        }

        if (random.nextFloat() < .5f) {
            spawnAtLocation(new ItemStack(Items.IRON_NUGGET));
        }

        if (random.nextFloat() < .3f) {
            spawnAtLocation(new ItemStack(Items.STRING));
        }

        if (random.nextFloat() < .25f) {
            spawnAtLocation(new ItemStack(Items.IRON_INGOT));
        }
    }

    /**
     * Returning false applies no fall damage, however far it falls.
     */
    public boolean causeFallDamage(float distance, float damageMultiplier, @NotNull DamageSource source) {
        return false;
    }
}
