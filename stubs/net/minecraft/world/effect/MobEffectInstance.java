// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

/**
 * Holds the effect as a plain name string, unlike Minecraft's class, which holds an effect object.
 */
public record MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    public String toString() {
        return effect + " " + duration + " ticks, amplifier " + amplifier;
    }
}
