package fr.syririx.mawabestiary.entity.client.model;

import fr.syririx.mawabestiary.entity.anim.GhostA;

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
 * The ghost a SlaveGem leaves. The box is 0.8 by 1.8 blocks, about 13 by 29 model units; the
 * ghost floats above the ground.
 */
public class GhostM<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public GhostM(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model y grows downward and 24 is the ground: the body trails from y 3 down to 19, head -5 to 3.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 3.0F, 0.0F));

		body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 0.0F, 0.0F));

		body.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(32, 0).addBox(-3.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-4.0F, 1.0F, 0.0F));

		body.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(32, 0).addBox(0.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
		PartPose.offset(4.0F, 1.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {
		// Keyframes add onto the pose, so every part is reset first.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		// No animation states: only the walk.
		this.animateWalk(GhostA.WAL, limbSwing, limbSwingAmount, 2F, 2.5F);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
