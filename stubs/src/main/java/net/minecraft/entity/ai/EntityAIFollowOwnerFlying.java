// Stand-in for Minecraft's EntityAIFollowOwnerFlying: follows the owner as EntityAIFollowOwner does.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIFollowOwnerFlying extends EntityAIFollowOwner {
    public EntityAIFollowOwnerFlying(EntityTameable tameableIn, double followSpeedIn, float minDistIn, float maxDistIn) {
        super(tameableIn, followSpeedIn, minDistIn, maxDistIn);
    }
}
