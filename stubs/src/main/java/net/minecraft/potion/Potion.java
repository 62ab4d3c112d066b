// Stand-in for Minecraft's Potion (a status effect type). Poison hurts its holder as in the game.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class Potion {
    private final String name;
    private final boolean harmful;

    public Potion(String name, boolean harmful) {
        this.name = name;
        this.harmful = harmful;
    }

    public void performEffect(EntityLivingBase entity, int amplifier) {
        if (name.equals("effect.poison") && entity.getHealth() > 1.0F)
            entity.attackEntityFrom(DamageSource.MAGIC, 1.0F);
    }

    public boolean isReady(int duration, int amplifier) {
        int k = 25 >> amplifier;
        return name.equals("effect.poison") && (k <= 0 || duration % k == 0);
    }
}
