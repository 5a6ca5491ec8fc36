// Stand-in for Forge 52 (stubs/): only what the mod calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /** Every registry, in the order the loader fires their registry events. */
    static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();

    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create("entity_type");
    public static final IForgeRegistry<Item> ITEMS = create("item");
    static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create(Registries.CREATIVE_MODE_TAB);

    private static <V> IForgeRegistry<V> create(String name) {
        return create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(name)));
    }

    private static <V> IForgeRegistry<V> create(ResourceKey<Registry<V>> key) {
        ForgeRegistry<V> registry = new ForgeRegistry<>(key);
        ALL.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    static <V> ForgeRegistry<V> get(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.get(key);
    }

    /** The registry events, one a registry, for the loader to post. */
    public static java.util.List<RegisterEvent> registerEvents() {
        return ALL.values().stream().map(RegisterEvent::new).toList();
    }

    /** Stand-in: the creative tabs registered so far. */
    public static Map<ResourceLocation, CreativeModeTab> creativeTabs() {
        Map<ResourceLocation, CreativeModeTab> tabs = new LinkedHashMap<>();
        CREATIVE_MODE_TABS.getValues().forEach(tab -> tabs.put(CREATIVE_MODE_TABS.getKey(tab), tab));
        return tabs;
    }
}
