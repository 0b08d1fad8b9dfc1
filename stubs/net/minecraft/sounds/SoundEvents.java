// Stand-in for Minecraft 1.20.1, not the real game: the sounds the mod plays, each named by its field.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11937_ = new SoundEvent("f_11937_");
    public static final SoundEvent f_12230_ = new SoundEvent("f_12230_");
    public static final SoundEvent f_12513_ = new SoundEvent("f_12513_");
    public static final SoundEvent f_12541_ = new SoundEvent("f_12541_");
    public static final SoundEvent f_144098_ = new SoundEvent("f_144098_");
}
