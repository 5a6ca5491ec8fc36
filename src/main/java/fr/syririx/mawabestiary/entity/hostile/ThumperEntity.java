package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class ThumperEntity extends Monster {
    public ThumperEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType,pLevel);

        this.f_21364_=12;
    }

    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;
    public final AnimationState attackAnimationState = new AnimationState();

    /**
     * Animation states only drive rendering, so they are advanced on the client side only.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if(this.m_9236_().m_5776_()) {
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
            this.idleAnimationState.m_216977_(this.f_19797_);
        }
        else {
            --this.idleAnimationTimeout;
        }
    }

    /**
     * Limb-swing weight ramps with partial tick, e.g. 0.1 gives 0.6 and anything from 1/6 up is
     * capped at 1; any pose but standing freezes the limbs.
     */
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

    /**
     * The animation event is sent before super resolves the hit, so the swing plays even on a
     * miss.
     */
    @Override
    public boolean m_7327_(Entity entity) {
        m_9236_().m_7605_(this, (byte)1); //Animate standard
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
        return SoundEvents.f_12598_;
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
        return SoundEvents.f_12450_;
    }

    /**
     * Full volume at pitch 0.1 gives a deep, heavy footstep.
     */
    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(this.getStepSound(), 1.0F, 0.1F);
    }

    /**
     * True only when the motion measure exceeds 3 and a 1-in-5 roll (0 out of 0..4) hits.
     */
    public boolean m_5843_() {
        return (this.m_20184_().m_165925_() > 3.00 && this.f_19796_.m_188503_(5) == 0);
    }

    /**
     * Equal numbers share a priority level, and lower numbers win when goals compete. Retaliation
     * (6) only runs when no nearer-priority target goal applies.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this,1.2D,false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(5,  new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1D));
        this.f_21346_.m_25352_(6, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }



    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21183_()
                .m_22268_(Attributes.f_22279_, (double) 0.25F)
                .m_22268_(Attributes.f_22276_, (double) 64.0F)
                .m_22268_(Attributes.f_22284_, (double) 4.0F)
                .m_22268_(Attributes.f_22281_, (double) 6.0f)
                .m_22268_(Attributes.f_22282_, (double) 10.f)
                .m_22268_(Attributes.f_22277_, (double) 40.0F)
                .m_22268_(Attributes.f_22283_, (double) 8.0F)
                .m_22268_(Attributes.f_22278_, (double) 10.0F);
    }

    /**
     * Extra rolls come on top of the super drops and ignore the looting level. Each 0.5 roll adds
     * one item on average, e.g. three 0.5 rolls give 0 to 3, 1.5 on average.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);

        // A threshold of 1 passes for every roll below 1, so with the two rolls below this item
        // drops 1 to 3 times.
        if (f_19796_.m_188501_() < 1f) {
            m_19983_(new ItemStack(Items.f_42583_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42583_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42583_));
        }

        if (f_19796_.m_188501_() < .5) {
            m_19983_(new ItemStack(Items.f_42454_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42454_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42454_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack((ItemLike) ModItems.ATROCIOUS_TOOTH.get()));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42749_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42749_));
        }

        if (f_19796_.m_188501_() < .5f) {
            m_19983_(new ItemStack(Items.f_42749_));
        }

        if (f_19796_.m_188501_() < .3f) {
            m_19983_(new ItemStack(Items.f_42401_));
        }

        if (f_19796_.m_188501_() < .25f) {
            m_19983_(new ItemStack(Items.f_42416_));
        }
    }

    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    /**
     * Returns false for any distance, multiplier or source, so the fall is not processed by this
     * entity.
     */
    public boolean m_142535_(float distance, float damageMultiplier, @NotNull DamageSource source) {
        return false;
    }
}
