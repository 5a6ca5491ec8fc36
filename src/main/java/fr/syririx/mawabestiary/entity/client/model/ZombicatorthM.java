package fr.syririx.mawabestiary.entity.client.model;

import fr.syririx.mawabestiary.entity.anim.ZombicatorA;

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
 * The top half a zombicator leaves (Zombicatorth, VZombicatorth), on ZombicatorM's texture
 * layout. The box is 0.8 by 0.8 blocks, about 13 model units each way.
 */
public class ZombicatorthM<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public ZombicatorthM(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model y grows downward and 24 is the ground: the cut torso stands on it, 18 to 24, head
		// 10 to 18.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4.0F, -6.0F, -2.0F, 8.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 24.0F, 0.0F));

		body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, -6.0F, 0.0F));

		// -1.5708 rad (-90 degrees) lays the arms forward along the ground, to pull the body.
		body.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(-5.0F, -4.0F, 0.0F, -1.5708F, 0.0F, 0.0F));

		body.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(32, 48).addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(5.0F, -4.0F, 0.0F, -1.5708F, 0.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {
		// Keyframes add onto the pose, so every part is reset first.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		// No animation states here: the top half only crawls.
		this.animateWalk(ZombicatorA.CRAWL, limbSwing, limbSwingAmount, 2F, 2.5F);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
