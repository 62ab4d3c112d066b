// Stand-in for Minecraft's RayTraceResult: what a ray or a thrown entity hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type {
        MISS, BLOCK, ENTITY
    }

    public Type typeOfHit;
    public EnumFacing sideHit;
    public Vec3d hitVec;
    public Entity entityHit;
    private final BlockPos blockPos;

    public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
        this.typeOfHit = Type.BLOCK;
        this.hitVec = hitVec;
        this.sideHit = side;
        this.blockPos = pos;
    }

    public RayTraceResult(Entity entity) {
        this.typeOfHit = Type.ENTITY;
        this.entityHit = entity;
        this.hitVec = new Vec3d(entity.posX, entity.posY, entity.posZ);
        // Entity hits report the origin here, whereas Minecraft leaves the block position null.
        this.blockPos = BlockPos.ORIGIN;
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }
}
