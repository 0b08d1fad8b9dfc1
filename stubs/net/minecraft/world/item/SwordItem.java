// Stand-in for Minecraft 1.20.1, not the real game: a sword. Its own modifiers are for the main hand only, which the mod replaces, so other slots get Item's none.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Tiers tier, int attackDamage, float attackSpeed, Properties properties) { super(properties); }
}
