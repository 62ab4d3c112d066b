// Stand-in for Minecraft's table of status effects: those the mod names.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion POISON = new Potion("effect.poison", true);
    public static final Potion SLOWNESS = new Potion("effect.moveSlowdown", true);
}
