/*
 * Places vehicles instead of animals while reusing the spawn-egg base. The numeric id picks the
 * entity: 1 is OffRoadVehicle, 2 is zoocart, and any other value is AnimalTransportVehicle, always
 * under the "zawa" namespace. Using the item on a block on the server spawns that entity at the
 * block above the clicked position. Because customName is true, the item shows its localized name,
 * and the tooltip reads "Places" followed by that name.
 */
package org.jallemex.init.items;

import com.google.common.base.CaseFormat;

import java.util.List;

import net.minecraft.block.BlockAir;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.jallemex.util.ZAWAUtils;

public class ItemVehicle extends ItemCustomSpawnEgg {
	private int id;
	public ItemVehicle(String unloc, int id) {
		super(unloc, "zawa");
		this.id = id;
	}
	@Override
	public boolean customName() {
		return true;
	}

	//Spawn entity
	@Override
	public EnumActionResult onItemUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{

		ItemStack stack = player.getHeldItem(hand);
		// When nothing is in sight, the server defers to the inherited onItemUse; the client
		// always returns SUCCESS.
		RayTraceResult movingobjectposition = rayTrace(worldIn, player, true);
		if (!worldIn.isRemote) {
			if(movingobjectposition == null)
			{
				return super.onItemUse(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
			}

			int i = pos.getX();
			int j = pos.getY();
			int k = pos.getZ();
			if(!(worldIn.getBlockState(new BlockPos(i,j,k)) instanceof BlockAir)) {
				String vehicleName;
				switch (id){
					default:
						vehicleName = "AnimalTransportVehicle";
						break;
					case 1:
						vehicleName = "OffRoadVehicle";
						break;
					case 2:
						vehicleName = "zoocart";
						break;
				}
				Entity animal = EntityList.createEntityByIDFromName(new ResourceLocation(
						"zawa:"+vehicleName), worldIn);
				if (animal != null) {
					// The vehicle is placed at the corner of the block above the clicked one; for
					// example, clicking (5, 70, 5) gives (5, 71, 5), without the +0.5 centring the
					// egg uses.
					animal.setPosition(i, j+1, k);

					if (!worldIn.isRemote) {
						worldIn.spawnEntity(animal);
					}
				} else {
					if (!worldIn.isRemote) {
						player.sendMessage(new TextComponentString(TextFormatting.RED + "Invalid egg usage or incomplete entity!"));
					}
				}
			}
			// The stack is consumed outside creative mode even when no entity could be created.
			if (!player.capabilities.isCreativeMode) {
				stack.shrink(1);
			}
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.SUCCESS;
	}
	@Override
	public boolean setCustom() {
		return true;
	}
	@Override
	public String getItemStackDisplayName(ItemStack stack) {
		String entityName = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, this.getUnlocalizedName().substring(5));
		// customName is true here, so the spawn-egg override also defers to the item's normal
		// localized name.
		return customName() ? super.getItemStackDisplayName(stack) : ZAWAUtils.splitCamelCase(entityName);
	}

	@Override
	public void addInformation(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.addInformation(stack, worldIn, tooltip, flagIn);
		// The tooltip repeats the display name after "Places".
		tooltip.add(TextFormatting.GREEN + "Places " + getItemStackDisplayName(stack));
	}
}
