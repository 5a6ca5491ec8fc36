// Stand-in (stubs/): the host's client side: builds the renderers and draws one entity into a vertex counter.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public final class ClientRender {
    /** The layer definitions registered through RegisterLayerDefinitions (Forge keeps them in ForgeHooksClient). */
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new LinkedHashMap<>();
    private static Map<EntityType<?>, EntityRenderer<?>> renderers;

    private ClientRender() {
    }

    /** Builds every registered renderer, baking its layers, as the game does on a resource reload. */
    public static int rendererCount() {
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new ItemInHandRenderer(), new EntityModelSet()));
        return renderers.size();
    }

    public static int layerCount() {
        return LAYER_DEFINITIONS.size();
    }

    /** Runs the entity's renderer at partial tick 0 and tells what it drew. */
    @SuppressWarnings("unchecked")
    public static String render(Entity entity) {
        if (renderers == null) {
            rendererCount();
        }
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(entity.getType());
        if (renderer == null) {
            return "no renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(entity.getType());
        }
        List<String> out = new ArrayList<>();
        out.add("renderer: " + renderer.getClass().getSimpleName());
        ResourceLocation texture = renderer.getTextureLocation(entity);
        out.add("texture: " + texture + " " + found(texture));
        int light = renderer.getPackedLightCoords(entity, 0.0F);
        out.add("light: block " + LightTexture.block(light) + ", sky " + LightTexture.sky(light));

        List<Draw> draws = new ArrayList<>();
        PoseStack poseStack = new PoseStack();
        // The game's dispatcher moves the stack to the entity's position relative to the camera.
        // Here the stack stays at the origin, so vertex heights are measured from the feet.
        poseStack.pushPose();
        // Each buffer request makes a new Draw, even for a render type that was already asked for.
        // The game's buffer source hands back the same buffer for that type instead.
        renderer.render(entity, entity.getYRot(), 0.0F, poseStack, type -> {
            Draw draw = new Draw(type);
            draws.add(draw);
            return draw;
        }, light);
        // Only the renderer itself runs. The shadow, fire and hitbox drawing that the game's
        // dispatcher adds around it is not done.
        poseStack.popPose();

        if (renderer instanceof LivingEntityRenderer<?, ?> living) {
            EntityModel<?> model = living.getModel();
            out.add("model: " + model.getClass().getSimpleName());
            if (model instanceof HierarchicalModel<?> hierarchical) {
                part(out, "root", hierarchical.root(), 1);
            } else {
                for (Class<?> c = model.getClass(); c != EntityModel.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.getType() == ModelPart.class) {
                            part(out, field.getName(), (ModelPart) read(c, field.getName(), model), 1);
                        }
                    }
                }
            }
            List<String> layers = new ArrayList<>();
            for (Object layer : (List<?>) read(LivingEntityRenderer.class, "layers", renderer)) {
                layers.add(layer.getClass().getSimpleName());
            }
            out.add("layers: " + (layers.isEmpty() ? "none" : String.join(", ", layers)));
        }
        int vertices = 0;
        float top = 0.0F;
        for (Draw draw : draws) {
            out.add("drawn: " + draw.type + " " + found((ResourceLocation) read(RenderType.class, "texture", draw.type))
                    + ", " + draw.vertices + " vertices");
            vertices += draw.vertices;
            top = Math.max(top, draw.top);
        }
        out.add(String.format("vertices: %d, top %.2f blocks above the feet", vertices, top));
        return String.join("\n", out);
    }

    // One line a part: its pose now (pixels, degrees), marked when it differs from the rest pose.
    @SuppressWarnings("unchecked")
    private static void part(List<String> out, String name, ModelPart part, int depth) {
        if (!part.visible) {
            return;
        }
        PartPose rest = part.getInitialPose();
        boolean moved = Math.abs(part.x - rest.x) + Math.abs(part.y - rest.y) + Math.abs(part.z - rest.z)
                + Math.abs(part.xRot - rest.xRot) + Math.abs(part.yRot - rest.yRot) + Math.abs(part.zRot - rest.zRot) > 1.0E-4F
                || part.xScale != 1.0F || part.yScale != 1.0F || part.zScale != 1.0F;
        String scale = part.xScale != 1.0F || part.yScale != 1.0F || part.zScale != 1.0F
                ? String.format(" scale %.2f %.2f %.2f", part.xScale, part.yScale, part.zScale) : "";
        out.add(String.format("%spart %s: pos %.1f %.1f %.1f rot %.1f %.1f %.1f%s%s", "  ".repeat(depth), name, part.x + 0.0F,
                part.y + 0.0F, part.z + 0.0F, Math.toDegrees(part.xRot) + 0.0, Math.toDegrees(part.yRot) + 0.0, Math.toDegrees(part.zRot) + 0.0, scale, moved ? " (moved)" : ""));
        ((Map<String, ModelPart>) read(ModelPart.class, "children", part)).forEach((child, p) -> part(out, child, p, depth + 1));
    }

    private static String found(ResourceLocation texture) {
        if (texture.getNamespace().equals("minecraft")) {
            return "(the game's own)";
        }
        try (InputStream in = Loader.get().open("assets/" + texture.getNamespace() + "/" + texture.getPath())) {
            return in != null ? "(found)" : "(MISSING)";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The renderer's internals that the game keeps private.
    private static Object read(Class<?> owner, String field, Object target) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Counts the vertices of one buffer and how high they reach. */
    private static final class Draw implements VertexConsumer {
        final RenderType type;
        int vertices;
        float top;

        Draw(RenderType type) {
            this.type = type;
        }

        @Override
        public VertexConsumer addVertex(float x, float y, float z) {
            vertices++;
            top = Math.max(top, y);
            return this;
        }
    }
}
