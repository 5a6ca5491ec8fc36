package fr.syririx.mawabestiary.entity.client.model;

import fr.syririx.mawabestiary.entity.anim.ThumperA;
import fr.syririx.mawabestiary.entity.hostile.Thumper;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Drawn for Thumper and for EAThumper, which extends it. The box is 2.5 by 3.7 blocks, about 40 by
 * 59 model units.
 */
public class ThumperM<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public ThumperM(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model y grows downward and 24 is the ground: legs 6 to 24, body up to -20, head to -34.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-12.0F, -26.0F, -7.0F, 24.0F, 26.0F, 14.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 6.0F, 0.0F));

		body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 40).addBox(-7.0F, -14.0F, -9.0F, 14.0F, 14.0F, 14.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, -26.0F, 0.0F));

		// The arms hang from the shoulders down to y 10, long enough to thump the ground.
		body.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(76, 26).addBox(-6.0F, -3.0F, -4.0F, 6.0F, 30.0F, 8.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-12.0F, -23.0F, 0.0F));

		body.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(76, 26).addBox(0.0F, -3.0F, -4.0F, 6.0F, 30.0F, 8.0F, new CubeDeformation(0.0F)),
		PartPose.offset(12.0F, -23.0F, 0.0F));

		partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(76, 0).addBox(-4.0F, 0.0F, -4.0F, 8.0F, 18.0F, 8.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-7.0F, 6.0F, 0.0F));

		partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(76, 0).addBox(-4.0F, 0.0F, -4.0F, 8.0F, 18.0F, 8.0F, new CubeDeformation(0.0F)),
		PartPose.offset(7.0F, 6.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {
		// Keyframes add onto the pose, so every part is reset first.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		this.animateWalk(ThumperA.WAL, limbSwing, limbSwingAmount, 2F, 2.5F);
		// EAThumper extends Thumper, so the cast holds for both.
		this.animate(((Thumper)entity).idleAnimationState, ThumperA.IDL, ageInTicks, 1f);
		this.animate(((Thumper)entity).attackAnimationState, ThumperA.ATT, ageInTicks, 1f);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
