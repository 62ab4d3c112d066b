// Stand-in for Minecraft's EntityThrowable: flies with gravity and calls onImpact when it meets an
// entity other than its thrower, or a solid block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
        setSize(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        setPosition(x, y, z);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.posX, thrower.posY + thrower.getEyeHeight() - 0.1D, thrower.posZ);
        this.thrower = thrower;
    }

    /**
     * inaccuracy is ignored, so the flight is exact; Minecraft adds random spread scaled by it.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        motionX = x / len * velocity;
        motionY = y / len * velocity;
        motionZ = z / len * velocity;
    }

    public EntityLivingBase getThrower() {
        return thrower;
    }

    protected float getGravityVelocity() {
        return 0.03F;
    }

    protected abstract void onImpact(RayTraceResult result);

    @Override
    protected void entityInit() {
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        Vec3d next = new Vec3d(posX + motionX, posY + motionY, posZ + motionZ);
        for (Entity e : world.getEntitiesWithinAABBExcludingEntity(this, getEntityBoundingBox().expand(motionX, motionY, motionZ).grow(1.0D))) {
            if (e != thrower && e.canBeCollidedWith() && e.getEntityBoundingBox().grow(0.3D).intersects(getEntityBoundingBox().expand(motionX, motionY, motionZ))) {
                onImpact(new RayTraceResult(e));
                return;
            }
        }
        BlockPos pos = new BlockPos(next);
        if (world.getBlockState(pos).getMaterial().isSolid()) {
            onImpact(new RayTraceResult(next, EnumFacing.UP, pos));
            return;
        }
        setPosition(next.x, next.y, next.z);
        // Drag is always 0.99 here; Minecraft uses 0.8 while the projectile is in water.
        motionX *= 0.99D;
        motionY = motionY * 0.99D - getGravityVelocity();
        motionZ *= 0.99D;
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound compound) {
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound compound) {
    }
}
