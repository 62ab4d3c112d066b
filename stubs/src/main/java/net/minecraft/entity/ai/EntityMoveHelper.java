// Stand-in for Minecraft's EntityMoveHelper: turns the entity toward its point and sets its forward input (speed times movement speed); travel() walks it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

public class EntityMoveHelper {
    protected final EntityLiving entity;
    protected double posX, posY, posZ, speed;
    protected Action action = Action.WAIT;

    public EntityMoveHelper(EntityLiving entitylivingIn) {
        entity = entitylivingIn;
    }

    public void setMoveTo(double x, double y, double z, double speedIn) {
        posX = x;
        posY = y;
        posZ = z;
        speed = speedIn;
        action = Action.MOVE_TO;
    }

    public void onUpdateMoveHelper() {
        if (action != Action.MOVE_TO) {
            entity.setMoveForward(0.0F);
            return;
        }
        action = Action.WAIT;
        double dx = posX - entity.posX, dy = posY - entity.posY, dz = posZ - entity.posZ;
        if (dx * dx + dy * dy + dz * dz < 2.500000277905201E-7D) {
            entity.setMoveForward(0.0F);
            return;
        }
        float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        entity.rotationYaw = limitAngle(entity.rotationYaw, yaw, 90.0F);
        entity.setAIMoveSpeed((float) (speed * entity.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue()));
        entity.setMoveForward(entity.getAIMoveSpeed());
        // Minecraft also switches to a JUMPING action that keeps the forward speed until the
        // entity lands; this stub only requests the jump, and has no strafing.
        if (dy > entity.stepHeight && dx * dx + dz * dz < Math.max(1.0F, entity.width))
            entity.getJumpHelper().setJumping();
    }

    /** Turns from sourceAngle toward targetAngle by at most maximumChange degrees. */
    protected float limitAngle(float sourceAngle, float targetAngle, float maximumChange) {
        float diff = MathHelper.wrapDegrees(targetAngle - sourceAngle);
        diff = Math.max(-maximumChange, Math.min(maximumChange, diff));
        return sourceAngle + diff;
    }

    public enum Action {
        WAIT, MOVE_TO
    }
}
