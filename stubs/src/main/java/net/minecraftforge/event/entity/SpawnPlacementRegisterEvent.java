// Stand-in for Forge 52 (stubs/): only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

/**
 * Ignores operation, which lacks Forge's OR and AND, and registers at once.
 */
public class SpawnPlacementRegisterEvent extends Event {
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementType placementType, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.register(entityType, placementType, heightmap, predicate);
    }

    public enum Operation {
        REPLACE
    }
}
