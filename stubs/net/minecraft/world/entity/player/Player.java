// Stand-in for Minecraft 1.20.1, not the real game: a player at 0,0,0 looking along +Z, with two hands and item cooldowns.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    public ItemStack mainHand = ItemStack.EMPTY;
    public ItemStack offHand = ItemStack.EMPTY;
    public boolean sneaking;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) { super(level, 0, 0, 0); }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public ItemStack m_21205_() { return mainHand; }

    public ItemStack m_21206_() { return offHand; }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public boolean m_6144_() { return sneaking; }

    public Vec3 m_20154_() { return new Vec3(0, 0, 1); }

    /** The base value plus what the main-hand item adds for the main hand. */
    public AttributeInstance m_21051_(Attribute attribute) {
        return new AttributeInstance(attribute, mainHand.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(attribute));
    }

    // The break animation is drawn by the game's renderer, which the stand-in does not have.
    public void m_21166_(EquipmentSlot slot) {}

    public void m_21190_(InteractionHand hand) {}

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
