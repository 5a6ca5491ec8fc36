// Stand-in host (stubs/): not part of Minecraft; runs the loaded mod in the flat world.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.registries.ForgeRegistries;

/** The console: one flat world with one player, driven one command a line. */
public class Host {
    private final Loader loader;
    private final ServerLevel level = new ServerLevel();
    private final Player player;
    private final Spawner spawner;

    public Host(Loader loader) {
        this.loader = loader;
        ItemStack.EMPTY.getItem(); // registers the vanilla items
        player = new Player(level, new BlockPos(0, ServerLevel.GROUND, 0), 0.0F);
        level.addFreshEntity(player);
        spawner = new Spawner(loader, level, player);
        level.drainEffects();
    }

    public ServerLevel level() {
        return level;
    }

    public Player player() {
        return player;
    }

    /** Runs one command; returns what it did, the entities that joined or died, then the particles and sounds it caused. */
    public String execute(String line) {
        Map<Entity, Boolean> before = new LinkedHashMap<>();
        level.getAllEntities().forEach(e -> before.put(e, e.isAlive()));
        List<String> out = new ArrayList<>();
        try {
            out.add(run(line.trim().split("\\s+")));
        } catch (RuntimeException e) {
            out.add("error: " + e);
        }
        for (Entity e : level.getAllEntities()) {
            if (!before.containsKey(e)) out.add("joined: " + describe(e));
        }
        before.forEach((e, alive) -> {
            if (alive && !e.isAlive()) out.add((e instanceof LivingEntity l && l.isDeadOrDying() ? "died: " : "removed: ") + describe(e));
        });
        out.addAll(level.drainEffects());
        return String.join("\n", out);
    }

