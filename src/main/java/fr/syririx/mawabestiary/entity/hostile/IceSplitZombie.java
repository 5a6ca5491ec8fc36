/*
 * A four-legged zombie whose landed hits slow the target for 180 ticks. It sends event 1 before
 * each attempt, so the attack animation plays even on a miss, and maps events 1 and 2 to the
 * inherited attack and defence animations.
 */
package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.entity.categmob.QuadropodZ;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class IceSplitZombie extends QuadropodZ {
    public IceSplitZombie(EntityType<? extends QuadropodZ> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    @Override
    public boolean doHurtTarget(Entity pEntity) {
        this.level().broadcastEntityEvent(this, (byte)1);
        if (!super.doHurtTarget(pEntity)) {
            return false;
        } else {
            // Slowness lasts 180 ticks (9 seconds) at amplifier 0, and only after the superclass
            // reports the hit landed.
            if (pEntity instanceof LivingEntity) {
                ((LivingEntity)pEntity ).addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 180 ), this);
            }

            return true;
        }
    }
    @Override
    public void handleEntityEvent(byte pId) {
        if (pId == 1) {
            this.attAnimationState.start(this.tickCount);
        } else if (pId == 2) {
            this.defAnimationState.start(this.tickCount);
        } else {
            super.handleEntityEvent(pId);
        }
    }
}
