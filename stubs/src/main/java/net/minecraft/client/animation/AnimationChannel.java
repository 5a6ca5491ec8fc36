// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {

    public interface Target {
        void apply(ModelPart modelPart, Vector3f vector);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f vector, float keyframeDelta, Keyframe[] keyframes, int currentKeyframe, int targetKeyframe, float scale);
    }

    /**
     * Minecraft also defines a SCALE target and CATMULLROM interpolation; this stub has only these
     * two targets and LINEAR.
     */
    public static class Targets {
        public static final Target POSITION = ModelPart::offsetPos;
        public static final Target ROTATION = ModelPart::offsetRotation;
    }

    public static class Interpolations {
        public static final Interpolation LINEAR = (vector, delta, keyframes, current, target, scale) ->
                keyframes[current].target().lerp(keyframes[target].target(), delta, vector).mul(scale);
    }
}
