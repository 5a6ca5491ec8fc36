package fr.syririx.mawabestiary.entity.anim;

import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotX;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Keyframes for GalvanizerM, on its part names. Rotations add onto the pose the model resets each
 * frame.
 */
public class GalvanizerA {
	// One stride a second: the legs swing 20 degrees each way, the long arms half that, opposite.
	public static final AnimationDefinition WAL = AnimationDefinition.Builder.withLength(1F).looping()
			.addAnimation("left_leg", rotX(0F, 0F, 0.25F, 20F, 0.75F, -20F, 1F, 0F))
			.addAnimation("right_leg", rotX(0F, 0F, 0.25F, -20F, 0.75F, 20F, 1F, 0F))
			.addAnimation("left_arm", rotX(0F, 0F, 0.25F, -10F, 0.75F, 10F, 1F, 0F))
			.addAnimation("right_arm", rotX(0F, 0F, 0.25F, 10F, 0.75F, -10F, 1F, 0F))
			.build();

	// 4 s, the length of the entity's idle restart (80 ticks): a slow bob of the upper body.
	public static final AnimationDefinition IDL = AnimationDefinition.Builder.withLength(4F).looping()
			.addAnimation("top_body", rotX(0F, 0F, 2F, 3F, 4F, 0F))
			.addAnimation("head", rotX(0F, 0F, 2F, -4F, 4F, 0F))
			.build();

	// Played once per hit: the right arm swings up and down again, the jaw opens.
	public static final AnimationDefinition ATT = AnimationDefinition.Builder.withLength(1.2F)
			.addAnimation("right_arm", rotX(0F, 0F, 0.4F, -70F, 0.7F, 10F, 1.2F, 0F))
			.addAnimation("jaw", rotX(0F, 0F, 0.4F, 20F, 1.2F, 0F))
			.build();
}
