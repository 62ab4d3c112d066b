package org.jallemex.entity.base.move;

import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityMoveHelper;

/**
 * Moves an animal that swims or flies. While freeMove says so it heads straight for its target,
 * up and down as well, or goes where its rider looks; otherwise it walks like the game's helper.
 */
public class ZAWAMoveHelper extends EntityMoveHelper {
    private final BooleanSupplier freeMove;

    public ZAWAMoveHelper(EntityLiving entity, BooleanSupplier freeMove) {
        super(entity);
        this.freeMove = freeMove;
    }

    @Override
    public void onUpdateMoveHelper() {
        if (!freeMove.getAsBoolean()) {
            entity.moveVertical = 0.0F;
            super.onUpdateMoveHelper();
            return;
        }
        float moveSpeed = (float) entity.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue();
        Entity rider = entity.getControllingPassenger();
        if (rider instanceof EntityLivingBase) {
            // The rider's forward input is split by its pitch, so looking down dives.
            EntityLivingBase driver = (EntityLivingBase) rider;
            float pitch = driver.rotationPitch * 0.017453292F;
            float forward = driver.moveForward * moveSpeed;
            entity.rotationYaw = driver.rotationYaw;
            entity.setMoveForward(forward * (float) Math.cos(pitch));
            entity.setMoveStrafing(driver.moveStrafing * 0.5F * moveSpeed);
            entity.moveVertical = -forward * (float) Math.sin(pitch);
            action = Action.WAIT;
            return;
        }
        if (action != Action.MOVE_TO) {
            entity.setMoveForward(0.0F);
            entity.moveVertical = 0.0F;
            return;
        }
        action = Action.WAIT;
        double dx = posX - entity.posX, dy = posY - entity.posY, dz = posZ - entity.posZ;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (distance < 1.0E-4D) {
            entity.setMoveForward(0.0F);
            entity.moveVertical = 0.0F;
            return;
        }
        entity.rotationYaw = limitAngle(entity.rotationYaw, (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F, 90.0F);
        float f = (float) (speed * moveSpeed);
        entity.setAIMoveSpeed(f);
        entity.setMoveForward(f * (float) (Math.sqrt(dx * dx + dz * dz) / distance));
        entity.moveVertical = f * (float) (dy / distance);
    }
}
