/*
 * Sword item that, on about one hit in ten, deals 3 magic damage to the wielder instead of the
 * target.
 */
package fr.syririx.mawabestiary.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class EndContact extends SwordItem {

    public EndContact(Tier tier, Item.Properties builderIn) {
        super(tier, builderIn);
    }

    @Override
    public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {

        // Math.random() yields values in [0,1), so values below 0.1 pass on roughly 10% of hits;
        // other hits leave the attacker unharmed.
        if (Math.random() < 0.1) {
            sourceentity.hurt(sourceentity.damageSources().magic(), 3.0F);
        }

        return true;
    }
}
