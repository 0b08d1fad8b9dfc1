// Stand-in for Forge 47, not the real loader: posted on the mod bus once for each registry, when its entries are to be created.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;

public record RegisterEvent(Registry<?> registry) {}
