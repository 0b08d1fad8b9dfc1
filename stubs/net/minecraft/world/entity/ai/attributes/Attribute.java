// Stand-in for Minecraft 1.20.1, not the real game: an attribute with its base value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double base) {}
