package fr.syririx.mawabestiary.entity.hostile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * End-altered Thumper: a Thumper with its own type, texture and egg.
 */
public class EAThumper extends Thumper {
    public EAThumper(EntityType<? extends Thumper> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
}
