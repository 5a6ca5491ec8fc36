/*
 * Builds the turret's mesh and poses it every frame. Body, turret and cannon are chained parent to
 * child, so turning the body or the turret carries everything above it, while the four legs hang
 * straight from the root. createBodyLayer is static: the LayerDefinition it returns is baked into
 * the ModelPart handed to the constructor. setupAnim then stacks the walk, the attack clip and the
 * def clip onto the freshly reset pose.
 */
package fr.syririx.mawabestiary.entity.client.model;

import fr.syririx.mawabestiary.entity.anim.AutoShooterA;
import fr.syririx.mawabestiary.entity.hostile.AutoShooter;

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
 * A four-legged turret. The box is 2.1 by 1.6 blocks, about 34 by 26 model units.
 */
public class AutoShooterM<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public AutoShooterM(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model y grows downward and 24 is the ground: legs 14 to 24, hull 4 to 14, turret -2 to 4.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-12.0F, -10.0F, -12.0F, 24.0F, 10.0F, 24.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 14.0F, 0.0F));

		// The turret's pivot is at 14 - 10 = 4, the hull's top face. It rises 6 from there, and
		// the cannon sits at its front face, z -6, halfway up (y -3).
		PartDefinition turret = body.addOrReplaceChild("turret", CubeListBuilder.create().texOffs(0, 34).addBox(-6.0F, -6.0F, -6.0F, 12.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, -10.0F, 0.0F));

		// The barrel points forward (-z) out of the turret's front face.
		turret.addOrReplaceChild("cannon", CubeListBuilder.create().texOffs(48, 34).addBox(-2.0F, -2.0F, -10.0F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, -3.0F, -6.0F));

		// The four legs share one texture region.
		CubeListBuilder leg = CubeListBuilder.create().texOffs(96, 0).addBox(-3.0F, 0.0F, -3.0F, 6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F));
		// Legs at x and z ±9, each 6 wide, span 6 to 12 from centre, so their outer faces line up
		// with the hull's ±12 sides.
		partdefinition.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-9.0F, 14.0F, -9.0F));
		partdefinition.addOrReplaceChild("left_front_leg", leg, PartPose.offset(9.0F, 14.0F, -9.0F));
		partdefinition.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-9.0F, 14.0F, 9.0F));
		partdefinition.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(9.0F, 14.0F, 9.0F));

		// The body's 24x10x24 box needs a strip 2*(24+24) = 96 wide and 24+10 = 34 tall. That is
		// why the turret starts at v 34 and the legs at u 96 (96 + 24 = 120, which fits in 128).
		return LayerDefinition.create(meshdefinition, 128, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {
		// Keyframes add onto the pose, so every part is reset first.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		// Keyframe time is limbSwing * 50 * 2 ms and the weight is min(limbSwingAmount * 2.5, 1).
		// Any amount of 0.4 or more plays the walk at full strength.
		this.animateWalk(AutoShooterA.WAL, limbSwing, limbSwingAmount, 2F, 2.5F);
		// Casts to AutoShooter, so the model may only render that entity. Each state advances with
		// ageInTicks at speed 1 and adds nothing until started.
		this.animate(((AutoShooter)entity).attackAnimationState, AutoShooterA.ATT, ageInTicks, 1f);
		this.animate(((AutoShooter)entity).defAnimationState, AutoShooterA.DEF, ageInTicks, 1f);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
