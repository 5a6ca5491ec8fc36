/*
 * Defines a hostile monster that puts a timed effect on living targets it hits and, on about half
 * of the times it is hurt, releases a shrinking potion cloud. An attack broadcasts event byte 1
 * and the counter broadcasts byte 2. The event handler turns these into the attack animation, or
 * into a particle burst plus the defence animation. Meanwhile, the client tick restarts the idle
 * animation on a countdown. The class also sets its own sounds, quieter footsteps, goals,
 * attributes, extra death drops and mob type.
 */
package fr.syririx.mawabestiary.entity.hostile;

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
        super(pEntityType,pLevel);

        this.f_21364_=8;
    }

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Starts at 0, so the first client tick starts the idle animation. After that, the animation
     * restarts every 81 ticks: the countdown is reset to 80, then decremented 80 times.
     */
    private int idleAnimationTimeout = 0;
    /**
     * attAnimationState is started by event byte 1 and defAnimationState by byte 2.
     */
    public final AnimationState attAnimationState = new AnimationState();
    public final AnimationState defAnimationState = new AnimationState();

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        }
        else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        float weight;
        if (this.m_20089_() == Pose.STANDING)
        {
            weight = Math.min(pPartialTick * 6f, 1f);
        } else
        {
            weight = 0f;
        }

        this.f_267362_.m_267566_(weight, 0.2f);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12043_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12608_;
    }

    protected SoundEvent getStepSound() {
        return SoundEvents.f_12047_;
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(this.getStepSound(), 0.15F, 1F);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, false));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this,1.2D,false));
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1D));
        this.f_21346_.m_25352_(7, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21183_()
                .m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22276_, (double) 24.0F)
                .m_22268_(Attributes.f_22284_, (double) 2F)
                .m_22268_(Attributes.f_22281_, (double) 3.0f)
                .m_22268_(Attributes.f_22282_, (double) 1.f)
                .m_22268_(Attributes.f_22283_, (double) 4F)
                .m_22268_(Attributes.f_22277_, (double) 40.0F);
    }

    @Override
    public boolean m_7327_(Entity entity) {
        m_9236_().m_7605_(this, (byte)1); //Animate standard
        if(!super.m_7327_(entity)) return false; //Super means "Apply standard behavior"
        if (entity instanceof LivingEntity) {
            ((LivingEntity) entity).m_147207_(new MobEffectInstance(MobEffects.f_19612_, 180), this);
        }
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // 50% Chance of counter effect
        if (Math.random() < 0.5) {
            m_9236_().m_7605_(this, (byte)2); //Animate counter effect
            Level world = m_9236_();
            Entity entity = this;
            damagesource.m_7639_();
            damagesource.m_7640_();
            // Spawn a shrinking potion cloud at the zombie's position
            if (world instanceof ServerLevel) {
                AreaEffectCloud areaeffectcloud = new AreaEffectCloud(m_9236_(), m_20185_(), m_20186_(), m_20189_());
                areaeffectcloud.m_19722_(Potions.f_43584_);
                // Radius starts at 3, each use shrinks it by 0.5, and the cloud waits 10 ticks
                // before applying.
                areaeffectcloud.m_19712_(3.0F);
                areaeffectcloud.m_19732_(-0.5F);
                areaeffectcloud.m_19740_(10);
                // Halves whatever duration the cloud starts with.
                areaeffectcloud.m_19734_(areaeffectcloud.m_19748_() / 2);
                // Radius per tick is minus the radius over the duration, so the cloud shrinks to
                // nothing just as its duration ends. With a duration of 300, the radius of 3 falls
                // by 0.01 each tick.
                areaeffectcloud.m_19738_(-areaeffectcloud.m_19743_() / areaeffectcloud.m_19748_());
                m_9236_().m_7967_(areaeffectcloud);
            }
        }
        return super.m_6469_(damagesource, amount);
    }

    @Override
    public void m_7822_(byte attack) {
        //Animate Standard Attack
        if (attack == 1) {
            this.attAnimationState.m_216977_(this.f_19797_);
        }
        //------------------------BECAUSE COUNTER EFFECT ATTACK-------------------------------
        else if (attack == 2) {
            // With a scale of 0, x and z are the entity's position. y sits at 1.1 of its height
            // above its base, so the particles start just above the head.
            double x = m_20165_(0d);
            double y = m_20227_(1.1d);
            double z = m_20246_(0d);
            // All four particles rise at 0.3 and spread 0.05 sideways, one in each diagonal
            // direction.
            m_9236_().m_7106_(ParticleTypes.f_123763_, x, y, z, 0.05d, 0.3d, 0.05d);
            m_9236_().m_7106_(ParticleTypes.f_123763_, x, y, z, -0.05d, 0.3d, -0.05d);
            m_9236_().m_7106_(ParticleTypes.f_123763_, x, y, z, 0.05d, 0.3d, -0.05d);
            m_9236_().m_7106_(ParticleTypes.f_123763_, x, y, z, -0.05d, 0.3d, 0.05d);
            this.defAnimationState.m_216977_(this.f_19797_);
        } else {
            super.m_7822_(attack);
        }
    }

    //Custom loot table here.
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        // Added after the inherited drops. Two 50% rolls drop the first item 0, 1 or 2 times (25%,
        // 50%, 25%), and the second item drops once on half of deaths.
        super.m_7472_(source, looting, recentlyHitIn);

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42583_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42583_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42401_));
        }
    }

    public MobType m_6336_() {
        return MobType.f_21641_;
    }
}
