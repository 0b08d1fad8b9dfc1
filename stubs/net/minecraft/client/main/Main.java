// Stand-in for Minecraft 1.20.1, not the real game: a text game. It loads the mod as Forge does, logs
// one player in at 0,0,0 looking along +Z, then reads one command a line and prints what it did.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game's Main, which launches the windowed client, this one is a text console: each
 * line read from standard input is one command, and bad arguments print USAGE instead of ending
 * the loop.
 */
public class Main {
    private static final String USAGE = "usage: spawn <x> <y> <z> [armorstand] | hold <item>|none [offhand] | sneak on|off"
            + " | use [offhand] | key <name> | attack <n> <amount> | tick [n] | tooltip [shift] | tab | status";

    public static void main(String[] args) throws Exception {
        ServerPlayer player = Minecraft.start();
        ServerLevel level = (ServerLevel) player.m_9236_();
        System.out.println("Blood Sword loaded; player 0 at (0, 0, 0) looking along +Z. " + USAGE);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) continue;
            System.out.println("> " + line.trim());
            try {
                run(words, player, level);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println(USAGE);
            }
        }
    }

    private static void run(String[] w, ServerPlayer player, ServerLevel level) {
        boolean flag = w.length > 1 && w[w.length - 1].equals(switch (w[0]) {
            case "spawn" -> "armorstand";
            case "hold", "use" -> "offhand";
            default -> "shift";
        });
        switch (w[0]) {
            case "spawn" -> {
                double x = Double.parseDouble(w[1]), y = Double.parseDouble(w[2]), z = Double.parseDouble(w[3]);
                LivingEntity entity = flag ? new ArmorStand(level, x, y, z) : new LivingEntity(level, x, y, z);
                level.entities.add(entity);
                System.out.println("spawned " + describe(entity) + " as entity " + level.entities.indexOf(entity));
            }
            case "hold" -> {
                Item item = ForgeRegistries.ITEMS.get(new ResourceLocation("bloodsword", w[1]));
                if (item == null && !w[1].equals("none")) throw new IllegalArgumentException();
                ItemStack stack = item == null ? ItemStack.EMPTY : new ItemStack(item);
                if (flag) player.offHand = stack; else player.mainHand = stack;
                System.out.println((flag ? "off hand: " : "main hand: ") + describe(stack));
            }
            case "sneak" -> {
                if (!w[1].equals("on") && !w[1].equals("off")) throw new IllegalArgumentException();
                player.sneaking = w[1].equals("on");
                System.out.println("sneaking: " + player.sneaking);
            }
            case "use" -> {
                InteractionHand hand = flag ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
                System.out.println("use: " + player.m_21120_(hand).m_41720_().m_7203_(level, player, hand).result());
            }
            case "key" -> {
                if (w[1].length() != 1 || !Character.isLetterOrDigit(w[1].charAt(0))) throw new IllegalArgumentException();
                Minecraft.pressKey(Character.toUpperCase(w[1].charAt(0))); // GLFW codes of letters and digits
                Minecraft.tick();
                System.out.println("pressed " + w[1] + ", one client tick");
            }
            case "attack" -> {
                if (!(level.entities.get(Integer.parseInt(w[1])) instanceof LivingEntity target)) throw new IllegalArgumentException();
                boolean hurt = target.m_6469_(level.m_269111_().m_269075_(player), Float.parseFloat(w[2]));
                System.out.println(hurt ? "hit: " + describe(target) : "no hit: it is dead");
            }
            case "tick" -> {
                int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
                for (int i = 0; i < n; i++) level.tick();
                System.out.println(n + " server ticks");
            }
            case "tooltip" -> {
                List<Component> lines = new ArrayList<>();
                Minecraft.shiftDown = flag;
                player.mainHand.m_41720_().m_7373_(player.mainHand, level, lines, TooltipFlag.NORMAL);
                Minecraft.shiftDown = false;
                lines.forEach(line -> System.out.println("  [" + line.style() + "] " + line.text()));
            }
            case "tab" -> {
                CreativeModeTab tab = Registries.f_279569_.get(new ResourceLocation("bloodsword", "main"));
                System.out.println("tab bloodsword:main, title " + tab.title.text() + ", icon " + name(tab.icon().m_41720_())
                        + ", items " + tab.items().stream().map(Main::name).toList());
            }
            case "status" -> status(player, level);
            default -> throw new IllegalArgumentException();
        }
    }

    private static void status(ServerPlayer player, ServerLevel level) {
        System.out.println("player: " + describe(player) + ", cooldowns " + player.m_36335_().ticksLeft.entrySet().stream()
                .map(e -> name(e.getKey()) + " " + e.getValue() + " ticks").toList());
        System.out.println("  main hand " + describe(player.mainHand) + "; off hand " + describe(player.offHand));
        for (int i = 1; i < level.entities.size(); i++) {
            Entity entity = level.entities.get(i);
            System.out.println("entity " + i + ": " + (entity instanceof LivingEntity living ? describe(living) + ", motion " + living.motion
                    : "item " + describe(((ItemEntity) entity).stack)) + " at " + entity.m_20182_());
        }
        System.out.println("particles since last status " + level.particles + ", sounds " + level.sounds);
        level.particles.clear();
        level.sounds.clear();
    }

    private static String describe(LivingEntity entity) {
        String kind = entity instanceof ServerPlayer ? "player" : entity instanceof ArmorStand ? "armor stand" : "mob";
        return kind + ", health " + entity.health + (entity.m_6084_() ? "" : " (dead)") + ", effects "
                + entity.effects.values().stream().map(Main::describe).toList();
    }

    private static String describe(MobEffectInstance effect) {
        return effect.effect.name() + " amplifier " + effect.m_19564_() + " " + effect.m_19557_() + " ticks left";
    }

    private static String describe(ItemStack stack) {
        Item item = stack.m_41720_();
        return name(item) + (item.maxDamage > 0 ? " damage " + stack.damage + "/" + item.maxDamage : "");
    }

    private static String name(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        return id == null ? "none" : id.toString();
    }
}
