// Stand-in for Minecraft's EntityBodyHelper: a moving body faces where it walks and keeps the head within 75 degrees; a still body turns after its head once the head has rested for 10 ticks.
package net.minecraft.entity;

public class EntityBodyHelper {
    private final EntityLivingBase living;
    private int rotationTickCounter;
    private float prevRenderYawHead;

    public EntityBodyHelper(EntityLivingBase livingIn) {
        living = livingIn;
    }

    public void updateRenderAngles() {
        double dx = living.posX - living.prevPosX, dz = living.posZ - living.prevPosZ;
        if (dx * dx + dz * dz > 2.500000277905201E-7D) {
            living.renderYawOffset = living.rotationYaw;
            living.rotationYawHead = computeAngleWithBound(living.renderYawOffset, living.rotationYawHead, 75.0F);
            prevRenderYawHead = living.rotationYawHead;
            rotationTickCounter = 0;
            return;
        }
        float bound = 75.0F;
        if (Math.abs(living.rotationYawHead - prevRenderYawHead) > 15.0F) {
            rotationTickCounter = 0;
            prevRenderYawHead = living.rotationYawHead;
        } else if (++rotationTickCounter > 10) {
            bound = Math.max(1.0F - (rotationTickCounter - 10) / 10.0F, 0.0F) * 75.0F;
        }
        living.renderYawOffset = computeAngleWithBound(living.rotationYawHead, living.renderYawOffset, bound);
    }

    /** Returns angle a moved toward b so that they differ by at most max degrees. */
    private float computeAngleWithBound(float a, float b, float max) {
        float diff = (a - b) % 360.0F;
        if (diff >= 180.0F)
            diff -= 360.0F;
        if (diff < -180.0F)
            diff += 360.0F;
        diff = Math.max(-max, Math.min(max, diff));
        return a - diff;
    }
}
