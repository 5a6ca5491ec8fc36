package fr.syririx.mawabestiary.entity.anim;

import static fr.syririx.mawabestiary.entity.anim.AnimKeys.posY;
import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotX;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * The walk of GhostM; SlaveGhost has no animation states. It floats: no legs, the body bobs.
 */
public class GhostA {
	public static final AnimationDefinition WAL = AnimationDefinition.Builder.withLength(1F).looping()
			.addAnimation("body", posY(0F, 0F, 0.5F, 1F, 1F, 0F))
			.addAnimation("left_arm", rotX(0F, 0F, 0.25F, -15F, 0.75F, 15F, 1F, 0F))
			.addAnimation("right_arm", rotX(0F, 0F, 0.25F, 15F, 0.75F, -15F, 1F, 0F))
			.build();
}
