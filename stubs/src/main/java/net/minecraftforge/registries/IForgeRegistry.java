// Stand-in for Forge 52 (stubs/): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Forge's interface also declares containsKey, getEntries and more.
 */
public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    void register(String key, V value);

    void register(ResourceLocation key, V value);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Collection<V> getValues();
}
