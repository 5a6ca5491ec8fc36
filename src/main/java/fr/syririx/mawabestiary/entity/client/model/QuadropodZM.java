package fr.syririx.mawabestiary.entity.client.model;

import fr.syririx.mawabestiary.entity.anim.QuadropodZA;
import fr.syririx.mawabestiary.entity.categmob.QuadropodZ;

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
 * A zombie that walks on its long arms as well as its legs. The box is 0.9 by 1.8 blocks, about 14
 * by 29 model units.
 */
public class QuadropodZM<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public QuadropodZM(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model y grows downward and 24 is the ground. 0.4363 rad (25 degrees) hunches the body
		// forward; head and arms follow it as its children.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 16).addBox(-4.0F, -12.0F, -3.0F, 8.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(0.0F, 12.0F, 0.0F, 0.4363F, 0.0F, 0.0F));

		body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, -12.0F, 0.0F));

		// The arms are 22 long so that, hanging from the hunched shoulders, they reach the ground.
		body.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(48, 0).addBox(-4.0F, -2.0F, -2.0F, 4.0F, 22.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(-4.0F, -10.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		body.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(48, 0).addBox(0.0F, -2.0F, -2.0F, 4.0F, 22.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(4.0F, -10.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(32, 0).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-2.0F, 12.0F, 0.0F));

		partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(32, 0).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(2.0F, 12.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {
		// Keyframes add onto the pose, so every part is reset first.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		this.animateWalk(QuadropodZA.WAL, limbSwing, limbSwingAmount, 2F, 2.5F);
		// GhabenhZombie and IceSplitZombie both extend QuadropodZ, which holds the states.
		QuadropodZ quadropod = (QuadropodZ)entity;
		this.animate(quadropod.idleAnimationState, QuadropodZA.IDL, ageInTicks, 1f);
		this.animate(quadropod.attAnimationState, QuadropodZA.ATT, ageInTicks, 1f);
		this.animate(quadropod.defAnimationState, QuadropodZA.DEF, ageInTicks, 1f);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
