/*
 * Sets up one network channel, "bloodsword:main", with a single client-to-server message asking
 * the server to activate the self-buff of a BloodSwordItem the sender holds. register() binds the
 * message's id, codec and handler, and must run before sendSelfBuffToServer is used. The packet
 * carries no data; the server works out which sword to buff from the sender's hands.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetworking {

    /**
     * Both acceptance checks require the other side to report exactly this string, so a peer with
     * any other version is refused.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL =
            NetworkRegistry.newSimpleChannel(
                    new ResourceLocation("bloodsword", "main"),
                    () -> PROTOCOL_VERSION,
                    (s) -> PROTOCOL_VERSION.equals(s),
                    (s) -> PROTOCOL_VERSION.equals(s)
            );

    /**
     * Ids follow the order of registerMessage calls, so this message gets 0 and any message added
     * later takes the next id.
     */
    private static int packetId = 0;

    public static void register() {
        CHANNEL.registerMessage(
                packetId++,                      // Paket-ID
                SelfBuffC2SPacket.class,         // Paket-Klasse
                SelfBuffC2SPacket::encode,       // Encoder
                SelfBuffC2SPacket::decode,       // Decoder
                SelfBuffC2SPacket::handle        // Handler
        );
    }

    // Hilfsfunktion, die du von der Client-Seite aus aufrufen kannst:
    public static void sendSelfBuffToServer() {
        CHANNEL.sendToServer(new SelfBuffC2SPacket());
    }

    // ---- Paket-Definition ----
    public static class SelfBuffC2SPacket {
        // nichts Besonderes zu senden, deshalb ist das Paket "leer".

        public static void encode(SelfBuffC2SPacket msg, FriendlyByteBuf buf) {
            // Kein Daten-Payload; das Paket ist reines "Signal".
        }

        /**
         * Reads nothing, mirroring the empty encode, so every received packet becomes a fresh
         * empty instance.
         */
        public static SelfBuffC2SPacket decode(FriendlyByteBuf buf) {
            return new SelfBuffC2SPacket();
        }

        public static void handle(SelfBuffC2SPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
            NetworkEvent.Context ctx = ctxSupplier.get();
            // Läuft auf Server ab, sobald das Paket ankommt:
            ctx.enqueueWork(() -> {
                // The queued work runs later on the main server thread; with no sending player the
                // request is dropped.
                ServerPlayer player = ctx.getSender();
                if (player == null) return;
                ItemStack main = player.m_21205_();
                ItemStack off  = player.m_21206_();

                // Je nachdem, in welcher Hand das Schwert liegt, self-buff aktivieren:
                if (main.m_41720_() instanceof BloodSwordItem bloodSwordItem) {
                    // The main hand is checked first, so if both hands hold a blood sword only the
                    // main-hand stack is buffed.
                    bloodSwordItem.activateSelfBuff(player.m_9236_(), player, main);
                } else if (off.m_41720_() instanceof BloodSwordItem bloodSwordItem) {
                    bloodSwordItem.activateSelfBuff(player.m_9236_(), player, off);
                }

            });
            // Marked handled at once; the queued work still runs afterwards.
            ctx.setPacketHandled(true);
        }
    }
}
