// Stand-in for Minecraft's CommandSourceStack: a player's command, with its permission level and the players online.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import java.util.List;
import java.util.function.Supplier;

public record CommandSourceStack(ServerPlayer player, List<ServerPlayer> players, int permissionLevel) {
    public ServerPlayer m_81375_() {
        return player;
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        player.m_213846_(message.get());
    }
}
