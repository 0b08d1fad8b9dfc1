// Stand-in for Minecraft 1.20.1, not the real game: a key mapping that counts the presses of its key until they are consumed.
package net.minecraft.client;

public class KeyMapping {
    public final int key;
    private int clicks;

    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    void press() { clicks++; }
}
