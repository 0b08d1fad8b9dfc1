// Stand-in for Minecraft 1.20.1, not the real game: the attributes the mod modifies, with a player's base values.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22281_ = new Attribute("attack_damage", 1.0);
    public static final Attribute f_22283_ = new Attribute("attack_speed", 4.0);
}
