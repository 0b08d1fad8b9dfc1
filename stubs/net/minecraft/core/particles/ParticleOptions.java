// Stand-in for Minecraft 1.20.1, not the real game: a particle to send; kind() is the name the level counts it under.
package net.minecraft.core.particles;

public interface ParticleOptions {
    String kind();
}
