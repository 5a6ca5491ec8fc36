/*
 * Builds single-axis linear animation channels from flat float lists, so the mod's keyframe tables
 * stay one line per part.
 */
package fr.syririx.mawabestiary.entity.anim;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * One-axis LINEAR channels for the mod's short keyframe loops. Each takes pairs of (seconds, value):
 * degrees for rotations, model units for positions.
 */
public final class AnimKeys {
	public static AnimationChannel rotX(float... k) { return channel(true, 0, k); }
	public static AnimationChannel rotY(float... k) { return channel(true, 1, k); }
	public static AnimationChannel rotZ(float... k) { return channel(true, 2, k); }
	public static AnimationChannel posY(float... k) { return channel(false, 1, k); }
	public static AnimationChannel posZ(float... k) { return channel(false, 2, k); }

	/**
	 * Reads k two at a time: rotX(0.25F, 20F) gives one keyframe at 0.25 s with degreeVec(20, 0,
	 * 0). An odd length drops the last value, since k.length / 2 rounds down.
	 */
	private static AnimationChannel channel(boolean rot, int axis, float[] k) {
		Keyframe[] frames = new Keyframe[k.length / 2];
		for (int i = 0; i < frames.length; i++) {
			// axis picks which component receives v; the other two stay 0.
			float v = k[2 * i + 1], x = axis == 0 ? v : 0F, y = axis == 1 ? v : 0F, z = axis == 2 ? v : 0F;
			frames[i] = new Keyframe(k[2 * i], rot ? KeyframeAnimations.degreeVec(x, y, z) : KeyframeAnimations.posVec(x, y, z),
					AnimationChannel.Interpolations.LINEAR);
		}
		return new AnimationChannel(rot ? AnimationChannel.Targets.ROTATION : AnimationChannel.Targets.POSITION, frames);
	}
}
