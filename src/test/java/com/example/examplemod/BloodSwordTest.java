/*
 * Drives the mod through the stub game: start() gives each test a fresh server level whose one
 * entity is a player at the origin, helpers add mobs and use the sword, and assertions read
 * health, durability, cooldown ticks and particle tallies. Effects spread over time are checked by
 * calling level.tick() or Minecraft.tick(), so the tick count between a call and an assertion
 * matters.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The mod as the stand-in loader joins it: each test starts a new level with one player at 0,0,0. */
class BloodSwordTest {
    private ServerPlayer player;
    private ServerLevel level;
    private Item sword;

    @BeforeEach
    void start() throws Exception {
        // Minecraft.start also sets shiftDown back to false, so the tooltip test's Shift does not
        // carry into later tests.
        player = Minecraft.start();
        level = (ServerLevel) player.m_9236_();
        sword = ModItems.BLOOD_SWORD.get();
    }

    private LivingEntity spawn(LivingEntity entity) {
        level.entities.add(entity);
        return entity;
    }

    private LivingEntity mob(double x, double z) { return spawn(new LivingEntity(level, x, 0, z)); }

    /**
     * CONSUME marks an accepted use on this server-side level, and FAIL a refused one, as during a
     * cooldown.
     */
    private String use() { return sword.m_7203_(level, player, InteractionHand.MAIN_HAND).result(); }

    /**
     * Integer, because the map holds no entry, and so gives null, when the sword has no cooldown.
     */
    private Integer cooldown() { return player.m_36335_().ticksLeft.get(sword); }

    private int particles(String kind) { return level.particles.getOrDefault(kind, 0); }

    /**
     * Pins m_188500_ to one value so a drop roll is decided: 0.01 drops and 0.5 does not.
     */
    private static RandomSource rolling(double value) {
        return new RandomSource(0) {
            @Override
            public double m_188500_() { return value; }
        };
    }

    @Test
    void itemsAndTabAreRegistered() {
        assertEquals(800, ForgeRegistries.ITEMS.get(new ResourceLocation("bloodsword", "blood_sword")).maxDamage);
        for (String name : List.of("blood_drop", "blood_clump", "blood_ingot")) {
            assertEquals(64, ForgeRegistries.ITEMS.get(new ResourceLocation("bloodsword", name)).maxStackSize);
        }
        CreativeModeTab tab = Registries.f_279569_.get(new ResourceLocation("bloodsword", "main"));
        assertEquals("itemGroup.bloodsword", tab.title.text());
        assertSame(sword, tab.icon().m_41720_());
        // The sword comes first, then ingot, clump and drop, the reverse of the order checked
        // above.
        assertEquals(List.of(sword, ModItems.BLOOD_INGOT.get(), ModItems.BLOOD_CLUMP.get(), ModItems.BLOOD_DROP.get()), tab.items());
    }

