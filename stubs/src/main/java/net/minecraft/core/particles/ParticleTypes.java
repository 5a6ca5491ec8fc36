// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType FLAME = simple("flame");
    public static final SimpleParticleType SNEEZE = simple("sneeze");
    public static final SimpleParticleType EXPLOSION = simple("explosion");
    public static final SimpleParticleType SOUL = simple("soul");
    /**
     * These types are not registered, as the game's are; each carries only its name.
     */
    public static final ParticleType<ItemParticleOption> ITEM = new ParticleType<>("item") {};

    private static SimpleParticleType simple(String name) {
        return new SimpleParticleType(name);
    }
}
