package fr.syririx.mawabestiary.entity.hostile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * The top half a VZombicator leaves on death.
 */
public class VZombicatorth extends Zombicatorth
{
	public VZombicatorth(EntityType<? extends Monster> entityType, Level level)
	{
		super(entityType, level);
	}
}
