// Stand-in for Minecraft 1.20.1, not the real game: a text line: literal text or a translation key, with a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text, boolean translatable, ChatFormatting style) {
    public static Component m_237113_(String text) { return new Component(text, false, null); }

    public static Component m_237115_(String key) { return new Component(key, true, null); }

    public Component m_130940_(ChatFormatting style) { return new Component(text, translatable, style); }
}
