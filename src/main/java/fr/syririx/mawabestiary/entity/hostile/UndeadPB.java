package fr.syririx.mawabestiary.entity.hostile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A polar bear that hunts players on sight; the rest, its attack and its attributes
 * (PolarBear.createAttributes()), are the polar bear's.
 */
public class UndeadPB extends PolarBear {
	public UndeadPB(EntityType<? extends PolarBear> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}
}
