// Stand-in for Minecraft 1.20.1, not the real game: an attribute modifier; only additions are used.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
    public enum Operation { ADDITION }
}
