// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.GameType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServerPlayer {
    private final String name;
    private final CompoundTag persistentData = new CompoundTag();
    public GameType gameMode = GameType.SURVIVAL;
    public final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();
    public final List<Component> messages = new ArrayList<>();

    public ServerPlayer(String name) {
        this.name = name;
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public void m_143403_(GameType type) {
        gameMode = type;
    }

    public void m_7292_(MobEffectInstance effect) {
        // Overwrites any active effect of the same kind, unlike Minecraft, which merges it with
        // the one already active.
        effects.put(effect.effect(), effect);
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }
}
