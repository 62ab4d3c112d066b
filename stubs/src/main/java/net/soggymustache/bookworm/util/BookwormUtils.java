// Stand-in for the Bookworm library's BookwormUtils.
package net.soggymustache.bookworm.util;

import net.minecraft.entity.Entity;

public class BookwormUtils {
    /** Whether the entity moved sideways since the last tick. */
    public static boolean isEntityMoving(Entity entity) {
        double dx = entity.posX - entity.prevPosX;
        double dz = entity.posZ - entity.prevPosZ;
        return dx * dx + dz * dz > 1.0E-6D;
    }
}
