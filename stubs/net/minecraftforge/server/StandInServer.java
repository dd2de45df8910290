// Stand-in for the Forge server: loads the mod and runs the commands that the first player, an operator, types.
package net.minecraftforge.server;

import com.WeldeVo.WeldeVoMod.WeldeVoMod;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

import java.util.List;
import java.util.Scanner;
import java.util.stream.Stream;

public class StandInServer {
    public static void main(String[] args) {
        List<ServerPlayer> players = Stream.of(args).map(ServerPlayer::new).toList();
        new WeldeVoMod();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        // Every typed line runs as the first named player with operator level 4, unlike a real
        // server, where each player types commands under their own source and level.
        CommandSourceStack source = new CommandSourceStack(players.get(0), players, 4);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            System.out.println("> " + line);
            try {
                dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
            }
            for (ServerPlayer player : players) {
                String name = player.m_7755_().getString();
                player.messages.forEach(message -> System.out.println("[" + name + "] " + message.getString()));
                player.messages.clear();
                System.out.println(name + ": " + player.gameMode.m_46405_() + " " + player.effects.values());
            }
        }
    }
}
