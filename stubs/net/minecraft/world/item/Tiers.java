// Stand-in for Minecraft 1.20.1, not the real game: item tiers.
package net.minecraft.world.item;

public enum Tiers { NETHERITE }
