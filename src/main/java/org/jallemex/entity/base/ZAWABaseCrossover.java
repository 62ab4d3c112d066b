package org.jallemex.entity.base;

import net.minecraft.entity.MoverType;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.world.World;

import org.jallemex.entity.base.move.ZAWAMoveHelper;

/**
 * Base of the animals that live on land and in water: they walk on land, and in water they
 * breathe and swim straight to their target, up and down as well. Their paths may cross water.
 */
public abstract class ZAWABaseCrossover extends AbstractZawaLand {

    public ZAWABaseCrossover(World worldIn) {
        super(worldIn);
        this.moveHelper = new ZAWAMoveHelper(this, this::isInWater);
    }

    @Override
    protected PathNavigate createNavigator(World worldIn) {
        PathNavigateGround navigator = new PathNavigateGround(this, worldIn);
        navigator.setCanSwim(true);
        return navigator;
    }

    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }

    /**
     * True while the animal is on its way somewhere.
     */
    public boolean isMoving() {
        return !getNavigator().noPath();
    }

    @Override
    public void travel(float strafe, float up, float forward) {
        // In water it keeps 80% of its motion each tick and does not sink; at a bank it hops out.
        if (isServerWorld() && isInWater()) {
            moveRelative(strafe, up, forward, 0.1F);
            move(MoverType.SELF, motionX, motionY, motionZ);
            if (collidedHorizontally) {
                motionY = 0.3D;
            }
            motionX *= 0.8F;
            motionY *= 0.8F;
            motionZ *= 0.8F;
        } else {
            super.travel(strafe, up, forward);
        }
    }
}
