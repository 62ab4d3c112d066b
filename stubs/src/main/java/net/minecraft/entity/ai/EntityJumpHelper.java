// Stand-in for Minecraft's EntityJumpHelper: a jump asked for during the AI tick is passed to the entity at the end of it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityJumpHelper {
    private final EntityLiving entity;
    protected boolean isJumping;

    public EntityJumpHelper(EntityLiving entityIn) {
        entity = entityIn;
    }

    public void setJumping() {
        isJumping = true;
    }

    public void doJump() {
        entity.setJumping(isJumping);
        isJumping = false;
    }
}
