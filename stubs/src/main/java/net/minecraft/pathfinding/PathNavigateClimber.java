// Stand-in for Minecraft's PathNavigateClimber: walks, and climbs up a wall it runs into.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateClimber extends PathNavigateGround {
    public PathNavigateClimber(EntityLiving entityLivingIn, World worldIn) {
        super(entityLivingIn, worldIn);
    }

    @Override
    public void onUpdateNavigation() {
        super.onUpdateNavigation();
        if (!noPath() && entity.collidedHorizontally)
            entity.motionY = 0.2D;
    }
}
