// Stand-in for Minecraft's EntityAIFleeSun: a creature burning in daylight under open sky runs to a covered spot within 10 blocks.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityAIFleeSun extends EntityAIBase {
    private final EntityCreature creature;
    private Vec3d shelter;
    private final double movementSpeed;
    private final World world;

    public EntityAIFleeSun(EntityCreature theCreatureIn, double movementSpeedIn) {
        creature = theCreatureIn;
        movementSpeed = movementSpeedIn;
        world = theCreatureIn.world;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (!world.isDaytime() || !creature.isBurning())
            return false;
        BlockPos here = new BlockPos(creature.posX, creature.getEntityBoundingBox().minY, creature.posZ);
        // Minecraft also fails while the creature wears a helmet; this stub ignores headgear.
        if (!canSeeSky(here))
            return false;
        Random random = creature.getRNG();
        for (int i = 0; i < 10; ++i) {
            BlockPos pos = here.add(random.nextInt(20) - 10, random.nextInt(6) - 3, random.nextInt(20) - 10);
            // Minecraft also needs a negative path weight here; this stub takes any covered spot.
            if (!canSeeSky(pos)) {
                shelter = new Vec3d(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
                return true;
            }
        }
        return false;
    }

    /** True when no solid block is above the position. */
    private boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY() + 1; y < 256; ++y)
            if (world.getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).getMaterial().isSolid())
                return false;
        return true;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !creature.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        creature.getNavigator().tryMoveToXYZ(shelter.x, shelter.y, shelter.z, movementSpeed);
    }
}
