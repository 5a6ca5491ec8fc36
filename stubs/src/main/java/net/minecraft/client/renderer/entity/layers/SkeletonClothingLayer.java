// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

// A second, slightly larger skeleton drawn over the first with the clothes texture.
public class SkeletonClothingLayer<T extends Mob & RangedAttackMob, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final SkeletonModel<T> layerModel;
    private final ResourceLocation clothesLocation;

    public SkeletonClothingLayer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet, ModelLayerLocation modelLayer,
            ResourceLocation clothesLocation) {
        super(renderer);
        this.layerModel = new SkeletonModel<>(modelSet.bakeLayer(modelLayer));
        this.clothesLocation = clothesLocation;
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T livingEntity, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // The game skips invisible mobs, copies the parent model's pose and calls prepareMobModel
        // first, and draws with the hurt overlay; this stub does none of these.
        layerModel.setupAnim(livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        layerModel.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(clothesLocation)), packedLight,
                OverlayTexture.NO_OVERLAY, -1);
    }
}
