// Stand-in for Brigadier's IntegerArgumentType: a whole number within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType {
    public static ArgumentType<Integer> integer(int min, int max) {
        return word -> {
            // Rejects numbers longer than nine digits, unlike Brigadier, which reads any int
            // value.
            if (!word.matches("-?\\d{1,9}") || Integer.parseInt(word) < min || Integer.parseInt(word) > max) {
                throw new CommandSyntaxException("Expected a number from " + min + " to " + max + ", found: " + word);
            }
            return Integer.parseInt(word);
        };
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }
}
