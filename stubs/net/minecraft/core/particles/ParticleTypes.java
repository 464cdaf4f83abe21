// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * Not registered anywhere, unlike Minecraft, which registers each particle type by name.
     */
    public static final SimpleParticleType ENCHANTED_HIT = new SimpleParticleType();
    public static final SimpleParticleType PORTAL = new SimpleParticleType();

    private ParticleTypes() {
    }
}
