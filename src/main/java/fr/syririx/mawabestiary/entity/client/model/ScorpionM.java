package fr.syririx.mawabestiary.entity.client.model;

import fr.syririx.mawabestiary.entity.anim.ScorpionA;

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
 * Drawn for both scorpions (ScorpionAbs). The box is 0.8 by 0.5 blocks, about 13 by 8 model units.
 */
public class ScorpionM<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public ScorpionM(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model y grows downward and 24 is the ground: the body spans 17 to 21, the head end at -z.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -2.0F, -6.0F, 8.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 19.0F, 0.0F));

		// The tail rises up and back (-1.0472 rad, 60 degrees); its top box is the sting.
		body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(40, 0).addBox(-1.0F, -6.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(48, 0).addBox(-1.0F, -8.0F, -3.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.0F, 6.0F, -1.0472F, 0.0F, 0.0F));

		body.addOrReplaceChild("right_claw", CubeListBuilder.create().texOffs(0, 16).addBox(-3.0F, -1.0F, -6.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-3.0F, 0.0F, -6.0F));

		body.addOrReplaceChild("left_claw", CubeListBuilder.create().texOffs(0, 16).addBox(0.0F, -1.0F, -6.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offset(3.0F, 0.0F, -6.0F));

		// 0.4 rad of roll tips each 8-long leg down from the body's side to the ground.
		CubeListBuilder right = CubeListBuilder.create().texOffs(0, 24).addBox(-8.0F, 0.0F, -1.0F, 8.0F, 1.0F, 2.0F, new CubeDeformation(0.0F));
		CubeListBuilder left = CubeListBuilder.create().texOffs(0, 24).addBox(0.0F, 0.0F, -1.0F, 8.0F, 1.0F, 2.0F, new CubeDeformation(0.0F));
		partdefinition.addOrReplaceChild("right_front_leg", right, PartPose.offsetAndRotation(-4.0F, 20.0F, -3.0F, 0.0F, 0.0F, -0.4F));
		partdefinition.addOrReplaceChild("right_hind_leg", right, PartPose.offsetAndRotation(-4.0F, 20.0F, 3.0F, 0.0F, 0.0F, -0.4F));
		partdefinition.addOrReplaceChild("left_front_leg", left, PartPose.offsetAndRotation(4.0F, 20.0F, -3.0F, 0.0F, 0.0F, 0.4F));
		partdefinition.addOrReplaceChild("left_hind_leg", left, PartPose.offsetAndRotation(4.0F, 20.0F, 3.0F, 0.0F, 0.0F, 0.4F));

		return LayerDefinition.create(meshdefinition, 64, 32);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {
		// Keyframes add onto the pose, so every part is reset first.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		// ScorpionAbs has no animation states, so only the walk plays.
		this.animateWalk(ScorpionA.WAL, limbSwing, limbSwingAmount, 2F, 2.5F);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
