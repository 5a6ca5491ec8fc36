/*
 * Defines a melee monster whose animations run on the client copy. tick restarts the idle state on
 * a fixed cycle. doHurtTarget on the server broadcasts event 1, and handleEntityEvent on each
 * client turns it into the attack state. GalvanizerM reads both public states. updateWalkAnimation
 * shapes the limb-swing speed, the goals drive strolling and chasing, and createAttributes
 * supplies the stats the melee goal and the hurt logic read.
 */
package fr.syririx.mawabestiary.entity.hostile;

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
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Tall melee mob. GalvanizerM plays its idle loop and the attack swing that entity event 1 starts.
 */
public class Galvanizer extends Monster {
    public Galvanizer(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Starting at 0 makes the first client tick start the idle loop at once.
     */
    private int idleAnimationTimeout = 0;
    public final AnimationState attackAnimationState = new AnimationState();

    /**
     * Client side only: the idle loop restarts every 81 ticks, as in Thumper.
     */
    @Override
    public void tick() {
        super.tick();
        // The server never starts these states; they exist only to be read by the renderer.
        if(this.level().isClientSide()) {
            if(this.idleAnimationTimeout <= 0) {
                this.idleAnimationTimeout = 80;
                this.idleAnimationState.start(this.tickCount);
            } else {
                --this.idleAnimationTimeout;
            }
        }
    }

    @Override
    protected void updateWalkAnimation(float pPartialTick) {
        // The incoming value is scaled by 6 and capped at 1, so 0.1 gives 0.6 and anything from
        // 1/6 up gives full speed. Any pose other than STANDING forces 0, which stops the legs.
        float weight = this.getPose() == Pose.STANDING ? Math.min(pPartialTick * 6f, 1f) : 0f;
        // The walk speed moves 20% of the way toward the target each call, which smooths starts
        // and stops.
        this.walkAnimation.update(weight, 0.2f);
    }

    @Override
    public boolean doHurtTarget(Entity entity) {
        // Sent before the damage roll, so the client-side swing plays whatever the outcome.
        level().broadcastEntityEvent(this, (byte)1); // swing even on a miss
        return super.doHurtTarget(entity);
    }

    @Override
    public void handleEntityEvent(byte pId) {
        if (pId == 1) {
            this.attackAnimationState.start(this.tickCount);
        } else {
            // Any other id falls through to the inherited handling, which keeps the standard
            // events working.
            super.handleEntityEvent(pId);
        }
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win. Staying afloat beats attacking, and attacking beats strolling or
        // looking around.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // Speed factor 1.0; false means the chase drops once the target is out of sight.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0D, false));
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
        // Retaliation outranks picking the nearest player, which needs line of sight (true).
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Attack damage and follow range are not in the living base set, so they are added here.
        // doHurtTarget deals 8 damage with knockback 1, and the mob spots targets within 32
        // blocks.
        return Monster.createLivingAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.MAX_HEALTH, 60.0D)
                .add(Attributes.ATTACK_DAMAGE, 8.0D)
                .add(Attributes.ATTACK_KNOCKBACK, 1.0D)
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }
}
