/*
 * Defines a hostile melee monster: its base attributes, its action and target goals, its sounds,
 * extra random drops on death, and the animation states a client model reads. On the client, each
 * tick advances a countdown that restarts the idle animation. Every attack broadcasts event byte
 * 1, and the event handler turns that byte into the attack animation.
 */
package fr.syririx.mawabestiary.entity.hostile;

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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class NecrophagousibEntity extends Monster {
    public NecrophagousibEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType,pLevel);

        this.f_21364_=12;
    }

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Ticks left before the idle animation restarts. Starting at 0 makes the first client tick
     * start it at once.
     */
    private int idleAnimationTimeout = 0;
    public final AnimationState attackAnimationState = new AnimationState();

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    /**
     * From 0, the idle animation starts at the entity's tick count and the countdown is set to 80.
     * The next 80 ticks count it back down to 0, and the tick after that restarts it, so one cycle
     * lasts 81 ticks.
     */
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
    public boolean m_7327_(Entity entity) {
        m_9236_().m_7605_(this, (byte)1); //Animate standard
        m_5496_(SoundEvents.f_11667_, 1, 1); //New Sound
        return super.m_7327_(entity); //Super means "Apply standard behavior"
    }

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
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12596_;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this,1.2D,false));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1D));
        this.f_21346_.m_25352_(6, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    /**
     * Starts from the Monster defaults and overrides eight attributes, returning the builder
     * rather than a finished supplier.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21183_()
                .m_22268_(Attributes.f_22279_, 0.18)
                .m_22268_(Attributes.f_22276_, (double) 45.0F)
                .m_22268_(Attributes.f_22284_, (double) 10.0F)
                .m_22268_(Attributes.f_22281_, (double) 14.0f)
                .m_22268_(Attributes.f_22282_, (double) 1.f)
                .m_22268_(Attributes.f_22277_, (double) 40.0F)
                .m_22268_(Attributes.f_22283_, (double) 154.0F)
                .m_22268_(Attributes.f_22278_, (double) 1.0F);
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack((ItemLike) ModItems.DAMNED_FLESH.get()));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack((ItemLike) ModItems.DAMNED_FLESH.get()));
        }

        if (f_19796_.m_188501_() < 1f) {
            m_19983_(new ItemStack(Items.f_42416_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42416_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42416_));
        }
    }
}
