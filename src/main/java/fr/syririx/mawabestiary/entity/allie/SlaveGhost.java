/*
 * Melee mob that hunts the nearest Monster-class entity and strolls and looks around when it has
 * none. registerGoals supplies the behaviour and createAttributes the base values for its
 * attribute set, so the two can be changed independently.
 */
package fr.syririx.mawabestiary.entity.allie;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * The ally a SlaveGem leaves behind. It fights hostile monsters and never targets players, even
 * when hit by one.
 */
public class SlaveGhost extends PathfinderMob {
	public SlaveGhost(EntityType<? extends PathfinderMob> pEntityType, Level level) {
		super(pEntityType, level);
	}

	@Override
	protected void registerGoals() {
		this.goalSelector.addGoal(1, new FloatGoal(this));
		// The chase runs at 1.2 times the 0.3 base speed; false means it does not keep pursuing a
		// target it has lost sight of.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2D, false));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1.0D));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		// Monster.class matches every subclass, so the other hostile mobs here that extend Monster
		// are targets too; true requires line of sight.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Monster.class, true));
	}

	/**
	 * No ATTACK_SPEED is added, unlike the hostile bases, so each hit deals the flat 4 damage.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createLivingAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.3D)
				.add(Attributes.MAX_HEALTH, 20.0D)
				.add(Attributes.ATTACK_DAMAGE, 4.0D)
				.add(Attributes.ATTACK_KNOCKBACK, 0.0D)
				.add(Attributes.FOLLOW_RANGE, 24.0D);
	}
}
