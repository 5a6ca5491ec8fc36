/*
 * Defines the Galvanizer's jointed mesh and moves it each frame with keyframe animations.
 * createBodyLayer builds a part tree under "body" on a 256 by 256 texture: two legs, plus an upper
 * body that carries a torso, a head with a jaw, and two long arms. The constructor keeps the baked
 * "body" part as the model root. setupAnim resets every part under that root, then applies the
 * walk, idle and attack animations, reading the idle and attack states from the Galvanizer entity.
 */
package fr.syririx.mawabestiary.entity.client.model;

import fr.syririx.mawabestiary.entity.anim.GalvanizerA;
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

public class GalvanizerM<T extends Entity> extends HierarchicalModel<T> { 
	private final ModelPart galvaniser;
	 
	/**
	 * getChild fails if the baked root has no "body" part, so this name and the one in
	 * createBodyLayer must stay the same.
	 */
	public GalvanizerM(ModelPart root) {
		this.galvaniser = root.getChild("body"); 
	}

	
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model y points down, and the offset of 24 puts the body pivot at the feet. The legs sit
		// at -44 and are 44 tall, so they end at -44 + 44 = 0 in body space, which is ground
		// level.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F)); 

		body.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(74, 86).addBox(-1.0F, 0.0F, -3.0F, 4.0F, 44.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-8.0F, -44.0F, 0.0F));

		body.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(50, 86).addBox(-3.0F, 0.0F, -3.0F, 4.0F, 44.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offset(8.0F, -44.0F, 0.0F));

		PartDefinition top_body = body.addOrReplaceChild("top_body", CubeListBuilder.create(), PartPose.offset(0.0F, -40.0F, 0.0F));

		// The first two boxes have the same shape. The 0.3 deformation inflates the first by 0.3
		// on every side, so it wraps the second as an outer shell drawn from its own texture area.
		PartDefinition torso = top_body.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(148, 0).addBox(-10.0F, -33.0F, -5.0F, 20.0F, 40.0F, 10.0F, new CubeDeformation(0.3F))
		.texOffs(48, 0).addBox(-10.0F, -33.0F, -5.0F, 20.0F, 40.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(120, 31).addBox(-3.0F, -30.0F, 2.0F, 6.0F, 35.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offset(0.0F, -11.0F, 0.0F));

		torso.addOrReplaceChild("cloth", CubeListBuilder.create().texOffs(48, 50).addBox(-12.0F, 0.0F, -6.0F, 24.0F, 24.0F, 12.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 0.0F, 0.0F));

		PartDefinition head = top_body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 86).addBox(-6.0F, -19.0F, -7.0F, 12.0F, 18.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(108, 16).addBox(-6.0F, -8.0F, -5.0F, 12.0F, 7.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -42.0F, -3.0F));

		PartDefinition jaw = head.addOrReplaceChild("jaw", CubeListBuilder.create(), PartPose.offset(0.0F, -6.0F, 5.0F));

		jaw.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(96, 86).addBox(-6.0F, 0.0F, -12.0F, 12.0F, 5.0F, 12.0F, new CubeDeformation(-0.01F)),
		PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		PartDefinition left_arm = top_body.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(10.0F, -40.0F, 0.0F));

		left_arm.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(96, 103).addBox(-9.0F, -8.0F, -1.0F, 10.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(16.0F, 68.0F, -4.0F, 0.0F, 0.0F, -0.1309F));

		// Each arm hangs an 80-unit box tilted 0.1309 rad about z, with opposite signs on the two
		// sides so the arms mirror each other.
		left_arm.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 0).addBox(0.0F, -4.0F, -3.0F, 4.0F, 80.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

		PartDefinition right_arm = top_body.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-10.0F, -40.0F, 0.0F));

		right_arm.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(108, 0).addBox(-9.0F, -6.0F, -1.0F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(-7.0F, 64.0F, -4.0F, 0.0F, 0.0F, 0.1309F));

		right_arm.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(20, 0).addBox(-4.0F, -4.0F, -3.0F, 4.0F, 80.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

		return LayerDefinition.create(meshdefinition, 256, 256);
	}
	
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {
		// Animations add onto the current pose, so every part is reset first. Without this reset,
		// offsets and rotations would pile up from one frame to the next.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		// Walk time follows limbSwing, and its strength is limbSwingAmount times 2.5, capped at 1.
		// A limbSwingAmount of 0.2 therefore plays the walk at half strength.
		this.animateWalk(GalvanizerA.WAL, limbSwing, limbSwingAmount, 2F, 2.5F);
		// Both casts need the entity to be a Galvanizer. The attack animation plays at 0.83 times
		// its normal speed.
		this.animate(((Galvanizer)entity).idleAnimationState, GalvanizerA.IDL, ageInTicks, 1f);
		this.animate(((Galvanizer)entity).attackAnimationState, GalvanizerA.ATT, ageInTicks, 0.83f);
	}

	@Override
	public ModelPart root() {
		return galvaniser;
	}
}
