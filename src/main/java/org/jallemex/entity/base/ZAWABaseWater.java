package org.jallemex.entity.base;

import net.minecraft.block.material.Material;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateSwimmer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.entity.base.move.ZAWAMoveHelper;

/**
 * Base of the animals that live in water. They breathe under water and swim straight to where
 * their AI sends them, up and down as well; their wandering only picks water. A tamed animal with
 * ridden set carries its owner, who steers it. isBubble makes bubbles rise from it.
 */
public abstract class ZAWABaseWater extends AbstractZawaLand {
    protected boolean isBubble = true;
    protected boolean ridden = false;

    public ZAWABaseWater(World worldIn) {
        super(worldIn);
        this.moveHelper = new ZAWAMoveHelper(this, this::isInWater);
    }

    @Override
    protected PathNavigate createNavigator(World worldIn) {
        return new PathNavigateSwimmer(this, worldIn);
    }

    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }

    @Override
    public boolean canBeControlled() {
        return ridden || super.canBeControlled();
    }

    /**
     * True while the animal is on its way somewhere.
     */
    public boolean isMoving() {
        return !getNavigator().noPath();
    }

    @Override
    public boolean processInteract(EntityPlayer player, EnumHand hand) {
        if (super.processInteract(player, hand)) {
            return true;
        }
        // The owner gets on with an empty hand; the mount happens on the server.
        if (ridden && isTamed() && isOwner(player) && player.getHeldItem(hand).isEmpty() && !isBeingRidden()) {
            if (!world.isRemote) {
                player.startRiding(this);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onLivingUpdate() {
        if (world.isRemote && isBubble && isInWater() && rand.nextInt(20) == 0) {
            world.spawnParticle(EnumParticleTypes.WATER_BUBBLE, posX, posY + height, posZ, 0.0D, 0.1D, 0.0D);
        }
        super.onLivingUpdate();
    }

    @Override
    public void travel(float strafe, float up, float forward) {
        // In water it keeps 90% of its motion each tick and does not sink; it stops rather than
        // swim sideways or up out of the water.
        if (isServerWorld() && isInWater()) {
            moveRelative(strafe, up, forward, 0.1F);
            if (world.getBlockState(new BlockPos(posX + motionX, posY, posZ + motionZ)).getMaterial() != Material.WATER) {
                motionX = 0.0D;
                motionZ = 0.0D;
            }
            if (motionY > 0.0D && world.getBlockState(new BlockPos(posX, posY + motionY, posZ)).getMaterial() != Material.WATER) {
                motionY = 0.0D;
            }
            move(MoverType.SELF, motionX, motionY, motionZ);
            motionX *= 0.9F;
            motionY *= 0.9F;
            motionZ *= 0.9F;
        } else {
            super.travel(strafe, up, forward);
        }
    }
}
