// Stand-in for Minecraft's damage caused by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected final Entity damageSourceEntity;

    public EntityDamageSource(String type, Entity source) {
        super(type);
        this.damageSourceEntity = source;
    }

    @Override
    public Entity getTrueSource() {
        return damageSourceEntity;
    }
}
