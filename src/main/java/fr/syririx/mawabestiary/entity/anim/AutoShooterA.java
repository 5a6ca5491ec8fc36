package fr.syririx.mawabestiary.entity.anim;

import static fr.syririx.mawabestiary.entity.anim.AnimKeys.posZ;
import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotX;
import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotY;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Keyframes for AutoShooterM, on its part names. It has no idle state, only the shot and the burst.
 */
public class AutoShooterA {
	// Diagonal legs move together, as a four-legged walker's.
	public static final AnimationDefinition WAL = AnimationDefinition.Builder.withLength(1F).looping()
			.addAnimation("right_front_leg", rotX(0F, 0F, 0.25F, 20F, 0.75F, -20F, 1F, 0F))
			.addAnimation("left_hind_leg", rotX(0F, 0F, 0.25F, 20F, 0.75F, -20F, 1F, 0F))
			.addAnimation("left_front_leg", rotX(0F, 0F, 0.25F, -20F, 0.75F, 20F, 1F, 0F))
			.addAnimation("right_hind_leg", rotX(0F, 0F, 0.25F, -20F, 0.75F, 20F, 1F, 0F))
			.build();

	// The shot (attanim, 36 ticks): the cannon kicks back and the turret tips up, then both settle.
	public static final AnimationDefinition ATT = AnimationDefinition.Builder.withLength(1.5F)
			.addAnimation("cannon", posZ(0F, 0F, 0.1F, 3F, 0.8F, 0F))
			.addAnimation("turret", rotX(0F, 0F, 0.1F, 10F, 0.8F, 0F))
			.build();

	// The burst (deft, 40 ticks, three pulses): the turret turns a full circle.
	public static final AnimationDefinition DEF = AnimationDefinition.Builder.withLength(2F)
			.addAnimation("turret", rotY(0F, 0F, 2F, 360F))
			.build();
}
