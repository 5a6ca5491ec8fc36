// Stand-in for Forge 52's mod loader (stubs/): loads one mod the way FML does.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Loads one mod a JVM as Forge does: @Mod class, @EventBusSubscriber classes, then the loading events in order. */
public final class Loader {
    /**
     * This pattern finds only the first modId line, whereas FML parses mods.toml as TOML and loads
     * every mod it lists.
     */
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static Loader loaded;

    private final Path location;
    private final ClassLoader classLoader;
    private final String modId;
    private final List<String> summary = new ArrayList<>();

    private Loader(Path location, ClassLoader classLoader) {
        this.location = location;
        this.classLoader = classLoader;
        try (InputStream in = open("META-INF/mods.toml")) {
            if (in == null) {
                throw new IllegalArgumentException("No META-INF/mods.toml in " + location);
            }
            Matcher m = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) {
                throw new IllegalArgumentException("No modId in mods.toml of " + location);
            }
            this.modId = m.group(1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Loader load(Path jarOrClassesDir) {
        try {
            URL url = jarOrClassesDir.toUri().toURL();
            return load(jarOrClassesDir, new URLClassLoader(new URL[] { url }, Loader.class.getClassLoader()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized Loader load(Path jarOrClassesDir, ClassLoader classLoader) {
        // Only one mod is ever loaded here: a later call returns the first loader, whatever path
        // or class loader it is given. FML loads every mod it finds.
        if (loaded == null) {
            Loader loader = new Loader(jarOrClassesDir, classLoader);
            loader.run();
            loaded = loader;
        }
        return loaded;
    }

    public static Loader get() {
        return loaded;
    }

    private void run() {
        loadLanguage();
        IEventBus modBus = new EventBus();
        // Every class of the mod is loaded, without being initialized, so its annotations can be
        // read. FML finds these annotations by scanning bytecode instead.
        List<Class<?>> classes = resources("").stream().filter(p -> p.endsWith(".class"))
                .map(p -> p.substring(0, p.length() - 6).replace('/', '.')).map(this::loadClass).toList();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
                try {
                    type.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Failed to construct mod " + modId, e);
                } finally {
                    FMLJavaModLoadingContext.set(null);
                }
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's dist setting is not checked, so client-only subscribers are
            // registered too. FML skips subscribers whose dist does not match the running side.
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        ForgeRegistries.registerEvents().forEach(modBus::post);
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        // The client events are posted on the same bus as the common ones, as on a client. A
        // dedicated server under FML never fires them.
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new FMLClientSetupEvent());

        List<String> items = ours(ForgeRegistries.ITEMS);
        List<String> types = ours(ForgeRegistries.ENTITY_TYPES);
        summary.add("Loaded mod " + modId + " from " + location);
        summary.add("Items: " + items.size() + " " + items);
        summary.add("Entity types: " + types.size() + " " + types);
        summary.add("Creative tabs: " + creativeTabs().size() + " " + creativeTabs().keySet());
        summary.add("Attribute sets: " + ForgeRegistries.ENTITY_TYPES.getValues().stream()
                .filter(t -> ours(t) && DefaultAttributes.hasSupplier(t)).count());
        summary.add("Spawn placements: " + ForgeRegistries.ENTITY_TYPES.getValues().stream()
                .filter(t -> ours(t) && SpawnPlacements.hasPlacement(t)).count());
        summary.add("Renderers: " + ClientRender.rendererCount());
        summary.add("Layers: " + ClientRender.layerCount());
    }

    private <V> List<String> ours(IForgeRegistry<V> registry) {
        return registry.getValues().stream().map(registry::getKey).filter(k -> k.getNamespace().equals(modId))
                .map(ResourceLocation::getPath).toList();
    }

    private boolean ours(net.minecraft.world.entity.EntityType<?> type) {
        return ForgeRegistries.ENTITY_TYPES.getKey(type).getNamespace().equals(modId);
    }

    private void loadLanguage() {
        try (InputStream in = open("assets/" + modId + "/lang/en_us.json")) {
            if (in != null) {
                Map<String, String> lang = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() { }.getType());
                // Only en_us is read, and it goes straight into the language table. The game loads
                // language files from resource packs for the chosen language.
                Language.inject(lang);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Class<?> loadClass(String name) {
        try {
            return Class.forName(name, false, classLoader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<String> summary() {
        return summary;
    }

    public Map<ResourceLocation, CreativeModeTab> creativeTabs() {
        return ForgeRegistries.creativeTabs();
    }

    /** Paths of the mod's files under the prefix, "a/b.json" style. */
    public List<String> resources(String prefix) {
        try {
            if (Files.isDirectory(location)) {
                try (Stream<Path> files = Files.walk(location)) {
                    return files.filter(Files::isRegularFile)
                            .map(p -> location.relativize(p).toString().replace('\\', '/'))
                            .filter(p -> p.startsWith(prefix)).sorted().collect(Collectors.toList());
                }
            }
            try (ZipFile zip = new ZipFile(location.toFile())) {
                return zip.stream().filter(e -> !e.isDirectory()).map(ZipEntry::getName)
                        .filter(p -> p.startsWith(prefix)).sorted().collect(Collectors.toList());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public InputStream open(String path) {
        try {
            if (Files.isDirectory(location)) {
                Path file = location.resolve(path);
                return Files.isRegularFile(file) ? Files.newInputStream(file) : null;
            }
            ZipFile zip = new ZipFile(location.toFile());
            ZipEntry entry = zip.getEntry(path);
            if (entry == null) {
                zip.close();
                return null;
            }
            return new java.io.FilterInputStream(zip.getInputStream(entry)) {
                @Override
                public void close() throws IOException {
                    super.close();
                    zip.close();
                }
            };
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
