package fr.syririx.mawabestiary.entity.anim;

import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotX;
import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotY;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Keyframes for ZomPigMurmilloM, on its part names.
 */
public class ZomPigMurmilloA {
	public static final AnimationDefinition WAL = AnimationDefinition.Builder.withLength(1.2F).looping()
			.addAnimation("left_leg", rotX(0F, 0F, 0.3F, 25F, 0.9F, -25F, 1.2F, 0F))
			.addAnimation("right_leg", rotX(0F, 0F, 0.3F, -25F, 0.9F, 25F, 1.2F, 0F))
			.addAnimation("left_arm", rotX(0F, 0F, 0.3F, -15F, 0.9F, 15F, 1.2F, 0F))
			.addAnimation("right_arm", rotX(0F, 0F, 0.3F, 15F, 0.9F, -15F, 1.2F, 0F))
			.build();

	// 4 s, as the 80-tick idle restart: the head turns and the chest rises.
	public static final AnimationDefinition IDL = AnimationDefinition.Builder.withLength(4F).looping()
			.addAnimation("head", rotY(0F, 0F, 1F, 15F, 3F, -15F, 4F, 0F))
			.addAnimation("body", rotX(0F, 0F, 2F, -3F, 4F, 0F))
			.build();

	// The gladiator's blow: the body winds up and the right arm strikes down.
	public static final AnimationDefinition ATT = AnimationDefinition.Builder.withLength(1F)
			.addAnimation("right_arm", rotX(0F, 0F, 0.35F, -130F, 0.6F, 15F, 1F, 0F))
			.addAnimation("body", rotY(0F, 0F, 0.35F, 20F, 0.6F, -15F, 1F, 0F))
			.build();
}
