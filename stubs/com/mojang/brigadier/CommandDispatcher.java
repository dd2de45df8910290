// Stand-in for Brigadier's CommandDispatcher: runs a typed line against the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.trim().split("\\s+")) {
            ArgumentBuilder<S> next = null;
            for (ArgumentBuilder<S> child : node.children) {
                if ((child.type == null && child.name.equals(word) || child.type != null && next == null) && child.requirement.test(source)) {
                    next = child;
                }
            }
            if (next == null) {
                throw new CommandSyntaxException("Unknown command or word: " + word);
            }
            if (next.type != null) {
                arguments.put(next.name, next.type.parse(word));
            }
            node = next;
        }
        // A node without executes leaves command null, so this throws NullPointerException, unlike
        // Brigadier, which throws CommandSyntaxException for an incomplete command.
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
