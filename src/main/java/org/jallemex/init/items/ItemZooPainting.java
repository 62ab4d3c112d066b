/*
 * Supplies a zoo painting as the hanging entity. It is built from the world, the position and the
 * clicked side with no art argument, unlike the spawn egg's swap, which passes a chosen art.
 */
package org.jallemex.init.items;

import net.minecraft.entity.EntityHanging;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.entity.painting.EntityZooPainting;

public class ItemZooPainting extends ItemZAWAPainting {
    public ItemZooPainting(String unloc) {
        super(unloc);
    }

    @Override
    public EntityHanging createHangingEntity(World worldIn, BlockPos pos, EnumFacing clickedSide) {
        return new EntityZooPainting(worldIn, pos, clickedSide);
    }
}
