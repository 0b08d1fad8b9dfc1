// Stand-in for Minecraft 1.20.1, not the real game: a damage source; entity is who caused it, or null.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity entity) {
    public Entity m_7639_() { return entity; }
}
