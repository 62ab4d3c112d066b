// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource GENERIC = new DamageSource("generic");
    public final String damageType;
    private boolean unblockable;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    public DamageSource setDamageBypassesArmor() {
        unblockable = true;
        return this;
    }

    public boolean isUnblockable() {
        return unblockable;
    }

    public Entity getTrueSource() {
        return null;
    }

    public Entity getImmediateSource() {
        return getTrueSource();
    }
}
