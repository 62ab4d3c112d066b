/*
 * Lets a player pick one of their tamed land animals and call it over. Left-clicking an animal
 * stores that entity, keyed by the player's id, in a map that only the server fills, and writes
 * the animal's name into the stack's "Entity" tag. Using the wand on a block, or right-clicking
 * with it, looks that entry up again. It then checks that the same object is still in the world
 * and asks the animal's navigator to walk to the player at three times its movement speed. Using
 * it on a block always clears the selection; right-clicking clears it only when pathing throws.
 */
package org.jallemex.init.items;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.base.AbstractZawaLand;

public class ItemCommandWand extends ItemZAWA {
    /**
     * The animal each player selected, by the player's id, kept on the server only; the stack's
     * "Entity" tag only records the name.
     */
    private final Map<UUID, Entity> selected = new HashMap<>();
	public ItemCommandWand(String unloc) {
		super(unloc);
		this.setCreativeTab(ZAWAMain.zawaTabItems);
	}

	@Override
	public EnumActionResult onItemUse(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		final ItemStack stack = playerIn.getHeldItem(hand);
		// On the client the lookup is skipped, so the entity is null and the whole call runs only
		// on the server, where the map is filled.
		Entity entity = worldIn.isRemote ? null : selected.get(playerIn.getUniqueID());
		// A selection that has died or been unloaded since is no longer in the world.
		if(entity != null && worldIn.getEntityByID(entity.getEntityId()) == entity){
			if(entity instanceof EntityLiving){
				EntityLiving ent = (EntityLiving) entity;

				try {
					// tryMoveToXYZ reports whether a path was found. The speed is the animal's
					// movement speed attribute times three; for example, 0.25 becomes 0.75.
					if (ent.getNavigator().tryMoveToXYZ(playerIn.posX, playerIn.posY, playerIn.posZ, ent.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue() * 3.0D)) {
						ent.getNavigator().tryMoveToXYZ(playerIn.posX, playerIn.posY, playerIn.posZ, ent.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue() * 3.0D);
						ent.getLookHelper().setLookPositionWithEntity(playerIn, 10.0F, ent.getVerticalFaceSpeed());
						playerIn.sendMessage(new TextComponentString(TextFormatting.GREEN + "The animal will now come to you!"));
					} else {
						playerIn.sendMessage(new TextComponentString(TextFormatting.RED + "The animal cannot reach your location!"));
					}
				} catch (Exception e){
					playerIn.sendMessage(new TextComponentString(TextFormatting.RED + "The animal cannot reach your location!"));
				}
				// The selection is dropped after one attempt, whether or not a path was found, so
				// the player must left-click the animal again before the next call.
				selected.remove(playerIn.getUniqueID());
			}
			// The stored name is blanked even when the selection is not an EntityLiving. A stack
			// that has no tag compound is left without one.
			if(stack.getTagCompound() != null){
				stack.getTagCompound().setString("Entity", "");
			}
		}
		return super.onItemUse(playerIn, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		if (entity instanceof AbstractZawaLand) {
			AbstractZawaLand zawa = (AbstractZawaLand) entity;
			if (zawa.isTamed()) {
				// This runs on both sides, but only a stack that already carries a tag compound
				// gets the name.
				if(stack.getTagCompound() != null){
					stack.getTagCompound().setString("Entity", entity.getName());
				}
				// The selection is stored on the server, and the message is sent only from there
				// so it appears once.
				if (!player.world.isRemote) {
					// This replaces any earlier selection by the same player. The map keeps the
					// entity object itself, which is why callers recheck that it is still in the
					// world.
					selected.put(player.getUniqueID(), entity);
					player.sendMessage(new TextComponentString(TextFormatting.BLUE + "Selected " + entity.getName()));
				}
			} else {
				if (!player.world.isRemote) {
					player.sendMessage(new TextComponentString(TextFormatting.RED + "This animal is still wild, domesticate it to control it"));
				}
			}
		} else {
			if (!player.world.isRemote) {
				player.sendMessage(new TextComponentString(TextFormatting.RED + "Cannot select a non ZAWA entity"));
			}
		}
		// Returning true tells Forge to cancel the attack, so selecting an animal, or failing to,
		// never damages it.
		return true;
	}

	@Override
	public ActionResult<ItemStack> onItemRightClick(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		// This uses the same server-only lookup and the same identity check against the world as
		// using the wand on a block.
		Entity entity = worldIn.isRemote ? null : selected.get(playerIn.getUniqueID());
		if(entity != null && worldIn.getEntityByID(entity.getEntityId()) == entity){
			if(entity instanceof EntityLiving){
				EntityLiving ent = (EntityLiving) entity;
				try {
					if (ent.getNavigator().tryMoveToXYZ(playerIn.posX, playerIn.posY, playerIn.posZ, ent.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue() * 3.0D)) {
						// The selection is kept after a successful call, so right-clicking again
						// sends the animal toward the player's new position.
						ent.getNavigator().tryMoveToXYZ(playerIn.posX, playerIn.posY, playerIn.posZ, ent.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue() * 3.0D);
						playerIn.sendMessage(new TextComponentString(TextFormatting.GREEN + "The animal will now come to you!"));
					} else {
						playerIn.sendMessage(new TextComponentString(TextFormatting.RED + "The animal cannot reach your location!"));
					}
				} catch (Exception e){
					// Only a failure that throws clears the map entry and the name on the held
					// stack; a path that simply cannot be found leaves the selection in place.
					playerIn.sendMessage(new TextComponentString(TextFormatting.RED + "The animal cannot reach your location!"));
					selected.remove(playerIn.getUniqueID());
					if(playerIn.getHeldItem(handIn).getTagCompound() != null) {
						playerIn.getHeldItem(handIn).getTagCompound().setString("Entity", "");
					}
				}
			} else {
				// This branch runs only on the server, because the entity is always null on the
				// client. The stack being shrunk is the player's active item stack, outside
				// creative mode.
				if (!worldIn.isRemote) {
					playerIn.sendMessage(new TextComponentString(TextFormatting.RED + "Invalid egg usage or incomplete entity!"));
				}
				if (!worldIn.isRemote && !playerIn.capabilities.isCreativeMode) {
					playerIn.getActiveItemStack().shrink(1);
				}
			}
		}
		return super.onItemRightClick(worldIn, playerIn, handIn);
	}
}
