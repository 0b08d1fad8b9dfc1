// Stand-in for Minecraft 1.20.1, not the real game: the text colours the mod's tooltip uses.
package net.minecraft;

public enum ChatFormatting { GRAY, DARK_GRAY, DARK_RED, AQUA, GREEN }