    @Test
    void swordModifiersApplyInTheMainHandOnly() {
        player.mainHand = new ItemStack(sword);
        // The first attribute reads 21.0, the damage the burst and shockwave tests build on; the
        // off-hand slot gets no modifiers.
        assertEquals(21.0, player.m_21051_(Attributes.f_22281_).m_22135_(), 1e-9);
        assertEquals(1.8, player.m_21051_(Attributes.f_22283_).m_22135_(), 1e-9);
        assertTrue(sword.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
    }

    @Test
    void tooltipExpandsWithShift() {
        List<Component> lines = new ArrayList<>();
        sword.m_7373_(new ItemStack(sword), level, lines, TooltipFlag.NORMAL);
        // Without Shift the tooltip has two lines, the attack speed and a hint to hold Shift; with
        // Shift it has ten, the eighth being the V self-buff heading.
        assertEquals(List.of("공격 속도: 1.8", "Shift 키를 누르면 스킬 설명이 펼쳐집니다."), lines.stream().map(Component::text).toList());
        lines.clear();
        Minecraft.shiftDown = true;
        sword.m_7373_(new ItemStack(sword), level, lines, TooltipFlag.NORMAL);
        assertEquals(10, lines.size());
        assertEquals("[V] 자가 버프", lines.get(7).text());
    }

    @Test
    void rightClickBurstsLivingMobsWithinTen() {
        player.mainHand = new ItemStack(sword);
        // corner is about 12.7 blocks away in a straight line, yet it is hit, so the reach of 10
        // is checked on x and z separately.
        LivingEntity near = mob(0, 5), corner = mob(-9, -9), far = mob(0, 15);
        LivingEntity stand = spawn(new ArmorStand(level, 0, 0, 2));
        assertEquals("CONSUME", use());
        // The burst deals 1.5 times the 21 damage: 20 - 31.5 = -11.5, so each mob hit dies.
        assertEquals(20 - 21 * 1.5, near.health, 1e-6);
        assertEquals(20 - 21 * 1.5, corner.health, 1e-6);
        assertEquals(20, far.health);
        assertEquals(20, stand.health);
        assertEquals(20, player.health);
        assertEquals(1, player.mainHand.damage);
        assertEquals(120, cooldown());

        // The use itself sends no dust; the 48 appear on the next server tick.
        assertEquals(0, particles("dust"));
        level.tick();
        assertEquals(2 * 24, particles("dust"));

        // During the 120-tick cooldown a second use fails, leaves the new mob unhurt and costs no
        // durability.
        LivingEntity late = mob(0, 3);
        assertEquals("FAIL", use());
        assertEquals(20, late.health);
        assertEquals(1, player.mainHand.damage);
    }

    @Test
    void aMissCostsNoDurabilityButStartsTheCooldown() {
        player.mainHand = new ItemStack(sword);
        mob(0, 20);
        assertEquals("CONSUME", use());
        assertEquals(0, player.mainHand.damage);
        assertEquals(120, cooldown());
    }

    @Test
    void shiftRightClickSendsAShockwaveWithinTwelve() {
        player.mainHand = new ItemStack(sword);
        // Sneaking turns the use into a shockwave reaching 12: the mob at 11 takes the plain 21
        // (20 - 21 = -1), slowness for 60 ticks and a push of 1.9 along +Z, away from the player.
        player.sneaking = true;
        LivingEntity hit = mob(0, 11), outside = mob(0, 13);
        assertEquals("CONSUME", use());
        assertEquals(20 - 21, hit.health);
        MobEffectInstance slow = hit.m_21124_(MobEffects.f_19597_);
        assertEquals(0, slow.m_19564_());
        assertEquals(60, slow.m_19557_());
        assertEquals(1.9, hit.motion.f_82481_, 1e-9);
        assertEquals(20, outside.health);
        assertTrue(outside.effects.isEmpty());
        assertEquals(1, player.mainHand.damage);
        assertEquals(160, cooldown());

        // The first eight ticks each add 192 dust and the ninth adds none, so nine ticks give 8 *
        // 192 = 1536.
        level.tick();
        assertEquals(192, particles("dust"));
        for (int i = 0; i < 8; i++) level.tick();
        assertEquals(8 * 192, particles("dust"));
    }

    @Test
    void selfBuffPacketBuffsTheHolderAndGrowsWingsWhileStrengthLasts() {
        // With no sword in either hand, the request does nothing and starts no cooldown.
        player.mainHand = new ItemStack(ModItems.BLOOD_DROP.get());
        ModNetworking.sendSelfBuffToServer();
        assertTrue(player.effects.isEmpty());
        assertNull(cooldown());

        // A sword in the off hand is enough; that sword, not the main-hand item, loses the
        // durability.
        player.offHand = new ItemStack(sword);
        ModNetworking.sendSelfBuffToServer();
        for (var effect : List.of(MobEffects.f_19600_, MobEffects.f_19596_, MobEffects.f_19606_, MobEffects.f_19617_)) {
            assertEquals(1, player.m_21124_(effect).m_19564_());
            assertEquals(200, player.m_21124_(effect).m_19557_());
        }
        assertEquals(1, player.offHand.damage);
        assertEquals(600, cooldown());
        assertTrue(particles("dust") > 0);

        // Ticks 1 to 199 must each add dust; strength's 200 ticks are then down to 1, the next
        // tick removes it, and from then no dust is added.
        for (int tick = 1; tick < 200; tick++) {
            int before = particles("dust");
            level.tick();
            assertTrue(particles("dust") > before, "wings on tick " + tick);
        }
        int before = particles("dust");
        level.tick();
        assertNull(player.m_21124_(MobEffects.f_19600_));
        assertEquals(before, particles("dust"));

        // The self-buff's cooldown sits on the sword item itself, so 200 ticks later right-click
        // still fails.
        player.mainHand = new ItemStack(sword);
        mob(0, 3);
        assertEquals("FAIL", use());
    }

    @Test
    void pressingVAsksTheServerForTheSelfBuff() {
        player.mainHand = new ItemStack(sword);
        // B is bound to nothing, so the tick after it sends no request.
        Minecraft.pressKey(GLFW.GLFW_KEY_B);
        Minecraft.tick();
        assertTrue(player.effects.isEmpty());

        Minecraft.pressKey(GLFW.GLFW_KEY_V);
        Minecraft.tick();
        assertEquals(4, player.effects.size());
        assertEquals(600, cooldown());
    }

    @Test
    void lifestealHealsAFifthOfThePlayersDamageWhileHoldingTheSword() {
        // Unarmed, hitting for 5 heals nothing; with the sword in the off hand the player heals 5
        // / 5 = 1, from 10 to 11, and a hit from a source with no entity heals nothing.
        LivingEntity target = mob(0, 3);
        player.health = 10;
        target.m_6469_(level.m_269111_().m_269075_(player), 5);
        assertEquals(10, player.health);

        player.offHand = new ItemStack(sword);
        target.m_6469_(level.m_269111_().m_269075_(player), 5);
        assertEquals(11, player.health, 1e-6);

        target.m_6469_(new DamageSource(null), 5);
        assertEquals(11, player.health, 1e-6);
    }

    @Test
    void bloodDropsOnlyFromMobsThePlayerKills() {
        DamageSource byPlayer = level.m_269111_().m_269075_(player);
        LivingEntity lucky = mob(4, 4), unlucky = mob(5, 5), noKiller = mob(6, 6);
        LivingEntity stand = spawn(new ArmorStand(level, 7, 0, 7)), otherPlayer = spawn(new Player(level));
        for (LivingEntity victim : List.of(lucky, noKiller, stand, otherPlayer)) victim.random = rolling(0.01);
        unlucky.random = rolling(0.5);

        for (LivingEntity victim : List.of(lucky, unlucky, stand, otherPlayer)) victim.m_6469_(byPlayer, 20);
        noKiller.m_6469_(new DamageSource(null), 20);

        List<ItemEntity> drops = level.entities.stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
        assertEquals(1, drops.size());
        assertSame(ModItems.BLOOD_DROP.get(), drops.get(0).stack.m_41720_());
        assertEquals(1, drops.get(0).stack.count);
        assertEquals(lucky.m_20182_().toString(), drops.get(0).m_20182_().toString());
    }
}
