// Stand-in for Minecraft 1.20.1, not the real game: the packet buffer. The mod's only packet carries no data, so it has no members.
package net.minecraft.network;

public class FriendlyByteBuf {}
