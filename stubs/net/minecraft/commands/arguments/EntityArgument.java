// Stand-in for Minecraft's EntityArgument: one online player, by name.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static ArgumentType<String> m_91466_() {
        // Keeps selectors such as @s as plain names, unlike Minecraft, which resolves them.
        return word -> word;
    }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String wanted = context.getArgument(name, String.class);
        return context.getSource().players().stream().filter(player -> player.m_7755_().getString().equals(wanted))
                .findFirst().orElseThrow(() -> new CommandSyntaxException("No player was found: " + wanted));
    }
}
