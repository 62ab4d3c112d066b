package org.jallemex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import org.jallemex.Start;
import org.jallemex.init.ZAWABlocks;
import org.junit.jupiter.api.Test;

class TileEntityRenderTest {
    /** The player places the block with its item on the floor at x; returns where it stands. */
    static BlockPos place(EntityPlayerMP player, Block block, int x) {
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(Item.getItemFromBlock(block)));
        player.getHeldItemMainhand().getItem().onItemUse(player, player.world, new BlockPos(x, 63, 2), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        return new BlockPos(x, 64, 2);
    }

    static void feed(EntityPlayerMP player, BlockPos pos, Item food, int count) {
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(food, count));
        player.world.getBlockState(pos).getBlock().onBlockActivated(player.world, pos, player.world.getBlockState(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    /** Draws the tile entity at pos as the client does; returns the last texture bound, or null for none. */
    static String draw(EntityPlayerMP player, BlockPos pos) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(null);
        TileEntityRendererDispatcher.instance.render(player.world.getTileEntity(pos), pos.getX(), pos.getY(), pos.getZ(), 1.0F);
        ResourceLocation texture = Minecraft.getMinecraft().getTextureManager().getBoundTexture();
        return texture == null ? null : texture.toString();
    }

    @Test
    void feederPerchAndCampFireAreDrawnWithWhatTheyHold() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos feeder = place(player, ZAWABlocks.ANIMAL_FEEDER, 2);
        feed(player, feeder, Items.BEEF, 10);
        assertEquals("zawa:textures/blocks/barrel_meat.png", draw(player, feeder));
        BlockPos underwater = place(player, ZAWABlocks.UNDERWATER_FEEDER, 4);
        feed(player, underwater, Items.BEEF, 10);
        assertNull(draw(player, underwater));
        assertEquals("zawa:textures/blocks/bird_perch.png", draw(player, place(player, ZAWABlocks.BIRD_PERCH, 6)));
        BlockPos fire = place(player, ZAWABlocks.CAMP_FIRE, 8);
        Start.tick(player.world, 20);
        assertEquals("zawa:textures/blocks/campfire.png", draw(player, fire));
    }

    /** Below 27 filled slots the food on top shows the kind most held; a full feeder shows its stacks over the barrel. */
    @Test
    void feederShowsTheKindOfFoodItHoldsUntilFull() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos feeder = place(player, ZAWABlocks.ANIMAL_FEEDER, 2);
        feed(player, feeder, Items.CARROT, 20);
        feed(player, feeder, Items.BEEF, 10);
        assertEquals("zawa:textures/blocks/barrel_veggie.png", draw(player, feeder));
        feed(player, feeder, Items.BEEF, 20);
        assertEquals("zawa:textures/blocks/barrel_meat.png", draw(player, feeder));
        for (int i = 0; i < 25; i++)
            feed(player, feeder, Items.BEEF, 64);
        assertEquals("zawa:textures/blocks/barrel_map.png", draw(player, feeder));
    }
}
