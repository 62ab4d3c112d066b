package org.jallemex.util;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.entity.core.AnimalData;

public class ZAWAUtils {

    /**
     * A value out of range gives the first gender, as a fresh data manager does.
     */
    public static Gender getGenderFromValue(int value) {
        Gender[] genders = Gender.values();
        return value >= 0 && value < genders.length ? genders[value] : genders[0];
    }

    /**
     * Traits are saved by ordinal. A value out of range gives the first trait.
     */
    public static AnimalData.Traits getTraitFromValue(int value) {
        AnimalData.Traits[] traits = AnimalData.Traits.values();
        return value >= 0 && value < traits.length ? traits[value] : traits[0];
    }

    /**
     * Whether the entity moved horizontally since the last tick.
     */
    public static boolean isEntityMoving(Entity entity) {
        return entity.posX != entity.prevPosX || entity.posZ != entity.prevPosZ;
    }

    public static boolean movingUp(Entity entity) {
        return entity.posY > entity.prevPosY;
    }

    public static boolean movingDown(Entity entity) {
        return entity.posY < entity.prevPosY;
    }

    public static boolean blockAtPos(World world, Block block, int x, int y, int z) {
        return world.getBlockState(new BlockPos(x, y, z)).getBlock() == block;
    }

    /**
     * The nearest entity of the class within distance blocks (a box around the entity), not the
     * entity itself.
     */
    @Nullable
    public static <T extends Entity> T getClosestEntityToEntity(Class<T> clazz, Entity entity, double distance) {
        List<T> list = entity.world.getEntitiesWithinAABB(clazz, entity.getEntityBoundingBox().grow(distance));
        T closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (T e : list) {
            double d = entity.getDistanceSq(e);
            if (e != entity && d < closestDistance) {
                closest = e;
                closestDistance = d;
            }
        }
        return closest;
    }

    /**
     * The nearest entity of any kind within distance blocks of the player.
     */
    @Nullable
    public static Entity getClosestEntityToPlayer(EntityPlayer player, double distance) {
        return getClosestEntityToEntity(Entity.class, player, distance);
    }

    /**
     * "RedPanda" becomes "Red Panda".
     */
    public static String splitCamelCase(String s) {
        return s.replaceAll("(?<=[a-z])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])|(?<=[A-Za-z])(?=[0-9])", " ");
    }
}
