// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInHandRenderer {
    // A held item is drawn as one flat 16x16 pixel sprite with its item texture.
    private static final ModelPart.Cube SPRITE = new ModelPart.Cube(-8.0F, -8.0F, -0.5F, 16.0F, 16.0F, 1.0F, 0.0F, 0.0F, 0.0F);

    /**
     * The game draws the item's own model posed for the display context and hand; this stub
     * ignores the entity, context and hand.
     */
    public void renderItem(LivingEntity entity, ItemStack itemStack, ItemDisplayContext displayContext, boolean leftHand,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (itemStack.isEmpty()) {
            return;
        }
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(itemStack.getItem());
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(key.getNamespace(), "textures/item/" + key.getPath() + ".png");
        poseStack.pushPose();
        poseStack.scale(0.5F, 0.5F, 0.5F);
        SPRITE.compile(poseStack.last(), buffer.getBuffer(RenderType.entityCutout(texture)), packedLight, OverlayTexture.NO_OVERLAY, -1);
        poseStack.popPose();
    }
}
