/*
 * Gives ScorpionAbs a concrete class to register as an entity type; the constructor only forwards
 * its arguments, so every behaviour comes from the parent.
 */
package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.entity.categmob.ScorpionAbs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Sandspear scorpion: the plain ScorpionAbs.
 */
public class SSScorpion extends ScorpionAbs {
    public SSScorpion(EntityType<? extends ScorpionAbs> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
}
