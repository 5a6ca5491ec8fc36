// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static <T extends Entity> void register(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
        PROVIDERS.put(entityType, provider);
    }

    /**
     * The game returns an immutable map; the one here can be changed by its caller.
     */
    public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> {
            try {
                renderers.put(type, provider.create(context));
            } catch (Exception e) {
                throw new IllegalArgumentException("Failed to create model for " + ForgeRegistries.ENTITY_TYPES.getKey(type), e);
            }
        });
        return renderers;
    }
}
