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

    public static class Targets {
        public static final Target POSITION = ModelPart::offsetPos;
        public static final Target ROTATION = ModelPart::offsetRotation;
        public static final Target SCALE = ModelPart::offsetScale;
    }

    public static class Interpolations {
        public static final Interpolation LINEAR = (vector, delta, keyframes, current, target, scale) ->
                keyframes[current].target().lerp(keyframes[target].target(), delta, vector).mul(scale);
        public static final Interpolation CATMULLROM = (vector, delta, keyframes, current, target, scale) -> {
            Vector3f p0 = keyframes[Math.max(0, current - 1)].target();
            Vector3f p1 = keyframes[current].target();
            Vector3f p2 = keyframes[target].target();
            Vector3f p3 = keyframes[Math.min(keyframes.length - 1, target + 1)].target();
            return vector.set(catmullrom(delta, p0.x(), p1.x(), p2.x(), p3.x()) * scale,
                    catmullrom(delta, p0.y(), p1.y(), p2.y(), p3.y()) * scale,
                    catmullrom(delta, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
        };

        private static float catmullrom(float t, float p0, float p1, float p2, float p3) {
            return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t
                    + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
        }
    }
}
