// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    public static final DamageSource GENERIC = new DamageSource("generic");
    public static final DamageSource STARVE = new DamageSource("starve").setDamageBypassesArmor();
    public static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld").setDamageBypassesArmor();
    public static final DamageSource FALL = new DamageSource("fall").setDamageBypassesArmor();
    public static final DamageSource DROWN = new DamageSource("drown").setDamageBypassesArmor();
    /**
     * MAGIC here only bypasses armor, and thorns damage carries no flags, unlike Minecraft, which
     * also marks both as magic damage.
     */
    public static final DamageSource MAGIC = new DamageSource("magic").setDamageBypassesArmor();
    public final String damageType;
    private boolean unblockable;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    public static DamageSource causeMobDamage(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource causeThrownDamage(Entity source, Entity indirect) {
        return new EntityDamageSource("thrown", indirect) {
            @Override
            public Entity getImmediateSource() {
                return source;
            }
        };
    }

    public static DamageSource causeThornsDamage(Entity source) {
        return new EntityDamageSource("thorns", source);
    }

    public DamageSource setDamageBypassesArmor() {
        unblockable = true;
        return this;
    }

    public Entity getTrueSource() {
        return null;
    }

    public Entity getImmediateSource() {
        return getTrueSource();
    }
}
