// Stand-in for Minecraft 1.20.1, not the real game: the client: its player, its keyboard and its ticks.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Minecraft {
    public static final List<KeyMapping> keyMappings = new ArrayList<>();
    public static boolean shiftDown;
    // One process plays both sides, so the client's player is the server's player.
    public static ServerPlayer player;

    /** Loads the mod (once a run), then logs one player into a new level at 0,0,0. */
    public static ServerPlayer start() throws Exception {
        FMLJavaModLoadingContext.loadMods();
        ServerLevel level = new ServerLevel();
        player = new ServerPlayer(level);
        level.entities.add(player);
        shiftDown = false;
        return player;
    }

    /** A press of a key, by its GLFW code, clicks each mapping bound to it. */
    public static void pressKey(int key) {
        keyMappings.stream().filter(mapping -> mapping.key == key).forEach(KeyMapping::press);
    }

    public static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
