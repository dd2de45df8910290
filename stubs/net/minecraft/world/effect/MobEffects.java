// Stand-in for Minecraft's MobEffects, by name.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String f_19611_ = "night_vision";
    public static final String f_19610_ = "blindness";
}
