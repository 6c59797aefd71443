// Plain stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;

public class TickEvent {
    public enum Phase { START, END }

    /**
     * This field can be reassigned here, unlike Forge, where phase is final.
     */
    public Phase phase;

    public static class ServerTickEvent extends TickEvent {
        private final MinecraftServer server;

        public ServerTickEvent(Phase phase, MinecraftServer server) { this.phase = phase; this.server = server; }
        public MinecraftServer getServer() { return server; }
    }
}
