/*
 * Defines a hostile melee mob that hunts players, villagers and iron golems. The game builds its
 * attributes from createAttributes. The spawn hook runs the parent's setup and then equips the
 * mob. On death it rolls extra item drops on top of the parent's. Its goals run on two selectors,
 * one for movement and attacks and one for choosing targets.
 */
package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.init.MItems;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.level.ServerLevelAccessor;

public class Necrophagous extends Monster {

	public Necrophagous(EntityType<?extends Monster> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	/**
	 * The three sound overrides return fixed vanilla events whatever the mob's state or the damage
	 * source.
	 */
	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_12043_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource pDamageSource) {
		return SoundEvents.f_12244_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12303_;
	}

	/**
	 * Starts from the Monster base set and overrides five attribute values; it returns the
	 * builder, so the caller does the final build.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_21183_().m_22268_(Attributes.f_22279_, 0.2)
				.m_22268_(Attributes.f_22276_, 20)
				.m_22268_(Attributes.f_22281_, 3)
				.m_22268_(Attributes.f_22282_, 1)
				.m_22268_(Attributes.f_22277_, 40);
	}

	@Override
	protected void m_7472_(DamageSource pSource, int pLooting, boolean pRecentlyHit) {
		super.m_7472_(pSource, pLooting, pRecentlyHit);

		// Each roll below is independent; this one drops DAMNED_FLESH half the time.
		if (f_19796_.m_188501_() < 0.5F) {
			this.m_19983_(new ItemStack(MItems.DAMNED_FLESH.get()));
		}
		// A float from the random source is always below 1, so this drop always happens; with the
		// two 50% rolls after it the mob leaves 1 to 3 of this item, 2 on average.
		if (f_19796_.m_188501_() < 1f) {
			this.m_19983_(new ItemStack(Items.f_42749_));
		}
		if (f_19796_.m_188501_() < 0.5F) {
			this.m_19983_(new ItemStack(Items.f_42749_));
		}
		if (f_19796_.m_188501_() < 0.5F) {
			this.m_19983_(new ItemStack(Items.f_42749_));
		}
	}

	@Override
	protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
		// The main-hand item is always given. The head and chest rolls use Math.random rather than
		// the random passed in, at 28% and 15%, so both land on about 4% of spawns.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
		if (Math.random()<.28){this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));}
		if (Math.random()<.15){this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));}
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty,
			MobSpawnType pSpawnType, @Nullable SpawnGroupData pSpawnGroupData, @Nullable CompoundTag pDataTag) {
		// The parent's setup runs first; the equipment step and the second random step then use
		// the level's random source, and the parent's group data is passed back unchanged.
		SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pSpawnType, pSpawnGroupData, pDataTag);
		RandomSource randomsource = pLevel.m_213780_();
		this.m_213945_(randomsource, pDifficulty);
		this.m_213946_(randomsource, pDifficulty);

		return spawnGroupData;
	}

	@Override
	protected void m_8099_() {
		// Lower numbers win when goals compete. Players are targeted first at 2, villagers and
		// golems share 3, and only the villager goal gets false for its must-see flag. Striking
		// back at an attacker comes last among targets, at 6.
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
		// Chases at 1.2 times base speed; the false flag means it stops following a target it
		// cannot see.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.2D, false));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(6, (new HurtByTargetGoal(this)));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}
}
