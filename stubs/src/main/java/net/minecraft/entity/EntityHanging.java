// Stand-in for Minecraft's EntityHanging: an entity hung on the face of a wall (paintings).
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityHanging extends Entity {
    private int tickCounter1;
    /** The block space in front of the wall that the entity hangs in. */
    protected BlockPos hangingPosition;
    @Nullable
    public EnumFacing facingDirection;

    public EntityHanging(World worldIn) {
        super(worldIn);
        setSize(0.5F, 0.5F);
    }

    public EntityHanging(World worldIn, BlockPos hangingPositionIn) {
        this(worldIn);
        hangingPosition = hangingPositionIn;
    }

    @Override
    protected void entityInit() {
    }

    public abstract int getWidthPixels();

    public abstract int getHeightPixels();

    public abstract void onBroken(@Nullable Entity brokenEntity);

    public abstract void playPlaceSound();

    /**
     * Unlike the game, there is no check that the facing is given and horizontal.
     */
    protected void updateFacingWithBoundingBox(EnumFacing facing) {
        facingDirection = facing;
        rotationYaw = prevRotationYaw = facing.getHorizontalIndex() * 90;
        updateBoundingBox();
    }

    /** Centres the entity on its blocks against the wall; even widths and heights sit on block edges. */
    protected void updateBoundingBox() {
        if (facingDirection == null || hangingPosition == null)
            return;
        EnumFacing side = facingDirection.rotateYCCW();
        double alongSide = getWidthPixels() % 32 == 0 ? 0.5D : 0.0D;
        double x = hangingPosition.getX() + 0.5D - facingDirection.getFrontOffsetX() * 0.46875D + alongSide * side.getFrontOffsetX();
        double y = hangingPosition.getY() + 0.5D + (getHeightPixels() % 32 == 0 ? 0.5D : 0.0D);
        double z = hangingPosition.getZ() + 0.5D - facingDirection.getFrontOffsetZ() * 0.46875D + alongSide * side.getFrontOffsetZ();
        posX = x;
        posY = y;
        posZ = z;
        double w = getWidthPixels() / 32.0D, h = getHeightPixels() / 32.0D, d = 1.0D / 32.0D;
        double dx = facingDirection.getAxis() == EnumFacing.Axis.Z ? w : d;
        double dz = facingDirection.getAxis() == EnumFacing.Axis.Z ? d : w;
        setEntityBoundingBox(new AxisAlignedBB(x - dx, y - h, z - dz, x + dx, y + h, z + dz));
    }

    @Override
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        if (tickCounter1++ == 100 && !world.isRemote) {
            tickCounter1 = 0;
            if (!isDead && !onValidSurface()) {
                setDead();
                onBroken(null);
            }
        }
    }

    /**
     * A solid wall behind every block the entity covers, nothing solid in front of it, and no
     * other hanging entity in its box.
     */
    public boolean onValidSurface() {
        // The game instead rejects any collision box inside the entity's box, checks only the wall
        // blocks behind, and also accepts a repeater or comparator as wall.
        int blocksWide = Math.max(1, getWidthPixels() / 16);
        int blocksHigh = Math.max(1, getHeightPixels() / 16);
        EnumFacing side = facingDirection.rotateYCCW();
        for (int k = 0; k < blocksWide; k++) {
            for (int l = 0; l < blocksHigh; l++) {
                BlockPos front = hangingPosition.offset(side, k + (blocksWide - 1) / -2).up(l + (blocksHigh - 1) / -2);
                if (!world.getBlockState(front.offset(facingDirection.getOpposite())).getMaterial().isSolid()
                        || world.getBlockState(front).getMaterial().isSolid())
                    return false;
            }
        }
        for (EntityHanging other : world.getEntitiesWithinAABB(EntityHanging.class, getEntityBoundingBox()))
            if (other != this)
                return false;
        return true;
    }

    @Override
    public boolean canBeCollidedWith() {
        return true;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (isEntityInvulnerable(source))
            return false;
        if (!isDead && !world.isRemote) {
            setDead();
            onBroken(source.getTrueSource());
        }
        return true;
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound compound) {
        compound.setByte("Facing", (byte) facingDirection.getHorizontalIndex());
        compound.setInteger("TileX", hangingPosition.getX());
        compound.setInteger("TileY", hangingPosition.getY());
        compound.setInteger("TileZ", hangingPosition.getZ());
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound compound) {
        hangingPosition = new BlockPos(compound.getInteger("TileX"), compound.getInteger("TileY"), compound.getInteger("TileZ"));
        updateFacingWithBoundingBox(EnumFacing.getHorizontal(compound.getByte("Facing")));
    }

    public BlockPos getHangingPosition() {
        return hangingPosition;
    }

    /** Hangs the entity so that its centre is at the point (the reverse of updateBoundingBox). */
    @Override
    public void setPosition(double x, double y, double z) {
        // The game takes the block holding the point as the hanging position, re-centres from it
        // and sets isAirBorne; this stub first undoes the centring offsets.
        if (facingDirection == null) {
            hangingPosition = new BlockPos(x, y, z);
            return;
        }
        EnumFacing side = facingDirection.rotateYCCW();
        double alongSide = getWidthPixels() % 32 == 0 ? 0.5D : 0.0D;
        hangingPosition = new BlockPos(x + facingDirection.getFrontOffsetX() * 0.46875D - alongSide * side.getFrontOffsetX(),
                y - (getHeightPixels() % 32 == 0 ? 0.5D : 0.0D),
                z + facingDirection.getFrontOffsetZ() * 0.46875D - alongSide * side.getFrontOffsetZ());
        updateBoundingBox();
    }
}
