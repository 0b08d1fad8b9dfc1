// Stand-in for Minecraft 1.20.1, not the real game: only the shift-key query.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public class Screen {
    public static boolean m_96638_() { return Minecraft.shiftDown; }
}
