/*
 * Registers five chat commands once Forge fires its command-registration event: a game-mode
 * switch, a long night-vision effect, a short blindness effect for oneself or a chosen player, a
 * fixed reply, and a per-player language setting. Every handler reads the string "user_lang" from
 * the sending player's persistent data and sends English text only when it equals "en", otherwise
 * Russian. /lang is the only command that writes that key. Only the argument branches of /gm and
 * /vn carry a permission-level requirement.
 */
package com.WeldeVo.WeldeVoMod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation string is kept equal to MOD_ID below.
 */
@Mod("weldevo")
public class WeldeVoMod {
    public static final String MOD_ID = "weldevo";

    public WeldeVoMod() {
        // Registering the instance makes Forge call its @SubscribeEvent method; without this line
        // onRegisterCommands never runs and none of the commands exist.
        MinecraftForge.EVENT_BUS.register(this);
        System.out.println("✅ Utils++ загружен! Команды: /gm, /nv, /vn, /mew, /lang");
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // One dispatcher is shared by all five registrations below, and each register call adds
        // one root literal with its own branches.
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // === /gm 0..3 ===
        dispatcher.register(
                Commands.m_82127_("gm")
                        .then(Commands.m_82129_("mode", IntegerArgumentType.integer(0, 3)).requires(source -> source.m_6761_(2))
                                .executes(ctx -> {
                                    // IntegerArgumentType.integer(0, 3) rejects other values
                                    // before this handler runs, so mode is always 0 to 3; for
                                    // example "/gm 2" arrives here with mode 2 and selects
                                    // ADVENTURE.
                                    int mode = IntegerArgumentType.getInteger(ctx, "mode");
                                    ServerPlayer player = ctx.getSource().m_81375_();
                                    GameType type = switch (mode) {
                                        case 0 -> GameType.SURVIVAL;
                                        case 1 -> GameType.CREATIVE;
                                        case 2 -> GameType.ADVENTURE;
                                        case 3 -> GameType.SPECTATOR;
                                        // Never reached given the argument bounds; it is present
                                        // because a switch expression must cover every int.
                                        default -> GameType.SURVIVAL;
                                    };
                                    player.m_143403_(type);
                                    // Any value other than exactly "en", including an absent entry
                                    // for a player who never ran /lang, selects the Russian text.
                                    String lang = player.getPersistentData().m_128461_("user_lang");
                                    if (lang.equals("en")) {
                                        player.m_213846_(Component.m_237113_("§a🎮 Game mode changed to: §e" + type.m_46405_()));
                                    } else {
                                        player.m_213846_(Component.m_237113_("§a🎮 Игровой режим изменён на: §e" + type.m_46405_()));
                                    }
                                    return 1;
                                })
                        )
                        .executes(ctx -> {
                            // Bare /gm has no requires check, so any player reaches this usage
                            // message even without the permission level the argument branch
                            // demands.
                            ServerPlayer player = ctx.getSource().m_81375_();
                            String lang = player.getPersistentData().m_128461_("user_lang");
                            if (lang.equals("en")) {
                                ctx.getSource().m_288197_(() -> Component.m_237113_("§c📌 Usage: §6/gm <0-3> §f(0=Survival, 1=Creative, 2=Adventure, 3=Spectator)"), false);
                            } else {
                                ctx.getSource().m_288197_(() -> Component.m_237113_("§c📌 Использование: §6/gm <0-3> §f(0=Выживание, 1=Творчество, 2=Приключение, 3=Наблюдение)"), false);
                            }
                            // Returns 0 because only usage help was shown and nothing changed,
                            // while the argument branch returns 1.
                            return 0;
                        })
        );

        // === /nv ===
        dispatcher.register(
                Commands.m_82127_("nv")
                        .executes(ctx -> {
                            ServerPlayer player = ctx.getSource().m_81375_();
                            // 999999 ticks is about 13.9 hours at 20 ticks per second; amplifier 0
                            // is the base level, and the flags are ambient false, particles
                            // hidden, icon shown. /nv has no requires check.
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 999999, 0, false, false, true));
                            String lang = player.getPersistentData().m_128461_("user_lang");
                            if (lang.equals("en")) {
                                player.m_213846_(Component.m_237113_("§a🦉 Effect added: §bNight Vision"));
                            } else {
                                player.m_213846_(Component.m_237113_("§a🦉 Эффект добавлен: §bНочное зрение"));
                            }
                            return 1;
                        })
        );

        // === /vn ===
        dispatcher.register(
                Commands.m_82127_("vn")
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_()).requires(source -> source.m_6761_(2))
                                .executes(ctx -> {
                                    ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                    // 200 ticks is the 10 seconds the message states at 20 ticks
                                    // per second; amplifier 1 is one level above the base level
                                    // that /nv uses.
                                    target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 1, false, false, true));
                                    // The language comes from the command sender, not the target,
                                    // and the reply goes through the sender's source; this handler
                                    // sends no message to the target itself.
                                    String lang = ctx.getSource().m_81375_().getPersistentData().m_128461_("user_lang");
                                    if (lang.equals("en")) {
                                        ctx.getSource().m_288197_(() -> Component.m_237113_("§c👁️‍🗨️ " + target.m_7755_().getString() + " is blinded for 10 seconds!"), false);
                                    } else {
                                        ctx.getSource().m_288197_(() -> Component.m_237113_("§c👁️‍🗨️ Игрок " + target.m_7755_().getString() + " ослеплён на 10 секунд!"), false);
                                    }
                                    return 1;
                                })
                        )
                        .executes(ctx -> {
                            // With no target there is no requires check, so any player can apply
                            // the same 200-tick effect to themselves.
                            ServerPlayer player = ctx.getSource().m_81375_();
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 1, false, false, true));
                            String lang = player.getPersistentData().m_128461_("user_lang");
                            if (lang.equals("en")) {
                                player.m_213846_(Component.m_237113_("§c👁️‍🗨️ You are blinded for 10 seconds!"));
                            } else {
                                player.m_213846_(Component.m_237113_("§c👁️‍🗨️ Вы ослеплены на 10 секунд!"));
                            }
                            return 1;
                        })
        );

        // === /mew ===
        dispatcher.register(
                Commands.m_82127_("mew")
                        .executes(ctx -> {
                            // Only sends a reply in the sender's language and changes no state.
                            ServerPlayer player = ctx.getSource().m_81375_();
                            String lang = player.getPersistentData().m_128461_("user_lang");
                            if (lang.equals("en")) {
                                ctx.getSource().m_288197_(() -> Component.m_237113_("§6🐱 Meow! Command executed!"), false);
                            } else {
                                ctx.getSource().m_288197_(() -> Component.m_237113_("§6🐱 Мяу! Команда сработала!"), false);
                            }
                            return 1;
                        })
        );

        // === /lang en ===
        dispatcher.register(
                Commands.m_82127_("lang")
                        .then(Commands.m_82127_("en")
                                .executes(ctx -> {
                                    ServerPlayer player = ctx.getSource().m_81375_();
                                    // Writes the exact value "en" that every other handler
                                    // compares against.
                                    player.getPersistentData().m_128359_("user_lang", "en");
                                    player.m_213846_(Component.m_237113_("§aLanguage set to: §eEnglish"));
                                    return 1;
                                })
                        )
                        // === /lang ru ===
                        .then(Commands.m_82127_("ru")
                                .executes(ctx -> {
                                    ServerPlayer player = ctx.getSource().m_81375_();
                                    // "ru" is stored, but nothing compares against it; the other
                                    // handlers treat any value other than "en" as Russian.
                                    player.getPersistentData().m_128359_("user_lang", "ru");
                                    player.m_213846_(Component.m_237113_("§aЯзык установлен: §eРусский"));
                                    return 1;
                                })
                        )
                        // === /lang without arguments ===
                        .executes(ctx -> {
                            ServerPlayer player = ctx.getSource().m_81375_();
                            String currentLang = player.getPersistentData().m_128461_("user_lang");
                            // An unset language is defaulted to "en" and saved, so after a first
                            // bare /lang the player sees English in every command; for example a
                            // new player running /lang gets "en" stored and the English status
                            // line.
                            if (currentLang.isEmpty()) {
                                currentLang = "en";
                                player.getPersistentData().m_128359_("user_lang", "en");
                            }
                            if (currentLang.equals("en")) {
                                ctx.getSource().m_288197_(() -> Component.m_237113_("§6Current language: §eEnglish\n§7Use /lang ru for Russian"), false);
                            } else {
                                ctx.getSource().m_288197_(() -> Component.m_237113_("§6Текущий язык: §eРусский\n§7Use /lang en for English"), false);
                            }
                            // Returns 0 because this branch only reports the current setting, as
                            // the /gm usage branch does.
                            return 0;
                        })
        );
    }
}
