package fr.syririx.mawabestiary.entity.anim;

import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotX;
import static fr.syririx.mawabestiary.entity.anim.AnimKeys.rotZ;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Keyframes for ZombicatorM (Zombicator and VZombicator) and, for CRAWL, ZombicatorthM (the top
 * half, which has no states of its own).
 */
public class ZombicatorA {
	public static final AnimationDefinition WAL = AnimationDefinition.Builder.withLength(1F).looping()
			.addAnimation("left_leg", rotX(0F, 0F, 0.25F, 30F, 0.75F, -30F, 1F, 0F))
			.addAnimation("right_leg", rotX(0F, 0F, 0.25F, -30F, 0.75F, 30F, 1F, 0F))
			.addAnimation("left_arm", rotX(0F, 0F, 0.25F, -20F, 0.75F, 20F, 1F, 0F))
			.addAnimation("right_arm", rotX(0F, 0F, 0.25F, 20F, 0.75F, -20F, 1F, 0F))
			.build();

	// 4 s, as the 80-tick idle restart: the arms drift out and back, the head nods.
	public static final AnimationDefinition IDL = AnimationDefinition.Builder.withLength(4F).looping()
			.addAnimation("left_arm", rotZ(0F, 0F, 2F, -5F, 4F, 0F))
			.addAnimation("right_arm", rotZ(0F, 0F, 2F, 5F, 4F, 0F))
			.addAnimation("head", rotX(0F, 0F, 2F, 8F, 4F, 0F))
			.build();

	// One slash with the right (weapon) arm; the entity restarts it every 41 ticks while attacking.
	public static final AnimationDefinition ATT = AnimationDefinition.Builder.withLength(1F)
			.addAnimation("right_arm", rotX(0F, 0F, 0.3F, -120F, 0.6F, 20F, 1F, 0F))
			.addAnimation("body", rotX(0F, 0F, 0.3F, -5F, 0.6F, 10F, 1F, 0F))
			.build();

	// The top half drags itself on its arms, which ZombicatorthM holds forward.
	public static final AnimationDefinition CRAWL = AnimationDefinition.Builder.withLength(1F).looping()
			.addAnimation("left_arm", rotX(0F, 0F, 0.25F, -25F, 0.75F, 15F, 1F, 0F))
			.addAnimation("right_arm", rotX(0F, 0F, 0.25F, 15F, 0.75F, -25F, 1F, 0F))
			.addAnimation("body", rotZ(0F, 0F, 0.25F, 5F, 0.75F, -5F, 1F, 0F))
			.build();
}
