// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;

import org.joml.Vector3f;

public class KeyframeAnimations {
    // Each channel adds its value at the elapsed time onto the part of that name.
    public static void animate(HierarchicalModel<?> model, AnimationDefinition animationDefinition, long accumulatedTime,
            float scale, Vector3f animationVecCache) {
        float seconds = accumulatedTime / 1000.0F;
        float elapsed = animationDefinition.looping() ? seconds % animationDefinition.lengthInSeconds() : seconds;
        for (Map.Entry<String, List<AnimationChannel>> entry : animationDefinition.boneAnimations().entrySet()) {
            model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> {
                for (AnimationChannel channel : entry.getValue()) {
                    Keyframe[] keyframes = channel.keyframes();
                    int next = 0;
                    while (next < keyframes.length && elapsed > keyframes[next].timestamp()) {
                        next++;
                    }
                    int current = Math.max(0, next - 1);
                    int target = Math.min(keyframes.length - 1, current + 1);
                    Keyframe from = keyframes[current];
                    Keyframe to = keyframes[target];
                    float delta = target == current ? 0.0F
                            : Math.max(0.0F, Math.min(1.0F, (elapsed - from.timestamp()) / (to.timestamp() - from.timestamp())));
                    to.interpolation().apply(animationVecCache, delta, keyframes, current, target, scale);
                    channel.target().apply(part, animationVecCache);
                }
            });
        }
    }

    public static Vector3f posVec(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f degreeVec(float xDegrees, float yDegrees, float zDegrees) {
        float toRadians = (float) (Math.PI / 180.0);
        return new Vector3f(xDegrees * toRadians, yDegrees * toRadians, zDegrees * toRadians);
    }
}
