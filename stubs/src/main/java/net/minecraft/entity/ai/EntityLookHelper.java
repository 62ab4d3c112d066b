// Stand-in for Minecraft's EntityLookHelper: turns the head toward a point by at most the given degrees per tick, else back in line with the body.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class EntityLookHelper {
    private final EntityLiving entity;
    private float deltaLookYaw, deltaLookPitch;
    private boolean isLooking;
    private double posX, posY, posZ;

    public EntityLookHelper(EntityLiving entitylivingIn) {
        entity = entitylivingIn;
    }

    public void setLookPositionWithEntity(Entity entityIn, float deltaYaw, float deltaPitch) {
        double y = entityIn instanceof EntityLivingBase ? entityIn.posY + entityIn.getEyeHeight()
                : (entityIn.getEntityBoundingBox().minY + entityIn.getEntityBoundingBox().maxY) / 2.0D;
        setLookPosition(entityIn.posX, y, entityIn.posZ, deltaYaw, deltaPitch);
    }

    public void setLookPosition(double x, double y, double z, float deltaYaw, float deltaPitch) {
        posX = x;
        posY = y;
        posZ = z;
        deltaLookYaw = deltaYaw;
        deltaLookPitch = deltaPitch;
        isLooking = true;
    }

    public void onUpdateLook() {
        entity.rotationPitch = 0.0F;
        if (isLooking) {
            isLooking = false;
            double dx = posX - entity.posX, dy = posY - (entity.posY + entity.getEyeHeight()), dz = posZ - entity.posZ;
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            float pitch = (float) (-(Math.atan2(dy, horizontal) * (180D / Math.PI)));
            entity.rotationPitch = updateRotation(entity.rotationPitch, pitch, deltaLookPitch);
            entity.rotationYawHead = updateRotation(entity.rotationYawHead, yaw, deltaLookYaw);
        } else {
            entity.rotationYawHead = updateRotation(entity.rotationYawHead, entity.renderYawOffset, 10.0F);
        }
        float headToBody = MathHelper.wrapDegrees(entity.rotationYawHead - entity.renderYawOffset);
        if (!entity.getNavigator().noPath()) {
            if (headToBody < -75.0F)
                entity.rotationYawHead = entity.renderYawOffset - 75.0F;
            if (headToBody > 75.0F)
                entity.rotationYawHead = entity.renderYawOffset + 75.0F;
        }
    }

    private float updateRotation(float current, float target, float maxIncrease) {
        float diff = MathHelper.wrapDegrees(target - current);
        return current + Math.max(-maxIncrease, Math.min(maxIncrease, diff));
    }
}
