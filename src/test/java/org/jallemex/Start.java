package org.jallemex;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.jallemex.entity.base.AbstractZawaLand;

/** Starts the mod once per test run, as the host does, after writing a config file; the tests' worlds and fixtures. */
public final class Start {
    public static final int KELP_MAX = 3;
    private static boolean started;

    public static synchronized void mod() throws Exception {
        if (started)
            return;
        File cfg = new File(Loader.instance().getConfigDir(), "ZooAndWildAnimalsRebuilt1.12.2-2.1.0/ZAWA1.12.2-2.1.0.cfg");
        cfg.getParentFile().mkdirs();
        Files.write(cfg.toPath(), ("serverOptions {\n    I:\"Max Random Kelp Height\"=" + KELP_MAX + "\n}\n").getBytes(StandardCharsets.UTF_8));
        Loader.instance().load(ZAWAMain.class, Side.CLIENT);
        started = true;
    }

    /** A started mod and a new world as world(World) makes it. */
    public static EntityPlayerMP world() throws Exception {
        mod();
        return world(new World(false));
    }

    /** A grass floor at y 63 in the world and a player at the origin, who is also the client's player. */
    public static EntityPlayerMP world(World world) {
        fill(world, -16, 63, -16, 15, 63, 15, Blocks.GRASS.getDefaultState());
        EntityPlayerMP player = spawn(world, new EntityPlayerMP(world, "Player"), 0, 0);
        Minecraft.getMinecraft().player = player;
        Minecraft.getMinecraft().world = world;
        return player;
    }

    /** A new world with a pool of water from x, z -8 to 8, its surface at y 63, in a basin of dirt. */
    public static EntityPlayerMP pool() throws Exception {
        EntityPlayerMP player = world();
        fill(player.world, -9, 55, -9, 9, 63, 9, Blocks.DIRT.getDefaultState());
        fill(player.world, -8, 56, -8, 8, 63, 8, Blocks.WATER.getDefaultState());
        return player;
    }

    public static void fill(World world, int x0, int y0, int z0, int x1, int y1, int z1, IBlockState state) {
        for (BlockPos pos : BlockPos.getAllInBox(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1)))
            world.setBlockState(pos, state);
    }

    public static <T extends Entity> T spawn(World world, T entity, double x, double z) {
        entity.setPosition(x, 64, z);
        world.spawnEntity(entity);
        return entity;
    }

    /** The animal, grown up, at x, y, z. */
    public static <T extends AbstractZawaLand> T adult(World world, T animal, double x, double y, double z) {
        animal.setPosition(x, y, z);
        world.spawnEntity(animal);
        animal.setGrowingAge(0);
        return animal;
    }

    public static <T extends AbstractZawaLand> T tamed(EntityPlayer owner, T animal, double x, double y, double z) {
        adult(owner.world, animal, x, y, z).onTame(owner, owner.getHeldItemMainhand());
        return animal;
    }

    /** The player holds the stack and uses it on the animal; says whether the animal took it. */
    public static boolean use(EntityPlayer player, EntityLiving animal, ItemStack stack) {
        player.setHeldItem(EnumHand.MAIN_HAND, stack);
        return animal.processInitialInteract(player, EnumHand.MAIN_HAND);
    }

    /** The player holds the stack and right-clicks the block at pos; says whether the block took the click. */
    public static boolean use(EntityPlayer player, BlockPos pos, ItemStack stack) {
        player.setHeldItem(EnumHand.MAIN_HAND, stack);
        IBlockState state = player.world.getBlockState(pos);
        return state.getBlock().onBlockActivated(player.world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    /** The player places the block's item on top of the block below pos; returns pos. */
    public static BlockPos place(EntityPlayer player, Block block, BlockPos pos) {
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(Item.getItemFromBlock(block)));
        Item.getItemFromBlock(block).onItemUse(player, player.world, pos.down(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        return pos;
    }

    /** The copy, in a client's own world as world(World) makes it, with the server entity's id and data as the spawn packet gives them. */
    public static <T extends Entity> T clientCopy(Entity server, T copy) {
        world(copy.world);
        copy.readFromNBT(server.writeToNBT(new NBTTagCompound()));
        copy.world.spawnEntity(copy);
        copy.setEntityId(server.getEntityId());
        return copy;
    }

    public static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++)
            world.tick();
    }

    public static boolean tickUntil(World world, int max, BooleanSupplier done) {
        for (int i = 0; i < max; i++) {
            if (done.getAsBoolean())
                return true;
            world.tick();
        }
        return done.getAsBoolean();
    }
}
