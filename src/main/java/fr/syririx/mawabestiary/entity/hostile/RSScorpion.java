/*
 * A scorpion variant whose landed melee hits add Poison and Blindness; all its other behaviour
 * comes from ScorpionAbs.
 */
package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.entity.categmob.ScorpionAbs;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class RSScorpion extends ScorpionAbs {
    public RSScorpion(EntityType<? extends ScorpionAbs> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    @Override
    public boolean doHurtTarget(Entity pEntity) {
        if (!super.doHurtTarget(pEntity)) {
            return false;
        } else {
            // Both effects use amplifier 1 (level II): Poison for 80 ticks (4 seconds) and
            // Blindness for 100 ticks (5 seconds). A failed hit, or a target that is not a
            // LivingEntity, gets neither.
            if (pEntity instanceof LivingEntity) {
                ((LivingEntity)pEntity ).addEffect(new MobEffectInstance(MobEffects.POISON, 80 , 1), this);
                ((LivingEntity)pEntity ).addEffect(new MobEffectInstance(MobEffects.BLINDNESS , 100, 1), this);
            }

            return true;
        }
    }
}
