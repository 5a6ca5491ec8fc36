// Stand-in host (stubs/): not part of Minecraft; runs the loaded mod in the flat world.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** The natural spawner: each tick, one pack of a listed type, 24 to 48 blocks from the player, where its rule allows. */
final class Spawner {
    private static final int MONSTER_CAP = 70;
    private final List<Entry> entries = new ArrayList<>();
    private final ServerLevel level;
    private final Player player;
    private final RandomSource random = RandomSource.create();

    /** Reads the forge:add_spawns biome modifiers that reach the overworld. */
    Spawner(Loader loader, ServerLevel level, Player player) {
        this.level = level;
        this.player = player;
        for (String path : loader.resources("data/")) {
            if (!path.matches("data/[^/]+/forge/biome_modifier/.+\\.json")) continue;
            try (InputStream in = loader.open(path)) {
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                if (!"forge:add_spawns".equals(json.get("type").getAsString()) || !overworld(json.get("biomes"))) continue;
                JsonElement spawners = json.get("spawners");
                for (JsonElement s : spawners.isJsonArray() ? spawners.getAsJsonArray().asList() : List.of(spawners)) {
                    JsonObject o = s.getAsJsonObject();
                    EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse(o.get("type").getAsString()));
                    if (type != null) entries.add(new Entry(type, o.get("weight").getAsInt(), o.get("minCount").getAsInt(), o.get("maxCount").getAsInt()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static boolean overworld(JsonElement biomes) {
        if (biomes.isJsonArray()) return biomes.getAsJsonArray().asList().stream().anyMatch(Spawner::overworld);
        String b = biomes.getAsString();
        // Forge resolves the full biome set, but this stub only matches these two strings, so a
        // modifier naming other biomes or tags is skipped.
        return b.equals("#minecraft:is_overworld") || b.equals("minecraft:plains");
    }

    void tick() {
        if (entries.isEmpty()) return;
        int monsters = 0;
        for (Entity e : level.getAllEntities()) {
            if (e.isAlive() && e.getType().getCategory() == MobCategory.MONSTER) monsters++;
        }
        // Vanilla scales the monster cap of 70 by the number of chunks near players; here every
        // living monster in the level counts against a flat 70.
        if (monsters >= MONSTER_CAP) return;
        int total = entries.stream().mapToInt(Entry::weight).sum();
        int pick = random.nextInt(total);
        Entry entry = entries.get(0);
        for (Entry e : entries) {
            if ((pick -= e.weight) < 0) {
                entry = e;
                break;
            }
        }
        int count = entry.minCount + random.nextInt(entry.maxCount - entry.minCount + 1);
        for (int i = 0; i < count; i++) {
            double angle = random.nextDouble() * Math.PI * 2, dist = 24 + random.nextDouble() * 24;
            // Vanilla takes the height from the terrain and spreads a pack around one start point;
            // here each mob gets its own random spot at the fixed ground height.
            BlockPos pos = BlockPos.containing(player.getX() + Math.cos(angle) * dist, Level.GROUND, player.getZ() + Math.sin(angle) * dist);
            spawn(entry.type, pos);
        }
    }

    private <T extends Entity> void spawn(EntityType<T> type, BlockPos pos) {
        if (!SpawnPlacements.isSpawnPositionOk(type, level, pos) || !SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random)) return;
        T entity = type.create(level);
        if (entity == null) return;
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, random.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.NATURAL, null);
        level.addFreshEntity(entity);
    }

    private record Entry(EntityType<?> type, int weight, int minCount, int maxCount) {
    }
}
