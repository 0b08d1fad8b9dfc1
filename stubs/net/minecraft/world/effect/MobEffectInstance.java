// Stand-in for Minecraft 1.20.1, not the real game: an effect on an entity, counting down by one each tick.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final MobEffect effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int m_19564_() { return amplifier; }

    public int m_19557_() { return duration; }

    /** One tick down; false once it has run out. */
    public boolean tick() { return --duration > 0; }
}
