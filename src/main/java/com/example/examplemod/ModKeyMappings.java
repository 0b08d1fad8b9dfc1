/*
 * Binds a client-only key, V by default, registers it through the mod-bus key-mapping event, and
 * at the end of each client tick sends the server one self-buff request for every press counted
 * since the last tick.
 */
package com.example.examplemod;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

/** V: asks the server for the sword's self-buff (client only). */
public class ModKeyMappings {

    public static final KeyMapping SELF_BUFF =
            new KeyMapping("key.bloodsword.self_buff", GLFW.GLFW_KEY_V, "key.categories.bloodsword");

    @Mod.EventBusSubscriber(modid = "bloodsword", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class Registration {
        @SubscribeEvent
        public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(SELF_BUFF);
        }
    }

    @Mod.EventBusSubscriber(modid = "bloodsword", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientTick {
        // One packet for each press since the last tick.
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // A client tick posts both START and END, so this check keeps presses from being
            // turned into packets in two places each tick; the loop stops once m_90859_ returns
            // false.
            if (event.phase != TickEvent.Phase.END) return;
            while (SELF_BUFF.m_90859_()) ModNetworking.sendSelfBuffToServer();
        }
    }
}
