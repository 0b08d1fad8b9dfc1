// Stand-in for Minecraft 1.20.1, not the real game: the one plain particle type the mod sends, counted under its own name.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123797_ = () -> "f_123797_";
}
