package fr.syririx.mawabestiary.entity.anim;

import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotX;
import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotY;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * The walk of ScorpionM (RSScorpion, SSScorpion); scorpions have no animation states.
 */
public class ScorpionA {
	// Quick half-second steps: diagonal legs sweep together, the tail sways.
	public static final AnimationDefinition WAL = AnimationDefinition.Builder.withLength(0.5F).looping()
			.addAnimation("right_front_leg", rotY(0F, 0F, 0.125F, 20F, 0.375F, -20F, 0.5F, 0F))
			.addAnimation("left_hind_leg", rotY(0F, 0F, 0.125F, 20F, 0.375F, -20F, 0.5F, 0F))
			.addAnimation("left_front_leg", rotY(0F, 0F, 0.125F, -20F, 0.375F, 20F, 0.5F, 0F))
			.addAnimation("right_hind_leg", rotY(0F, 0F, 0.125F, -20F, 0.375F, 20F, 0.5F, 0F))
			.addAnimation("tail", rotX(0F, 0F, 0.25F, -10F, 0.5F, 0F))
			.build();
}
