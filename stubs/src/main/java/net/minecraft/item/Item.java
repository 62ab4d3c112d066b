// Stand-in for Minecraft's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** Block items by block; each ItemBlock adds itself. */
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private static int nextId;

    private final int id = nextId++;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName = "";
    protected int maxStackSize = 64;

    public static Item getItemFromBlock(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        if (item == null) {
            // A vanilla block whose item nothing created yet: the game has one for each block.
            item = new ItemBlock(block);
            if (block.getRegistryName() != null)
                item.setRegistryName(block.getRegistryName());
        }
        return item;
    }

    /**
     * Ids count up from 0 in creation order here, not from Minecraft's item registry, so they
     * differ from the game's.
     */
    public static int getIdFromItem(Item item) {
        return item == null ? 0 : item.id;
    }

    @Nullable
    public static Item getByNameOrId(String id) {
        Items.AIR.getRegistryName(); // loads the vanilla items into the registry
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    public Item setCreativeTab(CreativeTabs tab) {
        tabToDisplayOn = tab;
        return this;
    }

    public Item setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "item." + unlocalizedName;
    }

    /** No language table is loaded here, so the name is its untranslated key. */
    public String getItemStackDisplayName(ItemStack stack) {
        return getUnlocalizedName() + ".name";
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    public EnumActionResult onItemUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ActionResult<ItemStack> onItemRightClick(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<>(EnumActionResult.PASS, playerIn.getHeldItem(handIn));
    }

    public boolean itemInteractionForEntity(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    public void addInformation(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    /** The block the player looks at within reach (5 blocks), from the eyes along the look. */
    @Nullable
    protected RayTraceResult rayTrace(World worldIn, EntityPlayer playerIn, boolean useLiquids) {
        Vec3d start = new Vec3d(playerIn.posX, playerIn.posY + playerIn.getEyeHeight(), playerIn.posZ);
        Vec3d look = playerIn.getLookVec();
        // Reach is fixed at 5 here; Forge reads it from the player's reach attribute.
        Vec3d end = start.addVector(look.x * 5.0D, look.y * 5.0D, look.z * 5.0D);
        return worldIn.rayTraceBlocks(start, end, useLiquids, !useLiquids, false);
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : getUnlocalizedName();
    }
}
