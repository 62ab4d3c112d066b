// Stand-in for Minecraft's RandomPositionGenerator: ten random tries near the creature, inside its home area and on the asked side; getLandPos refuses water.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class RandomPositionGenerator {
    public static Vec3d findRandomTarget(EntityCreature entitycreatureIn, int xz, int y) {
        return generateRandomPos(entitycreatureIn, xz, y, null, true);
    }

    public static Vec3d getLandPos(EntityCreature creature, int xz, int y) {
        return generateRandomPos(creature, xz, y, null, false);
    }

    public static Vec3d findRandomTargetBlockTowards(EntityCreature entitycreatureIn, int xz, int y, Vec3d targetVec3) {
        return generateRandomPos(entitycreatureIn, xz, y, new Vec3d(targetVec3.x - entitycreatureIn.posX,
                targetVec3.y - entitycreatureIn.posY, targetVec3.z - entitycreatureIn.posZ), true);
    }

    public static Vec3d findRandomTargetBlockAwayFrom(EntityCreature entitycreatureIn, int xz, int y, Vec3d targetVec3) {
        return generateRandomPos(entitycreatureIn, xz, y, new Vec3d(entitycreatureIn.posX - targetVec3.x,
                entitycreatureIn.posY - targetVec3.y, entitycreatureIn.posZ - targetVec3.z), true);
    }

    private static Vec3d generateRandomPos(EntityCreature entity, int xz, int y, Vec3d direction, boolean waterOk) {
        Random random = entity.getRNG();
        float bestWeight = -99999.0F;
        BlockPos best = null;
        for (int i = 0; i < 10; ++i) {
            int dx = random.nextInt(2 * xz + 1) - xz;
            int dy = random.nextInt(2 * y + 1) - y;
            int dz = random.nextInt(2 * xz + 1) - xz;
            if (direction != null && dx * direction.x + dz * direction.z < 0.0D)
                continue;
            // Minecraft also skips positions the navigator says the entity cannot stand on and,
            // for a creature with a home, steers tries toward it; this stub does neither.
            BlockPos pos = new BlockPos(entity.posX + dx, entity.posY + dy, entity.posZ + dz);
            if (!entity.isWithinHomeDistanceFromPosition(pos))
                continue;
            if (!waterOk) {
                while (pos.getY() < 255 && entity.world.getBlockState(pos).getMaterial().isSolid())
                    pos = pos.up();
                if (entity.world.getBlockState(pos).getMaterial() == Material.WATER)
                    continue;
            }
            float weight = entity.getBlockPathWeight(pos);
            if (weight > bestWeight) {
                bestWeight = weight;
                best = pos;
            }
        }
        return best == null ? null : new Vec3d(best.getX() + 0.5D, best.getY(), best.getZ() + 0.5D);
    }
}
