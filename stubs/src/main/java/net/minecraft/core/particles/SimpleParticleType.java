// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    protected SimpleParticleType(String name) {
        super(name);
    }
}
