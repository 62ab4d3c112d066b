/*
 * Spawns entities, picks their variant, and swaps zoo paintings. The entity id is built from the
 * item's unlocalized name: the first five characters are cut off and lower_underscore is turned
 * into UpperCamel, so "item.red_panda" becomes "zawa:RedPanda" under the default namespace. On the
 * server, right-clicking a block spawns that entity, forcing the variant stored in the stack's
 * "Selected" tag. Sneak-right-clicking in the air instead cycles "Selected" through the class's
 * species list, which is cached per class in a static map. An egg given painting art can also
 * replace a nearby zoo painting with one showing that art.
 */
package org.jallemex.init.items;

import com.google.common.base.CaseFormat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.IMultiSpeciesEntity;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.painting.EntityZooPainting;
import org.jallemex.util.ZAWAUtils;

public class ItemCustomSpawnEgg extends Item {
	/**
	 * The art used when swapping a painting. The two-argument constructor leaves it null, which
	 * turns the swap off.
	 */
	private EntityZooPainting.EnumArt itemArt;
	/**
	 * The namespace part of the entity id that is looked up in EntityList.
	 */
	private String mod = "zawa";
	/**
	 * Maps each animal class to its variant index and display name. It is static, so all egg items
	 * share it, and it is filled on the first sneak-cycle for a class.
	 */
	private static final Map<Class<? extends AbstractZawaLand>, Map<Integer, String>> species_data_cache = new HashMap<>();
	public ItemCustomSpawnEgg(String unloc, String mod, EntityZooPainting.EnumArt art) {
		super();
		this.mod = mod;
		this.setCreativeTab(ZAWAMain.zawaTabEntity);
		itemArt = art;
		this.setUnlocalizedName(unloc);
	}
	public ItemCustomSpawnEgg(String unloc, String mod) {
		this(unloc, mod, null);
		this.mod = mod;
		this.setCreativeTab(ZAWAMain.zawaTabEntity);
	}
	public boolean setCustom() {
		return false;
	}
	/**
	 * When a subclass returns true, the display name falls back to the item's normal localized
	 * name instead of "Spawn ...".
	 */
	public boolean customName() {
		return false;
	}

