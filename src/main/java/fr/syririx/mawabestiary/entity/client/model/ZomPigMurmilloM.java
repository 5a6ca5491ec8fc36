/*
 * Builds the piglin gladiator's mesh and poses it per frame. Head and arms are children of the
 * body, while the legs hang from the root. The static createBodyLayer output is baked into the
 * ModelPart the constructor receives. setupAnim layers the walk, idle and attack clips, read from
 * ZomPigMurmillo's two animation states.
 */
package fr.syririx.mawabestiary.entity.client.model;

import fr.syririx.mawabestiary.entity.anim.ZomPigMurmilloA;
import fr.syririx.mawabestiary.entity.hostile.ZomPigMurmillo;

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
 * A tall zombified piglin gladiator. The box is 1.0 by 3.1 blocks, about 16 by 50 model units.
 */
public class ZomPigMurmilloM<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public ZomPigMurmilloM(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model y grows downward and 24 is the ground: legs 4 to 24, body -14 to 4, head to -26.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 24).addBox(-6.0F, -18.0F, -4.0F, 12.0F, 18.0F, 8.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 4.0F, 0.0F));

		// The second box is the snout, out of the face (-z).
		body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(48, 0).addBox(-3.0F, -5.0F, -8.0F, 6.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -18.0F, 0.0F));

		// The shoulder pivot sits at body-space (-6, -16), world y -12. The box runs x -10 to -6,
		// just outside the body's ±6, and y -14 to 6.
		body.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(88, 0).addBox(-4.0F, -2.0F, -3.0F, 4.0F, 20.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-6.0F, -16.0F, 0.0F));

		body.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(88, 0).addBox(0.0F, -2.0F, -3.0F, 4.0F, 20.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offset(6.0F, -16.0F, 0.0F));

		// Legs at x ±3, each 6 wide, meet at x 0 and run from y 4 down to the ground at 24.
		partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(64, 0).addBox(-3.0F, 0.0F, -3.0F, 6.0F, 20.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-3.0F, 4.0F, 0.0F));

		partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(64, 0).addBox(-3.0F, 0.0F, -3.0F, 6.0F, 20.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.offset(3.0F, 4.0F, 0.0F));

		// UV layout worked out: the 12-cube head takes 48x24, so the body begins at v 24. Legs
		// (6x20x6) need a strip 2*(6+6) = 24 wide, filling u 64 to 88, and the arms start at 88
		// and need 20, ending at 108 of 128.
		return LayerDefinition.create(meshdefinition, 128, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {
		// Keyframes add onto the pose, so every part is reset first.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		// Time is limbSwing * 100 ms and the weight is min(limbSwingAmount * 2.5, 1).
		this.animateWalk(ZomPigMurmilloA.WAL, limbSwing, limbSwingAmount, 2F, 2.5F);
		// The cast means the model can only render ZomPigMurmillo. Idle then attack are added on
		// top of the walk pose.
		this.animate(((ZomPigMurmillo)entity).idleAnimationState, ZomPigMurmilloA.IDL, ageInTicks, 1f);
		this.animate(((ZomPigMurmillo)entity).attackAnimationState, ZomPigMurmilloA.ATT, ageInTicks, 1f);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
