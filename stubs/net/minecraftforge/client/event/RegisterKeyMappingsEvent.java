// Stand-in for Forge 47, not the real loader: posted on the mod bus as the client starts; registered mappings get key presses.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class RegisterKeyMappingsEvent {
    public void register(KeyMapping mapping) { Minecraft.keyMappings.add(mapping); }
}
