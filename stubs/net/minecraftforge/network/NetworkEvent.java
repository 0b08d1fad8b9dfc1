// Stand-in for Forge 47, not the real loader: the context a packet handler gets.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) { this.sender = sender; }

        public ServerPlayer getSender() { return sender; }

        // The stand-in's server runs on the caller's thread, so the work runs at once.
        public void enqueueWork(Runnable work) { work.run(); }

        // Every packet is handled once; nothing is retried.
        public void setPacketHandled(boolean handled) {}
    }
}
