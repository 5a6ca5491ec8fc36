// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = register("area_effect_cloud",
            Builder.<AreaEffectCloud>of(AreaEffectCloud::new, MobCategory.MISC).sized(6.0F, 0.5F));
    public static final EntityType<Arrow> ARROW = register("arrow", Builder.<Arrow>of(Arrow::new, MobCategory.MISC).sized(0.5F, 0.5F));
    public static final EntityType<IronGolem> IRON_GOLEM = register("iron_golem", Builder.<IronGolem>of(IronGolem::new, MobCategory.MISC).sized(1.4F, 2.7F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<PolarBear> POLAR_BEAR = register("polar_bear", Builder.<PolarBear>of(PolarBear::new, MobCategory.CREATURE).sized(1.4F, 1.4F));
    public static final EntityType<SmallFireball> SMALL_FIREBALL = register("small_fireball",
            Builder.<SmallFireball>of(SmallFireball::new, MobCategory.MISC).sized(0.3125F, 0.3125F));
    public static final EntityType<Villager> VILLAGER = register("villager", Builder.<Villager>of(Villager::new, MobCategory.MISC).sized(0.6F, 1.95F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;

    EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.build(name);
        ForgeRegistries.ENTITY_TYPES.register(name, type);
        return type;
    }

    @Nullable
    public T create(Level level) {
        // No feature-flag check here; the game returns null for a type not enabled in the level.
        return factory.create(this, level);
    }

    /** Creates the entity on the block, finalizes its spawn and adds it to the level. */
    @Nullable
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T entity = create(level);
        if (entity == null) return null;
        // The game wraps the yaw to -180..180 and also turns a mob's head and body to it; here
        // only the raw 0..360 yaw is set.
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.getRandom().nextFloat() * 360.0F, 0.0F);
        // The game also plays a mob's ambient sound after finalizing.
        if (entity instanceof Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), spawnType, null);
        // The game adds passengers along with the entity; here only the entity itself is added.
        level.addFreshEntity(entity);
        return entity;
    }

    public MobCategory getCategory() {
        return category;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return key == null ? "unregistered" : key.toString();
    }

    public interface EntityFactory<T extends Entity> {
        @Nullable
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
            return new Builder<>((type, level) -> null, category);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> build(String id) {
            return new EntityType<>(factory, category, width, height);
        }
    }
}
