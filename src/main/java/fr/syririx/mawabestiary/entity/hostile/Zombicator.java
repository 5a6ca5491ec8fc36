/*
 * Supplies ZombicatorAbs, through the topHalf() hook, with the plain top-half entity type; the
 * registry entry is read by get() on each call instead of being kept in a field.
 */
package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.entity.ModEntities;
import fr.syririx.mawabestiary.entity.categmob.ZombicatorAbs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Zombicator extends ZombicatorAbs
{
	public Zombicator(EntityType<? extends Monster> entityType, Level level)
	{
		super(entityType, level);
	}

	@Override
	protected EntityType<? extends Zombicatorth> topHalf()
	{
		return ModEntities.ZOMBICATORTH.get();
	}
}
