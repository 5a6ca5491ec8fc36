package fr.syririx.mawabestiary.entity.ai;

import fr.syririx.mawabestiary.entity.categmob.ZombicatorAbs;

import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

/**
 * Melee attack that keeps the zombicator's synced attacking flag set while it runs, so the
 * attack animation loops.
 */
public class ZombicatorAttack extends MeleeAttackGoal
{
	private final ZombicatorAbs zombicator;

	public ZombicatorAttack(ZombicatorAbs mob, double speed, boolean followUnseen)
	{
		super(mob, speed, followUnseen);
		this.zombicator = mob;
	}

	@Override
	public void start()
	{
		super.start();
		this.zombicator.setAttacking(true);
	}

	@Override
	public void stop()
	{
		this.zombicator.setAttacking(false);
		super.stop();
	}
}
