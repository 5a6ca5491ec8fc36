package fr.syririx.mawabestiary.entity.anim;

import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotX;
import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotY;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Keyframes for QuadropodZM (GhabenhZombie and IceSplitZombie), on its part names.
 */
public class QuadropodZA {
	// The long arms walk as front legs, against the hind legs on the same side.
	public static final AnimationDefinition WAL = AnimationDefinition.Builder.withLength(1F).looping()
			.addAnimation("left_leg", rotX(0F, 0F, 0.25F, 30F, 0.75F, -30F, 1F, 0F))
			.addAnimation("right_leg", rotX(0F, 0F, 0.25F, -30F, 0.75F, 30F, 1F, 0F))
			.addAnimation("left_arm", rotX(0F, 0F, 0.25F, -30F, 0.75F, 30F, 1F, 0F))
			.addAnimation("right_arm", rotX(0F, 0F, 0.25F, 30F, 0.75F, -30F, 1F, 0F))
			.build();

	// 4 s, as the 80-tick idle restart: the head looks one way, then the other.
	public static final AnimationDefinition IDL = AnimationDefinition.Builder.withLength(4F).looping()
			.addAnimation("head", rotY(0F, 0F, 1F, 20F, 3F, -20F, 4F, 0F))
			.build();

	// The hit: both arms rise and claw down.
	public static final AnimationDefinition ATT = AnimationDefinition.Builder.withLength(0.75F)
			.addAnimation("left_arm", rotX(0F, 0F, 0.3F, -80F, 0.5F, 10F, 0.75F, 0F))
			.addAnimation("right_arm", rotX(0F, 0F, 0.3F, -80F, 0.5F, 10F, 0.75F, 0F))
			.build();

	// The sneeze of the counter: the head goes back, then jerks forward.
	public static final AnimationDefinition DEF = AnimationDefinition.Builder.withLength(1F)
			.addAnimation("head", rotX(0F, 0F, 0.5F, -30F, 0.65F, 25F, 1F, 0F))
			.addAnimation("body", rotX(0F, 0F, 0.5F, -10F, 0.65F, 10F, 1F, 0F))
			.build();
}