    private String run(String[] a) {
        switch (a[0]) {
            case "summon": {
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse(a[1]));
                if (type == null) return "unknown entity type " + a[1];
                Entity e = type.create(level);
                if (e == null) return "cannot summon " + a[1];
                // All three coordinates are required here, unlike the game's /summon, whose
                // position defaults to where the command source is.
                e.moveTo(num(a[2]), num(a[3]), num(a[4]), 0.0F, 0.0F);
                if (e instanceof Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(e.blockPosition()), MobSpawnType.COMMAND, null);
                level.addFreshEntity(e);
                return "summoned " + describe(e);
            }
            case "give": {
                Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(a[1]));
                if (item == null || item == Items.AIR) return "unknown item " + a[1];
                // The new stack of one replaces whatever the main hand held, unlike the game's
                // /give, which adds to the inventory and takes a count.
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
                return "gave " + stack(player.getMainHandItem()) + " to the player's main hand";
            }
            case "use": {
                ItemStack held = player.getMainHandItem();
                String what = stack(held);
                String result = a.length >= 4
                        ? held.useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, BlockPos.containing(num(a[1]), num(a[2]), num(a[3])))) + " on block " + a[1] + " " + a[2] + " " + a[3]
                        : held.use(level, player, InteractionHand.MAIN_HAND).getResult() + " in the air";
                if (held.isEmpty()) player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
                return "used " + what + ": " + result + "; food " + player.getFoodData().getFoodLevel() + ", saturation "
                        + player.getFoodData().getSaturationLevel() + "; effects " + effects(player);
            }
            case "attack": {
                Entity target = entity(a[1]);
                String before = health(target);
                player.attack(target);
                return "player hit #" + target.getId() + " with " + stack(player.getMainHandItem()) + ": health " + before + " -> " + health(target);
            }
            case "damage": {
                Entity target = entity(a[1]);
                Entity by = a.length > 3 ? entity(a[3]) : null;
                DamageSource source = by instanceof Player p ? level.damageSources().playerAttack(p)
                        : by instanceof LivingEntity l ? level.damageSources().mobAttack(l) : level.damageSources().generic();
                String before = health(target);
                boolean hurt = target.hurt(source, (float) num(a[2]));
                return "damaged #" + target.getId() + " by " + a[2] + " (" + source + "): " + (hurt ? "health " + before + " -> " + health(target) : "no effect");
            }
            case "tp": {
                Entity target = entity(a[1]);
                // The pitch is set to 0 and the yaw is kept, whereas the game's /tp to plain
                // coordinates keeps both.
                target.moveTo(num(a[2]), num(a[3]), num(a[4]), target.getYRot(), 0.0F);
                return "teleported " + describe(target);
            }
            case "time": {
                if (a.length < 3 || !a[1].equals("set") || !a[2].matches("day|night")) return "usage: time set day|night";
                level.setDayTime(a[2].equals("day") ? 1000 : 13000);
                return "set the time to " + level.getDayTime() + " (" + a[2] + ")";
            }
            case "tick": {
                int n = Integer.parseInt(a[1]);
                for (int i = 0; i < n; i++) {
                    level.tick(() -> true);
                    spawner.tick();
                }
                return "ticked " + n + "; time " + level.getDayTime() + (level.isDay() ? " (day)" : " (night)");
            }
            case "list": {
                List<String> lines = new ArrayList<>();
                for (Entity e : level.getAllEntities()) lines.add(details(e));
                return lines.isEmpty() ? "no entities" : String.join("\n", lines);
            }
            case "data":
                return entity(a[1]).saveWithoutId(new CompoundTag()).toString();
            case "reload": {
                // As when the mob's chunk unloads and loads again: its saved data read into a new entity of its type.
                if (!(entity(a[1]) instanceof Mob old) || !old.isAlive()) return "only a living mob reloads here";
                Entity loaded = old.getType().create(level);
                loaded.load(old.saveWithoutId(new CompoundTag()));
                old.discard();
                level.addFreshEntity(loaded);
                return "reloaded #" + old.getId() + " as " + describe(loaded);
            }
            case "tab": {
                List<String> lines = new ArrayList<>();
                loader.creativeTabs().forEach((id, tab) -> {
                    tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
                    lines.add("tab " + id + ": \"" + tab.getDisplayName().getString() + "\", icon " + stack(tab.getIconItem()) + ", "
                            + tab.getDisplayItems().size() + " items");
                    int i = 0;
                    for (ItemStack s : tab.getDisplayItems()) lines.add("  " + ++i + ". " + stack(s));
                });
                return lines.isEmpty() ? "no creative tabs" : String.join("\n", lines);
            }
            case "render":
                return ClientRender.render(entity(a[1]));
            case "stop":
                return "stopping";
            default:
                return "unknown command " + a[0];
        }
    }

    private static double num(String s) {
        return Double.parseDouble(s);
    }

    private Entity entity(String id) {
        Entity e = level.getEntity(Integer.parseInt(id.replace("#", "")));
        if (e == null) throw new IllegalArgumentException("no entity #" + id);
        return e;
    }

    private static String stack(ItemStack s) {
        return s.isEmpty() ? "nothing" : s.getCount() + " " + s.getItem() + " (" + s.getHoverName().getString() + ")";
    }

    private static String describe(Entity e) {
        return String.format("#%d %s at %.2f %.2f %.2f", e.getId(), e.getType(), e.getX(), e.getY(), e.getZ());
    }

    private static String health(Entity e) {
        return e instanceof LivingEntity l ? String.valueOf(l.getHealth()) : "-";
    }

    private static String effects(LivingEntity l) {
        return l.getActiveEffects().stream().map(Object::toString).collect(Collectors.joining(", ", "[", "]"));
    }

    private static String details(Entity e) {
        StringBuilder b = new StringBuilder(describe(e));
        if (e instanceof ItemEntity item) b.append(" item ").append(stack(item.getItem()));
        if (e instanceof LivingEntity l) {
            b.append(" health ").append(l.getHealth()).append('/').append(l.getMaxHealth()).append(" fire ").append(l.getRemainingFireTicks())
                    .append(" effects ").append(effects(l));
            if (!l.isAlive()) b.append(" dead");
        }
        if (e instanceof Mob m) b.append(" target ").append(m.getTarget() == null ? "none" : "#" + m.getTarget().getId());
        return b.toString();
    }

    public static void main(String[] args) throws IOException {
        Loader loader = Loader.load(Path.of(args[0]));
        loader.summary().forEach(System.out::println);
        Host host = new Host(loader);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println(host.execute(line));
            if (line.trim().equals("stop")) break;
        }
    }
}
