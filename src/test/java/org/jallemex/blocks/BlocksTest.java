/*
 * Runs the mod's blocks in a world and player supplied by Start.world(), or by pool() for the
 * underwater feeder. A test places blocks with the static place helper and uses them with use. It
 * often tames an animal beside them with tamed and sets one of its ModuleManager needs. It then
 * advances the world with Start.tick and reads back block state, tile-entity slots, light or that
 * need. The tests share no fields; each builds its own scene.
 */
package org.jallemex.blocks;

import static org.jallemex.Start.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.ZAWAMain;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.flying.EntityMacaw;
import org.jallemex.entity.general.EntityBench;
import org.jallemex.entity.land.EntityAfricanLion;
import org.jallemex.entity.land.EntityKomodoDragon;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.entity.water.EntityOrca;
import org.jallemex.init.ZAWABlocks;
import org.jallemex.init.blocks.BlockWaterBowl;
import org.jallemex.init.blocks.te.TileEntityCampFire;
import org.jallemex.init.blocks.te.TileEntityFeeder;
import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * Reads the light the block state at pos gives off, not the light level around it, so a lit
     * lamp reads 15 and a dark block 0.
     */
    static int light(World world, BlockPos pos) {
        return world.getBlockState(pos).getLightValue(world, pos);
    }

    /**
     * Using a stack of 5 apples moves all 5 into slot 0 and leaves the hand empty. An okapi tamed
     * three blocks east with hunger set to 10 then takes one apple within 20 ticks. The slot drops
     * from 5 to 4 and hunger rises from 10 to 14, so one apple is worth 4 hunger.
     */
    @Test
    void feederTakesFoodAndHungryAnimalEatsFromIt() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(3, 64, 0);
        place(player, ZAWABlocks.ANIMAL_FEEDER, pos);
        assertTrue(use(player, pos, new ItemStack(Items.APPLE, 5)));
        assertTrue(player.getHeldItem(EnumHand.MAIN_HAND).isEmpty());
        TileEntityFeeder feeder = (TileEntityFeeder) player.world.getTileEntity(pos);
        assertEquals(5, feeder.getStackInSlot(0).getCount());
        EntityOkapi okapi = tamed(player, new EntityOkapi(player.world), 6, 64, 0);
        ModuleManager.HUNGER.setHunger(okapi, 10);
        Start.tick(player.world, 20);
        assertEquals(4, feeder.getStackInSlot(0).getCount());
        assertEquals(14, ModuleManager.HUNGER.getHunger(okapi), 0.01);
    }

    /**
     * Writes the filled feeder's tile entity to NBT and reads that into a new TileEntityFeeder, so
     * the check covers the saved form and not the live object. Slot 1 was never filled and must
     * come back as the ItemStack.EMPTY instance itself.
     */
    @Test
    void feederKeepsItsFoodThroughSaveAndLoad() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(3, 64, 0);
        place(player, ZAWABlocks.ANIMAL_FEEDER, pos);
        use(player, pos, new ItemStack(Items.APPLE, 5));
        TileEntityFeeder loaded = new TileEntityFeeder();
        loaded.readFromNBT(player.world.getTileEntity(pos).writeToNBT(new NBTTagCompound()));
        assertSame(Items.APPLE, loaded.getStackInSlot(0).getItem());
        assertEquals(5, loaded.getStackInSlot(0).getCount());
        assertSame(ItemStack.EMPTY, loaded.getStackInSlot(1));
    }

    /**
     * Placing a second grate where a grate already stands turns it into the double grate in place.
     * The block above stays air, so the double form takes one block, not two.
     */
    @Test
    void twoHalfGratesMakeADoubleGrate() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(2, 64, 2);
        place(player, ZAWABlocks.BAR_GRATE, pos);
        place(player, ZAWABlocks.BAR_GRATE, pos);
        assertSame(ZAWABlocks.BAR_GRATE_DOUBLE, player.world.getBlockState(pos).getBlock());
        assertSame(Blocks.AIR, player.world.getBlockState(pos.up()).getBlock());
    }

    /**
     * Same flow as the land feeder but under water: the feeder sits at y 56 and the orca at y 57,
     * three blocks east. One fish is taken in 20 ticks, and hunger is only checked to be above 11
     * rather than an exact value.
     */
    @Test
    void underwaterFeederTakesFoodAndWaterAnimalEatsFromIt() throws Exception {
        EntityPlayerMP player = pool();
        BlockPos pos = new BlockPos(0, 56, 0);
        place(player, ZAWABlocks.UNDERWATER_FEEDER, pos);
        assertTrue(use(player, pos, new ItemStack(Items.FISH, 5)));
        TileEntityFeeder feeder = (TileEntityFeeder) player.world.getTileEntity(pos);
        assertEquals(5, feeder.getStackInSlot(0).getCount());
        EntityOrca orca = tamed(player, new EntityOrca(player.world), 3, 57, 0);
        ModuleManager.HUNGER.setHunger(orca, 10);
        Start.tick(player.world, 20);
        assertEquals(4, feeder.getStackInSlot(0).getCount());
        assertTrue(ModuleManager.HUNGER.getHunger(orca) > 11);
    }

    /**
     * The feeder holds beef, which the hungry okapi does not take: after 20 ticks the slot still
     * holds 5 and okapi hunger stays at exactly 10. The lion beside it keeps the hunger tamed gave
     * it, so it takes none either.
     */
    @Test
    void feederServesOnlyHungryAnimalsWhatTheyEat() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(3, 64, 0);
        place(player, ZAWABlocks.ANIMAL_FEEDER, pos);
        use(player, pos, new ItemStack(Items.BEEF, 5));
        EntityOkapi okapi = tamed(player, new EntityOkapi(player.world), 6, 64, 0);
        tamed(player, new EntityAfricanLion(player.world), 0, 64, 2);
        ModuleManager.HUNGER.setHunger(okapi, 10);
        Start.tick(player.world, 20);
        TileEntityFeeder feeder = (TileEntityFeeder) player.world.getTileEntity(pos);
        assertEquals(5, feeder.getStackInSlot(0).getCount());
        assertEquals(10, ModuleManager.HUNGER.getHunger(okapi), 0.01);
    }

    /**
     * One water bucket fills the bowl to LEVEL 3 and is swapped for an empty bucket in the hand. A
     * thirsty okapi two blocks south drinks one level in 20 ticks, 3 to 2, and its thirst goes
     * from 10 to above 11.
     */
    @Test
    void waterBowlFillsWithBucketAndAnimalsDrinkIt() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(-3, 64, 0);
        place(player, ZAWABlocks.WATER_BOWL, pos);
        assertTrue(use(player, pos, new ItemStack(Items.WATER_BUCKET)));
        assertEquals(3, (int) player.world.getBlockState(pos).getValue(BlockWaterBowl.LEVEL));
        assertSame(Items.BUCKET, player.getHeldItem(EnumHand.MAIN_HAND).getItem());
        EntityOkapi okapi = tamed(player, new EntityOkapi(player.world), -3, 64, 2);
        ModuleManager.THIRST.setThirst(okapi, 10);
        Start.tick(player.world, 20);
        assertEquals(2, (int) player.world.getBlockState(pos).getValue(BlockWaterBowl.LEVEL));
        assertTrue(ModuleManager.THIRST.getThirst(okapi) > 11);
    }

    /**
     * The first use of two stacked water buckets fills the bowl. The second use hits a full bowl
     * and must not take the remaining bucket, so one item is still held afterwards. Over 300 ticks
     * the okapi then drinks all three levels and the bowl ends at LEVEL 0. Each drink adds 1.3
     * thirst, so thirst ends at 5 + 3 * 1.3 = 8.9, checked within 0.1.
     */
    @Test
    void waterBowlRunsDryAndAFullBowlLeavesTheBucket() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(-3, 64, 0);
        place(player, ZAWABlocks.WATER_BOWL, pos);
        use(player, pos, new ItemStack(Items.WATER_BUCKET, 2));
        use(player, pos, player.getHeldItemMainhand());
        assertEquals(1, player.getHeldItem(EnumHand.MAIN_HAND).getCount());
        EntityOkapi okapi = tamed(player, new EntityOkapi(player.world), -3, 64, 2);
        okapi.setControl(2);
        ModuleManager.THIRST.setThirst(okapi, 5);
        Start.tick(player.world, 300);
        assertEquals(0, (int) player.world.getBlockState(pos).getValue(BlockWaterBowl.LEVEL));
        assertEquals(5 + 3 * 1.3F, ModuleManager.THIRST.getThirst(okapi), 0.1);
    }

    /**
     * Using the bench with an empty hand mounts the player on an EntityBench seat entity. After 5
     * ticks he is still seated, and the seat sits at y 64.3, 0.3 above the block's base. Once he
     * dismounts, one tick is enough for the seat entity to be gone from the block's box.
     */
    @Test
    void benchSeatsPlayerUntilHeGetsUp() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(0, 64, 5);
        place(player, ZAWABlocks.BENCH, pos);
        assertTrue(use(player, pos, ItemStack.EMPTY));
        assertTrue(player.getRidingEntity() instanceof EntityBench);
        Start.tick(player.world, 5);
        assertTrue(player.getRidingEntity() instanceof EntityBench);
        assertEquals(64.3, player.getRidingEntity().posY, 0.01);
        player.dismountRidingEntity();
        Start.tick(player.world, 1);
        assertTrue(player.world.getEntitiesWithinAABB(EntityBench.class, new AxisAlignedBB(pos)).isEmpty());
    }

    /**
     * A second player spawned in the same world uses the occupied bench and is not seated, so a
     * bench takes one rider. Setting the bench block to air and ticking once unseats the first
     * player.
     */
    @Test
    void benchSeatsOneAndDropsItsRiderWhenBroken() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(0, 64, 5);
        place(player, ZAWABlocks.BENCH, pos);
        use(player, pos, ItemStack.EMPTY);
        EntityPlayerMP other = new EntityPlayerMP(player.world, "Other");
        player.world.spawnEntity(other);
        use(other, pos, ItemStack.EMPTY);
        assertFalse(other.isRiding());
        player.world.setBlockToAir(pos);
        Start.tick(player.world, 1);
        assertFalse(player.isRiding());
    }

    /**
     * The perch is at 0, 64, 4 and the macaw starts one block north of it with enrichment 10.
     * Within 5 ticks the macaw must be within one block of 0.5, 65, 4.5, the top centre of the
     * perch block, and its enrichment must have gone up.
     */
    @Test
    void perchHoldsTheBirdThatUsesIt() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(0, 64, 4);
        place(player, ZAWABlocks.BIRD_PERCH, pos);
        EntityMacaw macaw = tamed(player, new EntityMacaw(player.world), 0.5, 64, 3);
        ModuleManager.ENRICHMENT.setEnrichment(macaw, 10);
        Start.tick(player.world, 5);
        assertTrue(macaw.getDistanceSq(0.5, 65, 4.5) <= 1);
        assertTrue(ModuleManager.ENRICHMENT.getEnrichment(macaw) > 10);
    }

    /**
     * The camp fire burns from the moment it is placed: ticksBurned reaches 10 after 10 ticks,
     * while the block gives light 15. Ticking getTotal() more ticks takes the count past the
     * total, after which the fire is out and gives no light.
     */
    @Test
    void campFireBurnsAndGoesOut() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(5, 64, 5);
        place(player, ZAWABlocks.CAMP_FIRE, pos);
        TileEntityCampFire fire = (TileEntityCampFire) player.world.getTileEntity(pos);
        Start.tick(player.world, 10);
        assertEquals(10, fire.getTicksBurned());
        assertEquals(15, light(player.world, pos));
        Start.tick(player.world, fire.getTotal());
        assertFalse(fire.isBurning());
        assertEquals(0, light(player.world, pos));
    }

    /**
     * Placing the door's lower half also puts its UPPER half above. Using the lower half opens the
     * door and using the upper half closes it. OPEN is read from the lower half both times, so
     * both halves work the one door. Setting dirt beside the door must not remove it.
     */
    @Test
    void doorsOpenAndClose() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(2, 64, 2);
        place(player, ZAWABlocks.STEEL_BAR_DOOR, pos);
        World world = player.world;
        assertEquals(BlockDoor.EnumDoorHalf.UPPER, world.getBlockState(pos.up()).getValue(BlockDoor.HALF));
        assertTrue(use(player, pos, ItemStack.EMPTY));
        assertTrue(world.getBlockState(pos).getValue(BlockDoor.OPEN));
        assertTrue(use(player, pos.up(), ItemStack.EMPTY));
        assertFalse(world.getBlockState(pos).getValue(BlockDoor.OPEN));
        world.setBlockState(pos.east(), Blocks.DIRT.getDefaultState());
        assertSame(ZAWABlocks.STEEL_BAR_DOOR, world.getBlockState(pos).getBlock());
    }

    /**
     * Each of the six lamp blocks is placed at the same spot and must give light 15, with the
     * block's name shown on failure. Each is cleared before the next; the lamp base alone gives no
     * light.
     */
    @Test
    void lampsAndLightsGiveLight() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(8, 64, 8);
        for (Block lamp : new Block[]{ZAWABlocks.LIGHT, ZAWABlocks.LAMP_TOP, ZAWABlocks.WALL_LAMP, ZAWABlocks.IRON_WALL_LAMP, ZAWABlocks.GOLD_WALL_LAMP, ZAWABlocks.HEAT_LAMP}) {
            place(player, lamp, pos);
            assertEquals(15, light(player.world, pos), lamp.toString());
            player.world.setBlockToAir(pos);
        }
        place(player, ZAWABlocks.LAMP_BASE, pos);
        assertEquals(0, light(player.world, pos));
    }

    /**
     * Places every plant on every soil in turn. A plant must stay when its soil is in
     * ZAWAMain.GROWABLE, and stonecrop may also stand on sand; anywhere else the plant must not be
     * there after place. Kelp first gets water at its spot, so it is judged on its soil alone.
     */
    @Test
    void plantsStandOnlyOnTheirSoil() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        BlockPos pos = new BlockPos(-10, 64, -10);
        Block[] plants = {ZAWABlocks.BAMBOO, ZAWABlocks.EUCALYPTUS_BOTTOM, ZAWABlocks.EUGENIA_BOTTOM, ZAWABlocks.FAN_PALM_BOTTOM,
                ZAWABlocks.WILD_CELERY, ZAWABlocks.STONECROP, ZAWABlocks.KELP};
        Block[] soils = {Blocks.GRASS, Blocks.DIRT, Blocks.SAND, ZAWABlocks.RIVER_STONE};
        for (Block plant : plants)
            for (Block soil : soils) {
                world.setBlockState(pos.down(), soil.getDefaultState());
                if (plant == ZAWABlocks.KELP)
                    world.setBlockState(pos, Blocks.WATER.getDefaultState());
                place(player, plant, pos);
                // For example, bamboo on sand is expected only if sand is in GROWABLE, while
                // stonecrop on sand is expected either way.
                boolean expected = ZAWAMain.GROWABLE.contains(soil) || plant == ZAWABlocks.STONECROP && soil == Blocks.SAND;
                assertEquals(expected, world.getBlockState(pos).getBlock() == plant, plant + " on " + soil);
                // The block above is cleared too, since two-part plants such as eucalyptus put a
                // top there, so each pair starts from air above the soil.
                world.setBlockToAir(pos.up());
                world.setBlockToAir(pos);
            }
        // After the loop, kelp on grass with no water is not placed at all, and a eucalyptus
        // bottom places its top above itself.
        world.setBlockState(pos.down(), Blocks.GRASS.getDefaultState());
        place(player, ZAWABlocks.KELP, pos);
        assertSame(Blocks.AIR, world.getBlockState(pos).getBlock());
        place(player, ZAWABlocks.EUCALYPTUS_BOTTOM, pos);
        assertSame(ZAWABlocks.EUCALYPTUS_TOP, world.getBlockState(pos.up()).getBlock());
    }

    /**
     * The bromeliad loses its soil when the block below becomes sand, and the fan palm loses its
     * lower half when that half is set to air. Both must turn to air. The flower leaves exactly
     * one item entity in its own block. The item found at the palm top's position is the palm
     * bottom's item.
     */
    @Test
    void plantsDropWhenTheirSoilGoes() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        BlockPos flower = new BlockPos(-10, 64, -10);
        BlockPos palm = new BlockPos(-12, 64, -10);
        place(player, ZAWABlocks.BROMELIAD, flower);
        place(player, ZAWABlocks.FAN_PALM_BOTTOM, palm);
        world.setBlockState(flower.down(), Blocks.SAND.getDefaultState());
        world.setBlockToAir(palm);
        assertSame(Blocks.AIR, world.getBlockState(flower).getBlock());
        assertSame(Blocks.AIR, world.getBlockState(palm.up()).getBlock());
        assertEquals(1, world.getEntitiesWithinAABB(EntityItem.class, new AxisAlignedBB(flower)).size());
        assertSame(Item.getItemFromBlock(ZAWABlocks.FAN_PALM_BOTTOM), world.getEntitiesWithinAABB(EntityItem.class, new AxisAlignedBB(palm.up())).get(0).getItem().getItem());
    }

    /**
     * Five block and animal pairs stand 7 blocks apart along x, at x = -14, -7, 0, 7 and 14. Each
     * animal is centred on its block's x, one block north of it. All pairs are set up before any
     * tick. After 5 ticks every animal must be above 10.5 enrichment, up from 10, with the block's
     * name shown on failure.
     */
    @Test
    void enrichmentBlocksRaiseTheEnrichmentOfTheAnimalsTheyServe() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        Object[][] pairs = {{ZAWABlocks.SCRATCHING_POST, new EntityAfricanLion(world)}, {ZAWABlocks.HANGING_BALL, new EntityOkapi(world)},
                {ZAWABlocks.ENRICHMENT_BALL, new EntityOkapi(world)}, {ZAWABlocks.SWING_WHEEL, new EntityOkapi(world)},
                {ZAWABlocks.HEAT_LAMP, new EntityKomodoDragon(world)}};
        for (int i = 0; i < pairs.length; i++) {
            BlockPos pos = new BlockPos(-14 + 7 * i, 64, 4);
            world.setBlockState(pos, ((Block) pairs[i][0]).getDefaultState());
            AbstractZawaLand animal = tamed(player, (AbstractZawaLand) pairs[i][1], pos.getX() + 0.5, 64, 3);
            ModuleManager.ENRICHMENT.setEnrichment(animal, 10);
        }
        Start.tick(world, 5);
        for (Object[] pair : pairs)
            assertTrue(ModuleManager.ENRICHMENT.getEnrichment((AbstractZawaLand) pair[1]) > 10.5, pair[0].toString());
    }

    /**
     * The reverse case: each block gets an animal it does not list, spaced 10 apart at x = -14, -4
     * and 6. After 100 ticks every enrichment must have fallen below its start of 10, so none of
     * the blocks raised it.
     */
    @Test
    void enrichmentBlocksServeOnlyTheAnimalsTheyList() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        Block[] blocks = {ZAWABlocks.BIRD_PERCH, ZAWABlocks.HEAT_LAMP, ZAWABlocks.SCRATCHING_POST};
        AbstractZawaLand[] animals = {new EntityOkapi(world), new EntityOkapi(world), new EntityMacaw(world)};
        for (int i = 0; i < blocks.length; i++) {
            BlockPos pos = new BlockPos(-14 + 10 * i, 64, 4);
            world.setBlockState(pos, blocks[i].getDefaultState());
            tamed(player, animals[i], pos.getX() + 0.5, 64, 3);
            ModuleManager.ENRICHMENT.setEnrichment(animals[i], 10);
        }
        Start.tick(world, 100);
        for (AbstractZawaLand animal : animals)
            assertTrue(ModuleManager.ENRICHMENT.getEnrichment(animal) < 10, animal.toString());
    }

    /**
     * The player is moved to -7.5, 64, -7.5, the centre of the fence block's column, so he stands
     * inside the fence. One tick later his health must be exactly 13.
     */
    @Test
    void electricFenceHurtsWhoTouchesIt() throws Exception {
        EntityPlayerMP player = Start.world();
        player.world.setBlockState(new BlockPos(-8, 64, -8), ZAWABlocks.ELECTRIC_FENCE.getDefaultState());
        player.setPosition(-7.5, 64, -7.5);
        Start.tick(player.world, 1);
        assertEquals(13, player.getHealth(), 0.01);
    }
}
