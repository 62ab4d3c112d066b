// Stand-in for Minecraft's PotionEffect: an effect with a duration and an amplifier.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion potion;
    private int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion getPotion() {
        return potion;
    }

    /** One tick of the effect; false once it has run out. */
    public boolean onUpdate(EntityLivingBase entity) {
        if (duration > 0) {
            if (potion.isReady(duration, amplifier))
                potion.performEffect(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }
}
