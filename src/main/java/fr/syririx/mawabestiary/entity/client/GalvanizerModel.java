/*
 * Builds the galvanizer's part tree and poses it from the entity's animation state each frame.
 * createBodyLayer describes the mesh; GalvanizerRenderer bakes it from GALVANIZER_LAYER and passes
 * the baked root to the constructor, which keeps only the "body" child. That child is the root for
 * both animation and drawing. Per frame, m_6973_ resets all parts, applies the walk cycle and then
 * the idle and attack states held by the Galvanizer, and m_7695_ draws the body subtree.
 */
package fr.syririx.mawabestiary.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import fr.syririx.mawabestiary.entity.animations.GalvanizerAnimation;
import fr.syririx.mawabestiary.entity.hostile.Galvanizer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class GalvanizerModel<T extends Entity> extends HierarchicalModel<T> {

    /**
     * The "body" part, returned from m_142109_ so that animations resolve their named parts
     * beneath it.
     */
    private final ModelPart galvaniser;


    public GalvanizerModel(ModelPart root) {
        // The name must match the "body" part created in createBodyLayer, since the baked root
        // holds only what that method defined.
        this.galvaniser = root.m_171324_("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Empty pivot 24 units down (model Y grows downward). The legs hang from y=-44 and reach
        // 44 units, so their bottoms land at -44+44=0 on this pivot.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Both legs pivot at the hip, x=±8 and 44 above the body origin, so leg rotations swing
        // them from the top of the box.
        body.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(74, 86).m_171488_(-1.0F, 0.0F, -3.0F, 4.0F, 44.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, -44.0F, 0.0F));

        body.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(50, 86).m_171488_(-3.0F, 0.0F, -3.0F, 4.0F, 44.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, -44.0F, 0.0F));

        // Groups torso, head and both arms under one pivot at y=-40, so any move of top_body
        // carries all four.
        PartDefinition top_body = body.m_171599_("top_body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -40.0F, 0.0F));

        // Two identical 20x40x10 boxes at different texture offsets, the first inflated by 0.3 to
        // sit as a shell over the second, plus a 6x35x3 box shrunk by 0.01.
        PartDefinition torso = top_body.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(148, 0).m_171488_(-10.0F, -33.0F, -5.0F, 20.0F, 40.0F, 10.0F, new CubeDeformation(0.3F))
        .m_171514_(48, 0).m_171488_(-10.0F, -33.0F, -5.0F, 20.0F, 40.0F, 10.0F, new CubeDeformation(0.0F))
        .m_171514_(120, 31).m_171488_(-3.0F, -30.0F, 2.0F, 6.0F, 35.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.m_171419_(0.0F, -11.0F, 0.0F));

        // The cloth has a zero offset from the torso pivot, so it follows every torso rotation
        // exactly.
        torso.m_171599_("cloth", CubeListBuilder.m_171558_().m_171514_(48, 50).m_171488_(-12.0F, 0.0F, -6.0F, 24.0F, 24.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The head pivot sits at y=-42 in top_body, two units above the arm pivots at -40; its
        // second 12x7x8 box is shrunk by 0.1 inside the first.
        PartDefinition head = top_body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 86).m_171488_(-6.0F, -19.0F, -7.0F, 12.0F, 18.0F, 12.0F, new CubeDeformation(0.0F))
        .m_171514_(108, 16).m_171488_(-6.0F, -8.0F, -5.0F, 12.0F, 7.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.m_171419_(0.0F, -42.0F, -3.0F));

        // The jaw is an empty pivot, so cube_r1 can carry the fixed tilt while the jaw's own pose
        // stays at zero rotation.
        PartDefinition jaw = head.m_171599_("jaw", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -6.0F, 5.0F));

        // 0.0873 rad is about 5 degrees of pitch on the jaw box.
        jaw.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(96, 86).m_171488_(-6.0F, 0.0F, -12.0F, 12.0F, 5.0F, 12.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

        PartDefinition left_arm = top_body.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(10.0F, -40.0F, 0.0F));

        // -0.1309 rad is about 7.5 degrees of roll, shared by both left-arm boxes; cube_r2 sits 68
        // below the shoulder, near the far end of the 80-long cube_r3.
        left_arm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(96, 103).m_171488_(-9.0F, -8.0F, -1.0F, 10.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(16.0F, 68.0F, -4.0F, 0.0F, 0.0F, -0.1309F));

        left_arm.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -4.0F, -3.0F, 4.0F, 80.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

        PartDefinition right_arm = top_body.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-10.0F, -40.0F, 0.0F));

        // Mirrors the left arm with the opposite roll of +0.1309 rad, but its end box is 64 below
        // the shoulder and 6 rather than 8 tall.
        right_arm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(108, 0).m_171488_(-9.0F, -6.0F, -1.0F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, 64.0F, -4.0F, 0.0F, 0.0F, 0.1309F));

        right_arm.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-4.0F, -4.0F, -3.0F, 4.0F, 80.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

        // The texture is 256x256, so every texture offset plus box unwrap above must fit inside
        // that sheet.
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {

        // Resets every part to its default pose first; without it, rotations from earlier frames
        // would stay on parts the current animations do not touch.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        
        // The walk is driven by limb swing rather than an animation state; 2f and 2.5f are the
        // speed and scale factors passed with it.
        this.m_267799_(GalvanizerAnimation.WAL, limbSwing, limbSwingAmount, 2f, 2.5f);
        // The cast needs the rendered entity to be a Galvanizer, even though T is only bounded by
        // Entity; any other type throws ClassCastException.
        this.m_233385_(((Galvanizer)entity).idleAnimationState, GalvanizerAnimation.IDL, ageInTicks, 1f);
        // The attack state plays at 0.83 times normal speed and is applied after idle in the same
        // frame.
        this.m_233385_(((Galvanizer)entity).attackAnimationState, GalvanizerAnimation.ATT, ageInTicks, 0.83f);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing the body root draws its whole subtree, so every part built in createBodyLayer is
        // rendered by this one call.
        galvaniser.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        // Returning the body part, not the baked root, makes it the base that part lookups and the
        // pose reset in m_6973_ walk from.
        return this.galvaniser;
    }
}
