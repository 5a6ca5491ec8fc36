// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** One flat world: solid ground below y 64, open sky above, a day clock, difficulty normal. */
public abstract class Level implements LevelAccessor {
    /**
     * Particles and sounds are only counted by name, never shown, and entities live in an id map
     * that addFreshEntity fills after posting the join event; nothing here advances dayTime.
     */
    public static final int GROUND = 64; // stand-in: the first free block above the ground
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final DamageSources damageSources = new DamageSources();
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
    protected final Map<String, Integer> particles = new LinkedHashMap<>();
    protected final Map<String, Integer> sounds = new LinkedHashMap<>();
    protected long dayTime;

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    @Override
    public Difficulty getDifficulty() {
        return Difficulty.NORMAL;
    }

    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        // Inhabited time and moon brightness are fixed at 0, so the local difficulty rests only on
        // difficulty and dayTime.
        return new DifficultyInstance(getDifficulty(), dayTime, 0, 0);
    }

    public long getDayTime() {
        return dayTime;
    }

    /** The sun is up from 0 to 12000 of each 24000-tick day. */
    public boolean isDay() {
        return dayTime % 24000 < 12000;
    }

    public boolean canSeeSky(BlockPos pos) {
        return pos.getY() >= GROUND;
    }

    /** Day: full light under the open sky; night: dark. */
    public int getMaxLocalRawBrightness(BlockPos pos) {
        return isDay() && canSeeSky(pos) ? 15 : 0;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return (pos.getY() < GROUND ? Blocks.GRASS_BLOCK : Blocks.AIR).defaultBlockState();
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.merge(particle.toString(), 1, Integer::sum);
    }

    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.merge(sound.getLocation().toString(), 1, Integer::sum);
    }

    public boolean addFreshEntity(Entity entity) {
        // The entity is refused only when it is removed or post returns true.
        if (entity.isRemoved() || MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.put(entity.getId(), entity);
        return true;
    }

    @Nullable
    public Entity getEntity(int id) {
        return entities.get(id);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities.values()) {
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    /** There is no separate client world: the event reaches the entity at once. */
    public void broadcastEntityEvent(Entity entity, byte id) {
        entity.handleEntityEvent(id);
    }
}
