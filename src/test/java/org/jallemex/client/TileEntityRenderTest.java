/*
 * Places mod blocks in a test world through the Start helpers, fills the feeder or lets the fire
 * tick, then draws each tile entity through the client's renderer dispatcher. Each check reads the
 * texture that the renderer bound last, so it shows which look was picked for what the block
 * holds.
 */
package org.jallemex.client;

import static org.jallemex.Start.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.jallemex.Start;
import org.jallemex.init.ZAWABlocks;
import org.junit.jupiter.api.Test;

class TileEntityRenderTest {
    /** Draws the tile entity at pos as the client does; returns the last texture bound. */
    static String draw(EntityPlayerMP player, BlockPos pos) {
        // Clearing the bound texture first means the returned name comes only from this render
        // call, not from an earlier draw or test.
        Minecraft.getMinecraft().getTextureManager().bindTexture(null);
        // The block coordinates are passed as the render offset, and partial ticks of 1.0 draw the
        // state at the end of the current tick.
        TileEntityRendererDispatcher.instance.render(player.world.getTileEntity(pos), pos.getX(), pos.getY(), pos.getZ(), 1.0F);
        return Minecraft.getMinecraft().getTextureManager().getBoundTexture().toString();
    }

    @Test
    void feederPerchAndCampFireAreDrawnWithWhatTheyHold() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos feeder = place(player, ZAWABlocks.ANIMAL_FEEDER, new BlockPos(2, 64, 2));
        use(player, feeder, new ItemStack(Items.BEEF, 10));
        assertEquals("zawa:textures/blocks/barrel_meat.png", draw(player, feeder));
        assertEquals("zawa:textures/blocks/bird_perch.png", draw(player, place(player, ZAWABlocks.BIRD_PERCH, new BlockPos(6, 64, 2))));
        BlockPos fire = place(player, ZAWABlocks.CAMP_FIRE, new BlockPos(8, 64, 2));
        // The fire gets 20 world ticks of its own before it is drawn.
        Start.tick(player.world, 20);
        assertEquals("zawa:textures/blocks/campfire.png", draw(player, fire));
    }

    /** Below 27 filled slots the food on top shows the kind most held; a full feeder shows its stacks over the barrel. */
    @Test
    void feederShowsTheKindOfFoodItHoldsUntilFull() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos feeder = place(player, ZAWABlocks.ANIMAL_FEEDER, new BlockPos(2, 64, 2));
        use(player, feeder, new ItemStack(Items.CARROT, 20));
        use(player, feeder, new ItemStack(Items.BEEF, 10));
        // There are 20 carrots against 10 beef, so the kind held most is vegetables.
        assertEquals("zawa:textures/blocks/barrel_veggie.png", draw(player, feeder));
        use(player, feeder, new ItemStack(Items.BEEF, 20));
        // Beef is now 30 against 20 carrots, so meat becomes the kind held most.
        assertEquals("zawa:textures/blocks/barrel_meat.png", draw(player, feeder));
        // If like items merge at 64 a slot, 1630 beef take 26 slots, and the carrot slot brings
        // the count to the 27 of a full feeder.
        for (int i = 0; i < 25; i++)
            use(player, feeder, new ItemStack(Items.BEEF, 64));
        assertEquals("zawa:textures/blocks/barrel_map.png", draw(player, feeder));
    }
}
