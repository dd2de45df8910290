/*
 * Runs the mod's chat commands through the dispatcher and checks what they do to two players. The
 * static block constructs WeldeVoMod once per class load, before any instance exists. Each
 * instance initializer then posts RegisterCommandsEvent, so the mod's listeners fill that
 * instance's own dispatcher. JUnit builds a fresh instance for each test, so every test starts
 * with new players in survival mode, with no effects and no messages.
 */
package com.WeldeVo.WeldeVoMod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.junit.Test;

import java.util.List;

import static net.minecraft.world.effect.MobEffects.f_19610_;
import static net.minecraft.world.effect.MobEffects.f_19611_;
import static org.junit.Assert.*;

public class WeldeVoModTest {
    private final ServerPlayer red = new ServerPlayer("Red");
    private final ServerPlayer blue = new ServerPlayer("Blue");
    /**
     * Red's source has permission level 2 and Blue's has 0. Both list the same two online players,
     * which is where player-name arguments are looked up.
     */
    private final CommandSourceStack source = new CommandSourceStack(red, List.of(red, blue), 2);
    private final CommandSourceStack nonOperator = new CommandSourceStack(blue, List.of(red, blue), 0);
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    static {
        new WeldeVoMod();
    }

    {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    @Test
    public void gm() throws CommandSyntaxException {
        dispatcher.execute("gm 1", source);
        dispatcher.execute("gm", source);
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("gm 4", source));
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("gm 1", nonOperator));
        // Only the two calls that succeed are expected to reply, so index 0 is the gm 1 reply and
        // index 1 is the usage line from the bare gm.
        assertEquals(GameType.CREATIVE, red.gameMode);
        assertTrue(red.messages.get(0).getString().endsWith("creative"));
        assertTrue(red.messages.get(1).getString().contains("/gm <0-3>"));
    }

    @Test
    public void nv() throws CommandSyntaxException {
        dispatcher.execute("nv", source);
        // Record equality compares all six fields, so the duration 999999, amplifier 0 and all
        // three flags must match.
        assertEquals(new MobEffectInstance(f_19611_, 999999, 0, false, false, true), red.effects.get(f_19611_));
        assertTrue(red.messages.get(0).getString().contains("Ночное зрение"));
    }

    @Test
    public void vn() throws CommandSyntaxException {
        MobEffectInstance blindness = new MobEffectInstance(f_19610_, 200, 1, false, false, true);
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("vn Red", nonOperator));
        dispatcher.execute("vn Blue", source);
        assertEquals(blindness, blue.effects.get(f_19610_));
        // Only the named target gets the effect, and the reply goes to the sender rather than the
        // target.
        assertTrue(red.effects.isEmpty() && blue.messages.isEmpty());
        assertTrue(red.messages.get(0).getString().contains("Blue"));
        dispatcher.execute("vn", source);
        assertEquals(blindness, red.effects.get(f_19610_));
    }

    @Test
    public void mew() throws CommandSyntaxException {
        dispatcher.execute("mew", source);
        assertTrue(red.messages.get(0).getString().contains("Мяу"));
    }

    @Test
    public void lang() throws CommandSyntaxException {
        // The assertions assume each line sends exactly one reply to Red, so message index i
        // belongs to the i-th line; index 3 is the bare lang after the switch to ru.
        for (String line : List.of("lang", "mew", "lang ru", "lang", "lang en", "mew")) {
            dispatcher.execute(line, source);
        }
        assertTrue(red.messages.get(0).getString().contains("§eEnglish"));
        assertTrue(red.messages.get(1).getString().contains("Meow"));
        assertTrue(red.messages.get(3).getString().contains("Русский"));
        assertTrue(red.messages.get(5).getString().contains("Meow"));
    }
}
