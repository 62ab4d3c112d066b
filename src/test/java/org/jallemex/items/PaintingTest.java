/*
 * Tests for the zoo painting item and entity. The helper wall() gives the player one painting in
 * front of a dirt wall of a chosen width, hang() uses that item on the south face of the wall's
 * west block, and paintings() collects the paintings still alive in the world. The tests check
 * three things: that a painting hangs and its art changes by message; that blocked or cramped
 * spots place nothing and keep the item; and that art and position survive an NBT round trip and
 * the painting drops as an item once its wall is gone.
 */
package org.jallemex.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.painting.EntityZooPainting;
import org.jallemex.entity.painting.Paint;
import org.jallemex.init.ZAWAItems;
import org.jallemex.network.ZAWAPacketHandler;
import org.jallemex.network.packets.MessageUpdatePainting;
import org.junit.jupiter.api.Test;

class PaintingTest {
    /** The west block of a wall, facing south toward the player. */
    static final BlockPos WALL = new BlockPos(0, 64, -2);

    /** A started world with a wall the given number of blocks wide and the player holding one painting. */
    static EntityPlayerMP wall(int wide) throws Exception {
        EntityPlayerMP player = Start.world();
        // Places dirt eastward from WALL, so wall(2) fills x 0 and x 1 at y 64, z -2.
        for (int i = 0; i < wide; i++)
            player.world.setBlockState(WALL.add(i, 0, 0), Blocks.DIRT.getDefaultState());
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(ZAWAItems.ZOO_PAINTING));
        return player;
    }

    static EnumActionResult hang(EntityPlayerMP player, EnumFacing side) {
        // The hit point (0.5, 0.5, 1) lies on the block's south face, so with SOUTH the painting
        // goes into the air block at WALL.south().
        return ZAWAItems.ZOO_PAINTING.onItemUse(player, player.world, WALL, EnumHand.MAIN_HAND, side, 0.5F, 0.5F, 1F);
    }

    static List<EntityZooPainting> paintings(World world) {
        // Filters out dead entities, because a painting set dead in this tick can still be in
        // loadedEntityList until the world removes it.
        return world.loadedEntityList.stream().filter(e -> e instanceof EntityZooPainting && !e.isDead)
                .map(e -> (EntityZooPainting) e).collect(Collectors.toList());
    }

    @Test
    void paintingItemHangsAPaintingWhoseArtAMessageChanges() throws Exception {
        EntityPlayerMP player = wall(2);
        assertEquals(EnumActionResult.SUCCESS, hang(player, EnumFacing.SOUTH));
        List<EntityZooPainting> hung = paintings(player.world);
        assertEquals(1, hung.size());
        EntityZooPainting painting = hung.get(0);
        // The hanging position is the air block in front of the wall, not the wall block itself.
        assertEquals(WALL.south(), painting.getHangingPosition());
        assertEquals(EnumFacing.SOUTH, painting.facingDirection);
        // Hanging the painting consumes the single held item.
        assertTrue(player.getHeldItem(EnumHand.MAIN_HAND).isEmpty());
        // Picks a title that differs from the current art, so the change is observable: OKAPI art
        // gives KOALA, and any other art gives OKAPI.
        Paint other = painting.art == EntityZooPainting.EnumArt.OKAPI.paint ? EntityZooPainting.EnumArt.KOALA.paint : EntityZooPainting.EnumArt.OKAPI.paint;
        ZAWAPacketHandler.net.sendToServer(new MessageUpdatePainting(painting, other.title));
        // The assert right after sending requires the message to be applied to this painting
        // before sendToServer returns.
        assertSame(other, painting.art);
        // A title that matches no art is ignored and leaves the art as it was.
        ZAWAPacketHandler.net.sendToServer(new MessageUpdatePainting(painting, "no such art"));
        assertSame(other, painting.art);
    }

    @Test
    void paintingWithoutRoomIsNotPlaced() throws Exception {
        EntityPlayerMP narrow = wall(1);
        hang(narrow, EnumFacing.SOUTH);
        // A one-block wall is too narrow, so nothing hangs and the held count stays at 1.
        assertTrue(paintings(narrow.world).isEmpty());
        assertEquals(1, narrow.getHeldItem(EnumHand.MAIN_HAND).getCount());

        EntityPlayerMP player = wall(2);
        // The top face cannot take a painting and gives FAIL.
        assertEquals(EnumActionResult.FAIL, hang(player, EnumFacing.UP));
        // Dirt in front of the wall's east block obstructs the two-block spot, so the next hang
        // places nothing.
        player.world.setBlockState(WALL.south().east(), Blocks.DIRT.getDefaultState());
        hang(player, EnumFacing.SOUTH);
        player.world.setBlockState(WALL.south().east(), Blocks.AIR.getDefaultState());
        // With the obstruction gone this hang succeeds and uses the item.
        hang(player, EnumFacing.SOUTH);
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(ZAWAItems.ZOO_PAINTING));
        // A second painting on the same spot overlaps the first one, so exactly one painting
        // remains at the end.
        hang(player, EnumFacing.SOUTH);
        assertEquals(1, paintings(player.world).size());
    }

    @Test
    void paintingKeepsItsArtWhenSavedAndFallsWithItsWall() throws Exception {
        EntityPlayerMP player = wall(2);
        player.setPosition(10, 64, 10);
        hang(player, EnumFacing.SOUTH);
        EntityZooPainting painting = paintings(player.world).get(0);
        painting.art = EntityZooPainting.EnumArt.MEERKAT.paint;
        EntityZooPainting loaded = new EntityZooPainting(player.world);
        // Round trip through NBT into a fresh entity. The copy must come back with the same art
        // object and hanging position.
        loaded.readFromNBT(painting.writeToNBT(new NBTTagCompound()));
        assertSame(EntityZooPainting.EnumArt.MEERKAT.paint, loaded.art);
        assertEquals(painting.getHangingPosition(), loaded.getHangingPosition());

        // Removes the west wall block that the painting hangs on.
        player.world.setBlockState(WALL, Blocks.AIR.getDefaultState());
        // Hanging entities recheck their support about once every 100 ticks, so 101 ticks cover at
        // least one check. The painting dies and drops its item.
        Start.tick(player.world, 101);
        assertTrue(paintings(player.world).isEmpty());
        assertTrue(player.world.loadedEntityList.stream().anyMatch(e -> e instanceof EntityItem
                && ((EntityItem) e).getItem().getItem() == ZAWAItems.ZOO_PAINTING));
    }
}
