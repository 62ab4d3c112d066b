// Stand-in for Minecraft's PathNavigateGround: walks; it leads into water only when it can swim.
package net.minecraft.pathfinding;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    private boolean canSwim;

    public PathNavigateGround(EntityLiving entitylivingIn, World worldIn) {
        super(entitylivingIn, worldIn);
    }

    /**
     * This stub judges reach by the target block's material alone; Minecraft searches a node path.
     */
    @Override
    protected boolean canReach(BlockPos target) {
        return canSwim || world.getBlockState(target).getMaterial() != Material.WATER;
    }

    @Override
    protected boolean isAt(PathPoint point) {
        float reach = entity.width > 0.75F ? entity.width / 2.0F : 0.75F - entity.width / 2.0F;
        return Math.abs(entity.posX - (point.x + 0.5D)) < reach && Math.abs(entity.posZ - (point.z + 0.5D)) < reach;
    }

    public void setCanSwim(boolean canSwimIn) {
        canSwim = canSwimIn;
    }
}
