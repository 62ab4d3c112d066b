// Stand-in for Minecraft's Block (with the Forge additions the mod uses).
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    @Nullable
    public static final AxisAlignedBB NULL_AABB = null;
    protected static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

    protected final Material blockMaterial;
    protected final BlockStateContainer blockState;
    private IBlockState defaultBlockState;
    protected int lightValue;
    protected SoundType blockSoundType = SoundType.STONE;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName = "";

    public Block(Material material) {
        this.blockMaterial = material;
        this.blockState = createBlockState();
        setDefaultState(blockState.getBaseState());
    }

    // States

    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this);
    }

    public final IBlockState getDefaultState() {
        return defaultBlockState;
    }

    protected final void setDefaultState(IBlockState state) {
        defaultBlockState = state;
    }

    public IBlockState getStateFromMeta(int meta) {
        return getDefaultState();
    }

    public int getMetaFromState(IBlockState state) {
        if (!state.getPropertyKeys().isEmpty())
            throw new IllegalArgumentException("Don't know how to convert " + state + " back into data");
        return 0;
    }

    public IBlockState getActualState(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return state;
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return getStateFromMeta(meta);
    }

    // Properties of a state

    public Material getMaterial(IBlockState state) {
        return blockMaterial;
    }

    public boolean isFullCube(IBlockState state) {
        return true;
    }

    public boolean isReplaceable(IBlockAccess worldIn, BlockPos pos) {
        return worldIn.getBlockState(pos).getMaterial().isReplaceable();
    }

    public Block setLightLevel(float value) {
        lightValue = (int) (15.0F * value);
        return this;
    }

    public int getLightValue(IBlockState state) {
        return lightValue;
    }

    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        return getLightValue(state);
    }

    protected Block setSoundType(SoundType sound) {
        blockSoundType = sound;
        return this;
    }

    // Shapes

    public AxisAlignedBB getBoundingBox(IBlockState state, IBlockAccess source, BlockPos pos) {
        return FULL_BLOCK_AABB;
    }

    @Nullable
    public AxisAlignedBB getCollisionBoundingBox(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return blockState.getBoundingBox(worldIn, pos);
    }

    public void addCollisionBoxToList(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
        addCollisionBoxToList(pos, entityBox, collidingBoxes, state.getCollisionBoundingBox(worldIn, pos));
    }

    protected static void addCollisionBoxToList(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable AxisAlignedBB blockBox) {
        if (blockBox != NULL_AABB) {
            AxisAlignedBB box = blockBox.offset(pos);
            if (entityBox.intersects(box))
                collidingBoxes.add(box);
        }
    }

    // Events the world and players send

    public boolean canPlaceBlockAt(World worldIn, BlockPos pos) {
        return worldIn.getBlockState(pos).getBlock().isReplaceable(worldIn, pos);
    }

    public void onBlockPlacedBy(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public void breakBlock(World worldIn, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state) && !(this instanceof BlockContainer))
            worldIn.removeTileEntity(pos);
    }

    public void neighborChanged(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    }

    public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onEntityCollidedWithBlock(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
    }

    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
        // This stub always returns true, whereas Forge refuses some blocks, such as bedrock, to
        // the ender dragon and the wither.
        return true;
    }

    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
        return false;
    }

    /** Whether this block, with the given state at pos, lets the plant grow on its side direction. */
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // Forge also accepts soil by the plant's EnumPlantType, such as still water for water
        // plants. This stub asks only BlockBush.canSustainBush, so any other plantable gets no
        // support.
        return plantable instanceof BlockBush && ((BlockBush) plantable).canSustainBush(state);
    }

    /** The item this block drops: its own. */
    public Item getItemDropped(IBlockState state, Random rand, int fortune) {
        return Item.getItemFromBlock(this);
    }

    /** Drops this block's item where it stood (server side). */
    public void dropBlockAsItem(World worldIn, BlockPos pos, IBlockState state, int fortune) {
        // This stub always spawns one stack of one item, skipping the chance, quantityDropped,
        // damageDropped and getDrops steps that Minecraft goes through.
        spawnAsEntity(worldIn, pos, new ItemStack(getItemDropped(state, worldIn.rand, fortune)));
    }

    public static void spawnAsEntity(World worldIn, BlockPos pos, ItemStack stack) {
        // Unlike Minecraft, this ignores the doTileDrops game rule, centres the item with no
        // random offset and sets no pickup delay.
        if (!worldIn.isRemote && !stack.isEmpty())
            worldIn.spawnEntity(new EntityItem(worldIn, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, stack));
    }

    // Tile entities

    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).createNewTileEntity(world, getMetaFromState(state)) : null;
    }

    // Item side

    public Block setCreativeTab(CreativeTabs tab) {
        displayOnCreativeTab = tab;
        return this;
    }

    public Block setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "tile." + unlocalizedName;
    }

    public void addInformation(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
