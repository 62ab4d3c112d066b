// Stand-in for Minecraft's PathNavigateSwimmer: swims straight to its target in three dimensions,
// through water only: the path ends at the last water block on the way there, and it is followed
// only while the entity is in water.
package net.minecraft.pathfinding;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PathNavigateSwimmer extends PathNavigate {
    public PathNavigateSwimmer(EntityLiving entitylivingIn, World worldIn) {
        super(entitylivingIn, worldIn);
    }

    @Override
    public Path getPathToXYZ(double x, double y, double z) {
        Vec3d from = entity.getPositionVector(), way = new Vec3d(x, y, z).subtract(from);
        int steps = Math.max(1, (int) Math.ceil(way.lengthVector() / 0.25D));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            BlockPos pos = new BlockPos(from.add(way.scale((double) i / steps)));
            if (world.getBlockState(pos).getMaterial() != Material.WATER)
                break;
            last = pos;
        }
        return last == null ? null : new Path(new PathPoint[]{new PathPoint(last.getX(), last.getY(), last.getZ())});
    }

    @Override
    public void onUpdateNavigation() {
        if (entity.isInWater())
            super.onUpdateNavigation();
    }
}
