package fr.syririx.mawabestiary.util;

import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

public class PoisonProcedure {

    /**
     * Leaves at x, y, z the poison cloud GhabenhZombie leaves when hurt: radius 3, shrinking 0.5
     * per entity it affects and to nothing over half the default duration.
     */
    public static void execute(Level world, double x, double y, double z) {
        AreaEffectCloud areaeffectcloud = new AreaEffectCloud(world, x, y, z);
        areaeffectcloud.setRadius(3.0F);
        areaeffectcloud.setRadiusOnUse(-0.5F);
        areaeffectcloud.setWaitTime(10);
        areaeffectcloud.setDuration(areaeffectcloud.getDuration() / 2);
        areaeffectcloud.setRadiusPerTick(-areaeffectcloud.getRadius() / areaeffectcloud.getDuration());
        areaeffectcloud.setPotionContents(new PotionContents(Potions.POISON));
        world.addFreshEntity(areaeffectcloud);
    }
}
