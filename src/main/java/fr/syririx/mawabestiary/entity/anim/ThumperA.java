package fr.syririx.mawabestiary.entity.anim;

import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotX;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Keyframes for ThumperM (Thumper and EAThumper), on its part names.
 */
public class ThumperA {
	// One heavy stride a second; the arms swing against the legs.
	public static final AnimationDefinition WAL = AnimationDefinition.Builder.withLength(1F).looping()
			.addAnimation("left_leg", rotX(0F, 0F, 0.25F, 25F, 0.75F, -25F, 1F, 0F))
			.addAnimation("right_leg", rotX(0F, 0F, 0.25F, -25F, 0.75F, 25F, 1F, 0F))
			.addAnimation("left_arm", rotX(0F, 0F, 0.25F, -15F, 0.75F, 15F, 1F, 0F))
			.addAnimation("right_arm", rotX(0F, 0F, 0.25F, 15F, 0.75F, -15F, 1F, 0F))
			.build();

	// 4 s, as the 80-tick idle restart: the body breathes, the head sinks a little.
	public static final AnimationDefinition IDL = AnimationDefinition.Builder.withLength(4F).looping()
			.addAnimation("body", rotX(0F, 0F, 2F, 4F, 4F, 0F))
			.addAnimation("head", rotX(0F, 0F, 2F, 6F, 4F, 0F))
			.build();

	// The thump: both arms go up over the head, then slam down in front.
	public static final AnimationDefinition ATT = AnimationDefinition.Builder.withLength(1F)
			.addAnimation("left_arm", rotX(0F, 0F, 0.4F, -160F, 0.6F, -30F, 1F, 0F))
			.addAnimation("right_arm", rotX(0F, 0F, 0.4F, -160F, 0.6F, -30F, 1F, 0F))
			.addAnimation("body", rotX(0F, 0F, 0.4F, -8F, 0.6F, 12F, 1F, 0F))
			.build();
}
