// Stand-in for Minecraft's IEntityMultiPart: an entity made of damageable parts.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public interface IEntityMultiPart {
    World getWorld();

    boolean attackEntityFromPart(MultiPartEntityPart part, DamageSource source, float damage);
}
