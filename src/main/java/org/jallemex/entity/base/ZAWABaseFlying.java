package org.jallemex.entity.base;

import net.minecraft.entity.MoverType;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.world.World;

import org.jallemex.entity.ai.EntityAIZAWAFollowFlying;
import org.jallemex.entity.base.move.ZAWAMoveHelper;

/**
 * Base of the birds. A bird that can fly flies straight to wherever its AI sends it and, with no
 * path left, drops and lands. Chicks and birds whose "NoFly" flag is set (the data book's button)
 * walk instead. Its owner-follow task is the flying one.
 */
public abstract class ZAWABaseFlying extends AbstractZawaLand {

    public ZAWABaseFlying(World worldIn) {
        super(worldIn);
        this.moveHelper = new ZAWAMoveHelper(this, this::isFlying);
        tasks.removeTask(getAiFollowOwner());
        setAiFollowOwner(new EntityAIZAWAFollowFlying(this, 1.0D, 10.0F, 2.0F));
        tasks.addTask(4, getAiFollowOwner());
    }

    @Override
    protected PathNavigate createNavigator(World worldIn) {
        return new PathNavigateFlying(this, worldIn);
    }

    public boolean canFly() {
        return !isChild() && !getEntityData().getBoolean("NoFly");
    }

    /**
     * True while the bird is in the air on its way somewhere.
     */
    public boolean isFlying() {
        return canFly() && !isInWater() && !isRiding() && !getNavigator().noPath();
    }

    /**
     * Left empty, as for the host's flying animals: a bird takes no fall damage from its flight.
     */
    @Override
    public void fall(float distance, float damageMultiplier) {
    }

    @Override
    public void travel(float strafe, float vertical, float forward) {
        // In flight nothing pulls it down and it keeps 91% of its motion each tick.
        if (isFlying()) {
            moveRelative(strafe, vertical, forward, 0.1F);
            move(MoverType.SELF, motionX, motionY, motionZ);
            motionX *= 0.91F;
            motionY *= 0.91F;
            motionZ *= 0.91F;
        } else {
            super.travel(strafe, vertical, forward);
        }
    }
}
