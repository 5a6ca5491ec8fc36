package fr.syririx.mawabestiary.entity.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.syririx.mawabestiary.entity.anim.ZombicatorA;
import fr.syririx.mawabestiary.entity.categmob.ZombicatorAbs;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;

/**
 * A zombie's shape on the zombie texture layout (64x64). The box is 0.8 by 1.95 blocks, about 13
 * by 31 model units. ArmedModel lets ItemInHandLayer draw the held item at the hand.
 */
public class ZombicatorM<T extends Entity> extends HierarchicalModel<T> implements ArmedModel {
	private final ModelPart root;

	public ZombicatorM(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model y grows downward and 24 is the ground: legs 12 to 24, body 0 to 12, head -8 to 0.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 0.0F, 0.0F));

		// The arms pivot at the shoulders, where ItemInHandLayer starts from.
		partdefinition.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-5.0F, 2.0F, 0.0F));

		partdefinition.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(32, 48).addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(5.0F, 2.0F, 0.0F));

		partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-1.9F, 12.0F, 0.0F));

		partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(16, 48).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(1.9F, 12.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {
		// Keyframes add onto the pose, so every part is reset first.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		this.animateWalk(ZombicatorA.WAL, limbSwing, limbSwingAmount, 2F, 2.5F);
		// Zombicator and VZombicator both extend ZombicatorAbs, which holds the states.
		ZombicatorAbs zombicator = (ZombicatorAbs)entity;
		this.animate(zombicator.idleAnimationState, ZombicatorA.IDL, ageInTicks, 1f);
		this.animate(zombicator.attackAnimationState, ZombicatorA.ATT, ageInTicks, 1f);
	}

	// The arms hang from the root, whose pose stays zero, so the arm's own transform is enough.
	@Override
	public void translateToHand(HumanoidArm arm, PoseStack poseStack) {
		this.root.getChild(arm == HumanoidArm.LEFT ? "left_arm" : "right_arm").translateAndRotate(poseStack);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