	@Override
	public String getItemStackDisplayName(ItemStack stack) {
		// For example, "item.red_panda" gives "RedPanda", which is passed to splitCamelCase after
		// "Spawn ".
		String entityName = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, this.getUnlocalizedName().substring(5));
		return customName() ? super.getItemStackDisplayName(stack) :  "Spawn "+ZAWAUtils.splitCamelCase(entityName);
	}
	@Override
	public ActionResult<ItemStack> onItemRightClick(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack itemstack = playerIn.getHeldItem(handIn);
		// Traces the player's line of sight, with liquids counted as hits.
		RayTraceResult movingobjectposition = this.rayTrace(worldIn, playerIn, true);
		// The swap needs all of the following: the player is sneaking, this egg has art, the
		// closest entity that getClosestEntityToPlayer returns for 2D is a zoo painting, and the
		// trace hit a block or a zoo painting.
		if (playerIn.isSneaking() && itemArt != null &&
				ZAWAUtils.getClosestEntityToPlayer(playerIn, 2D) != null &&
				ZAWAUtils.getClosestEntityToPlayer(playerIn, 2D) instanceof EntityZooPainting &&
				movingobjectposition != null &&
				((movingobjectposition.typeOfHit == RayTraceResult.Type.BLOCK) ||(movingobjectposition.typeOfHit == RayTraceResult.Type.ENTITY)) &&
				((movingobjectposition.typeOfHit == RayTraceResult.Type.ENTITY &&
						movingobjectposition.entityHit instanceof EntityZooPainting) ||
						movingobjectposition.typeOfHit == RayTraceResult.Type.BLOCK)){
			int i = movingobjectposition.getBlockPos().getX();
			int j = movingobjectposition.getBlockPos().getY();
			int k = movingobjectposition.getBlockPos().getZ();
			// The new painting faces the opposite way to the player and is then moved onto the old
			// painting's position and angles. It is spawned only on the server, but the old
			// painting is killed on both sides.
			EntityZooPainting paint = new EntityZooPainting(worldIn, new BlockPos(i, j, k), playerIn.getHorizontalFacing().getOpposite(), itemArt);
			paint.copyLocationAndAnglesFrom(ZAWAUtils.getClosestEntityToPlayer(playerIn, 2D));
			if (!worldIn.isRemote) {
				worldIn.spawnEntity(paint);
			}
			ZAWAUtils.getClosestEntityToPlayer(playerIn, 2D).setDead();
			return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
		}
		// Outside the painting swap, the client does nothing; spawning and variant cycling happen
		// on the server.
		if (worldIn.isRemote)
		{
			return new ActionResult<>(EnumActionResult.PASS, itemstack);
		}
		else
		{
			RayTraceResult raytraceresult = this.rayTrace(worldIn, playerIn, true);
			if (raytraceresult != null && raytraceresult.typeOfHit == RayTraceResult.Type.BLOCK)
			{
				BlockPos blockpos = raytraceresult.getBlockPos();
				// FAIL is returned when the player may not edit the clicked block, and the egg is
				// not used up.
				if (worldIn.isBlockModifiable(playerIn, blockpos) && playerIn.canPlayerEdit(blockpos, raytraceresult.sideHit, itemstack))
				{
					String entity = this.getUnlocalizedName().substring(5);
					entity = entity.substring(0, 1).toUpperCase() + entity.substring(1);
					String entityName = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, entity);
					Entity animal = EntityList.createEntityByIDFromName(new ResourceLocation(
							mod + ":" + entityName), worldIn);
					// An unknown entity id returns PASS, so no egg is consumed.
					if (animal == null){
						return new ActionResult<>(EnumActionResult.PASS, itemstack);
					}
					// The entity is centred on top of the clicked block with a random yaw; for
					// example, block (10, 64, -3) places it at (10.5, 65.0, -2.5).
					animal.setPositionAndRotation(blockpos.getX() + 0.5D, blockpos.getY() + 1.0D, blockpos.getZ() + 0.5D, MathHelper.wrapDegrees(worldIn.rand.nextFloat() * 360.0F), 0.0F);
					if (animal instanceof EntityLiving) {
						((EntityLiving)animal).onInitialSpawn(worldIn.getDifficultyForLocation(new BlockPos(animal)), null);
					}
					// -1 or no "Selected" key means random, so no variant is forced. It is set after
					// onInitialSpawn so the chosen index is applied last.
					if(animal instanceof AbstractZawaLand && itemstack.getTagCompound() != null && itemstack.getTagCompound().hasKey("Selected") && itemstack.getTagCompound().getInteger("Selected") != -1){
						ModuleManager.VARIANT.setVariant((AbstractZawaLand) animal, itemstack.getTagCompound().getInteger("Selected"));
					}
					worldIn.spawnEntity(animal);
					// The use is counted in the item's statistics. The egg is consumed only
					// outside creative mode.
					playerIn.addStat(StatList.getObjectUseStats(this));
					if (!playerIn.capabilities.isCreativeMode){
						itemstack.shrink(1);
					}
					return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
				}
				else
				{
					return new ActionResult<>(EnumActionResult.FAIL, itemstack);
				}
			}
			else {
				// Sneaking with no block in sight cycles the variant instead of spawning anything.
				if(playerIn.isSneaking()) {
					String entity = this.getUnlocalizedName().substring(5);
					String entityName = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, entity);
					// A null lookup fails the instanceof test below, which returns FAIL.
					EntityLiving entityBase = ((EntityLiving) EntityList.createEntityByIDFromName(new ResourceLocation(
							mod + ":" + entityName), worldIn));
					if(!(entityBase instanceof AbstractZawaLand)){
						return new ActionResult<>(EnumActionResult.FAIL, itemstack);
					}
					AbstractZawaLand animal = (AbstractZawaLand) entityBase;
					Map<Integer, String> speciesData = null;
					// A multi-species animal supplies its own non-empty map. Otherwise one entry
					// per pack variant is made; for example, 3 variants give {0: "Variant 0", 1:
					// "Variant 1", 2: "Variant 2"}.
					if (!species_data_cache.containsKey(animal.getClass())) {
						if (animal instanceof IMultiSpeciesEntity) {
							IMultiSpeciesEntity anim = (IMultiSpeciesEntity) animal;
							if (anim.speciesData() != null && !anim.speciesData().isEmpty()) {
								speciesData = anim.speciesData();
								species_data_cache.put(animal.getClass(), speciesData);
							}
						}
						if (speciesData == null) {
							speciesData = new HashMap<>();
							for (int i = 0; i < animal.getPack().getVariants(); i++) {
								speciesData.put(i, "Variant " + i);
							}
							species_data_cache.put(animal.getClass(), speciesData);
						}
					} else {
						speciesData = species_data_cache.get(animal.getClass());
					}
					if(itemstack.getTagCompound() != null){
						// With 3 entries the value steps 0 → 1 → 2 → -1 ("Random") → 0. A tag
						// without "Selected" reads as 0, so its first press moves it to 1.
						if(itemstack.getTagCompound().getInteger("Selected") < speciesData.size()-1) {
							itemstack.getTagCompound().setInteger("Selected", itemstack.getTagCompound().getInteger("Selected")+1);
						} else {
							itemstack.getTagCompound().setInteger("Selected", -1);
							playerIn.sendStatusMessage(new TextComponentString(TextFormatting.BLACK + "Random"), true);
						}
					} else {
						// A stack with no tag starts at index 0 instead of stepping.
						itemstack.setTagCompound(new NBTTagCompound());
						itemstack.getTagCompound().setInteger("Selected", 0);
						for (Map.Entry<Integer, String> entry : speciesData.entrySet()) {
							if (entry.getKey() == itemstack.getTagCompound().getInteger("Selected")) {
								itemstack.getTagCompound().setString("Species", entry.getValue());
							}
						}
					}
					// The stored species name and the status message come from the entry whose key
					// equals the index. If no key matches, "Species" keeps its old value and no
					// message is shown.
					if(itemstack.getTagCompound().getInteger("Selected") != -1) {
						for (Map.Entry<Integer, String> entry : speciesData.entrySet()) {
							if (entry.getKey() == itemstack.getTagCompound().getInteger("Selected")) {
								itemstack.getTagCompound().setString("Species", entry.getValue());
								playerIn.sendStatusMessage(new TextComponentString(TextFormatting.BLACK + entry.getValue()), true);
								break;
							}
						}
					} else {
						playerIn.sendStatusMessage(new TextComponentString(TextFormatting.BLACK + "Random"), true);
					}
					// This entity was created only to read species data. It was never spawned, so
					// it is marked dead.
					animal.setDead();
					return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);

				}
				// A right-click that hits no block and has no sneak does nothing.
				return new ActionResult<>(EnumActionResult.PASS, itemstack);
			}
		}
	}

	@Override
	public void addInformation(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.addInformation(stack, worldIn, tooltip, flagIn);
		// The tooltip line appears only once "Selected" exists. -1 shows "Random"; any other value
		// shows the stored species name.
		if(stack.getTagCompound() != null && stack.getTagCompound().hasKey("Selected")){
			tooltip.add(TextFormatting.GREEN+(stack.getTagCompound().getInteger("Selected") == -1 ? "Random" : stack.getTagCompound().getString("Species")));
		}
	}

}
