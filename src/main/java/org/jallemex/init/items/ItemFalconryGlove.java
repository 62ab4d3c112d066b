/*
 * Lets a player carry and call their own flying animals. Interacting with a bird while holding the
 * glove first dismounts it if a player is carrying it. If the clicking player owns it, it then
 * rides that player. Right-clicking scans every loaded entity for flying animals owned by the
 * player and picks the nearest one within 19 blocks. That bird turns toward the player, gets an
 * upward boost and paths to the player.
 */
package org.jallemex.init.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.base.ZAWABaseFlying;

public class ItemFalconryGlove extends ItemZAWA {
	public ItemFalconryGlove(String unloc) {
		super(unloc);
		this.setCreativeTab(ZAWAMain.zawaTabItems);
	}

	@Override
	public boolean itemInteractionForEntity(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) {
		if (target.getRidingEntity() instanceof EntityPlayer)
			target.dismountRidingEntity();
		if(target instanceof ZAWABaseFlying){
			ZAWABaseFlying bird = (ZAWABaseFlying) target;
			if(bird.isOwner(playerIn)) {
				// The dismount step runs first, so an owned bird that was already on a player is
				// set riding the clicking player again.
				target.startRiding(playerIn);
			}
		}
		return super.itemInteractionForEntity(stack, playerIn, target, hand);
	}

	@Override
	public ActionResult<ItemStack> onItemRightClick(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// The distance is compared squared. A bird 15 blocks away gives 225 < 361 and counts; one
		// 20 blocks away gives 400 and is skipped.
		double distance = 19;
		Entity entityFound = null;
		// A value of -1 marks that no candidate has been found yet, so the first bird in range is
		// always taken.
		double closestDistance = -1.0D;
		for (int i = 0; i < playerIn.world.loadedEntityList.size(); i++) {
			Entity currE = playerIn.world.loadedEntityList.get(i);
			if(currE instanceof ZAWABaseFlying){
				ZAWABaseFlying bird = (ZAWABaseFlying) currE;
				if(bird.isOwner(playerIn)) {
					double distanceSq = currE.getDistanceSq(playerIn.posX, playerIn.posY, playerIn.posZ);
					if ((distance < 0.0D || distanceSq < distance * distance) && (closestDistance == -1.0D || distanceSq < closestDistance)) {
						closestDistance = distanceSq;
						entityFound = currE;
					}
				}
			}
		}
		if(entityFound != null) {
			ZAWABaseFlying ent = (ZAWABaseFlying) entityFound;
			ent.getLookHelper().setLookPositionWithEntity(playerIn, 10.0F, ent.getVerticalFaceSpeed());
			ent.getLookHelper().setLookPositionWithEntity(playerIn, 10.0F, ent.getVerticalFaceSpeed());
			// Adds upward speed so the bird lifts off before it paths at speed 1 to the player's
			// position.
			ent.motionY += 0.7F;
			ent.getNavigator().tryMoveToXYZ(playerIn.posX, playerIn.posY, playerIn.posZ, 1);
		} else if(worldIn.isRemote){
			playerIn.sendMessage(new TextComponentString("No nearby birds can use the falconry glove"));
		}
		return super.onItemRightClick(worldIn, playerIn, handIn);
	}
}
