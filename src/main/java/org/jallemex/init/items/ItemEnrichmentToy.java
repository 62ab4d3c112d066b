package org.jallemex.init.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.core.UsableHandler;
import org.jallemex.entity.core.UsableObject;
import org.jallemex.entity.toy.EntityBall;

/**
 * Places the toy that UsableHandler.ENTITY_SPAWNABLE_ITEM_MAP names for this item on the clicked
 * side of a block, facing the player. A stack taken back from a toy keeps its "Health" (and a
 * ball its "Variant"), which the placed toy gets again.
 */
public class ItemEnrichmentToy extends ItemZAWA {
	public ItemEnrichmentToy(String unloc) {
		super(unloc);
		this.setCreativeTab(ZAWAMain.zawaTabItems);
	}

	@Override
	@SuppressWarnings("unchecked")
	public EnumActionResult onItemUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.getHeldItem(hand);
		UsableObject<?> usable = UsableHandler.ENTITY_SPAWNABLE_ITEM_MAP.get(this);
		if (usable == null || !(usable.OBJECT instanceof Class)) {
			return EnumActionResult.PASS;
		}
		// The toy is made on the server only; the client just reports the use.
		if (worldIn.isRemote) {
			return EnumActionResult.SUCCESS;
		}
		BlockPos at = pos.offset(facing);
		Entity toy = EntityList.createEntityByIDFromName(EntityList.getKey((Class<? extends Entity>) usable.OBJECT), worldIn);
		if (toy == null) {
			return EnumActionResult.FAIL;
		}
		toy.setLocationAndAngles(at.getX() + 0.5D, at.getY(), at.getZ() + 0.5D, MathHelper.wrapDegrees(player.rotationYaw + 180.0F), 0.0F);
		NBTTagCompound tag = stack.getTagCompound();
		if (tag != null) {
			if (tag.hasKey("Health") && toy instanceof EntityLivingBase) {
				((EntityLivingBase) toy).setHealth(tag.getFloat("Health"));
			}
			if (tag.hasKey("Variant") && toy instanceof EntityBall) {
				((EntityBall) toy).setVariant(tag.getInteger("Variant"));
			}
		}
		worldIn.spawnEntity(toy);
		if (!player.capabilities.isCreativeMode) {
			stack.shrink(1);
		}
		return EnumActionResult.SUCCESS;
	}
}
