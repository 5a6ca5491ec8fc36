/*
 * Sword item whose every hit applies Poison II to the struck entity and, on a small random chance,
 * also runs PoisonProcedure at the target's coordinates in its level.
 */
package fr.syririx.mawabestiary.util;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class AtrociousSword extends SwordItem {

    public AtrociousSword(Tier tier, Item.Properties builderIn) {
        super(tier, builderIn);
    }

    @Override
    public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // Apply poison effect for 3 seconds (60 ticks)
        entity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 1, true, true));
        
        // Math.random() yields values in [0,1), so a 0.03 threshold passes on roughly 3 hits in
        // 100, independently of the poison applied above.
        if (Math.random() < 0.03) {
            PoisonProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ());
        }

        return true;
    }
}
