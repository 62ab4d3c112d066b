/*
 * Gives a land animal water behaviour and a melon-eating cycle. Each tick on the server, onUpdate
 * lets it sink slowly when it is idle in water, or boosts and lifts it when it has a path;
 * knockback and pushing are switched off in water. onLivingUpdate drives the melon state. An adult
 * with a player within 4 blocks becomes tempted if that player holds a melon, and processInteract
 * then takes one melon and sets holdingMelon. With no player near, it picks up the closest dropped
 * melon instead. Holding counts up to 70 ticks, after which the melon is eaten.
 */
package org.jallemex.entity.land;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.lerp.Animation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.DataItem;
import org.jallemex.util.RenderConstants;
import org.jallemex.util.StringedItem;
import org.jallemex.util.ZAWASounds;
import org.jallemex.util.status.StatusSwimming;

public class EntityNileHippo extends AbstractZawaLand{

	/**
	 * True only while a nearby player holds a melon; it is recomputed every living tick.
	 */
	private boolean tempted = false;
	private boolean holdingMelon = false;
	/**
	 * Ticks the current melon has been held; reset to 0 when it is eaten.
	 */
	private int melonTicks = 0;

	public EntityNileHippo(World worldIn) {
		super(worldIn);
		this.setSize(1.3F, 1.5F);
	}

	@Override
	public AnimalPack getPack() { return AnimalPackManager.NILE_HIPPO; }

	@Override
	public boolean canBePushed() { return super.canBePushed() && !this.inWater; }

	@Override
	public void onUpdate() {
		if(this.isServerWorld()) {
			if(this.inWater) {
				// Idle in water: it sinks by 0.001 per tick, so it can rest underwater.
				if (this.getNavigator().noPath()) {
					this.motionY -= 0.001D;
				} else {
					this.motionX *= 1.2D;
					this.motionZ *= 1.2D;
					double d1 = this.hasNoGravity() ? 0.0D : -0.03999999910593033D;
					// Ratio of bounding-box height to entity height, normally 1, which scales the
					// lift below.
					double d2 = (this.getEntityBoundingBox().maxY - this.getEntityBoundingBox().minY) / (double) this.height - 0.0D;
					this.motionY += d1;
					if (this.isInsideOfMaterial(Material.WATER)) {
						// When fully submerged the vertical speed is replaced, not added to, so
						// any earlier sinking is discarded.
						this.motionY = 0.029999999329447746D;
					}

					// With d2 = 1 underwater: 0.03 + 0.0615 = 0.0915, times 0.75 gives about 0.069
					// upward per tick.
					if (d2 > 0.0D) {
						this.motionY += d2 * 0.06153846016296973D;
						this.motionY *= 0.75D;
					}
				}
			}
		}
		// Runs after the adjustments so this tick's movement uses them.
		super.onUpdate();
	}

	@Override
	public void knockBack(Entity entityIn, float strength, double xRatio, double zRatio) {
		// Hits still damage it in water but do not push it.
		if(!this.inWater) {
			super.knockBack(entityIn,strength,xRatio,zRatio);
		}
	}

	@Override
	@Nullable @SideOnly(Side.CLIENT) public Animation getSleepAnimation() {
		return new Animation(new BookwormModelBase[] {RenderConstants.HIPPO, RenderConstants.HIPPO_SLEEPING});
	}

	@Override
	@Nullable public Animation getChildSleepAnimation() {
		return new Animation(new BookwormModelBase[] {RenderConstants.HIPPO_BABY, RenderConstants.HIPPO_BABY_SLEEPING});
	}

	@Override
	public DataItem getIconList() {
		List<StringedItem> s = new ArrayList<>();
		s.add(new StringedItem(new ItemStack(Items.MELON),"Eats melon blocks"));
		s.add(new StatusSwimming());
		return new DataItem(s);
	}

	protected SoundEvent getAmbientSound() {
		return ZAWASounds.NILEHIPPO_AMBIENT;
	}

	protected SoundEvent getHurtSound(DamageSource damageSource) {
		return ZAWASounds.NILEHIPPO_HURT;
	}
	
	public boolean getTempted() { return tempted; }
	public boolean getHoldingMelon() { return holdingMelon; }

	@Override
	public boolean processInteract(EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.inventory.getCurrentItem();
		// tempted is set in onLivingUpdate, so feeding only works while the player holding the
		// melon is within 4 blocks.
		if(tempted && stack != null && !this.isAsleep()) {
			if (stack.getItem() == Items.MELON
					|| player.inventory.getCurrentItem().getItem() == Item.getItemFromBlock(Blocks.MELON_BLOCK)) {
				this.holdingMelon = true;
				tempted = false;
				// Takes exactly one item from the held stack.
				stack.shrink(1);
			}
		}
		return super.processInteract(player,hand);
	}

	@Override
	public void onLivingUpdate() {

		//Checks if the Hippo is currently holding a melon
		if(holdingMelon){
			melonTicks = melonTicks + 1;
		}
		//Once the melon has been held long enough, it is eaten
		if(melonTicks >= 70){
			melonTicks = 0;
			holdingMelon = false;
			// Only a tamed hippo gains hunger, by 1.
			if(this.isTamed()) {
				ModuleManager.HUNGER.setHunger(this, ModuleManager.HUNGER.getHunger(this) + 1f);
			}
			// Particles are visual only and spawn on the client; the state reset above happens on
			// both sides.
			if(world.isRemote) {
				double d0 = this.rand.nextGaussian() * 0.02D;
				double d1 = this.rand.nextGaussian() * 0.02D;
				double d2 = this.rand.nextGaussian() * 0.02D;
				for (int k1 = 0; k1 < 10; ++k1) {
					// 0.017453292 converts degrees to radians. The spawn point is shifted about
					// 1.8 blocks along the facing direction, with random spread of about one
					// width, at a height of 1.4 above the feet.
					this.world.spawnParticle(EnumParticleTypes.ITEM_CRACK,
							this.posX - (double) MathHelper.sin(-renderYawOffset * 0.017453292F) + (double) (MathHelper.sin(-renderYawOffset * 0.017453292F) * 2.8F) + (double) (this.rand.nextFloat() * this.width * 1.1F) - (double) this.width,
							this.posY + 1.399999976158142D,
							this.posZ - (double) MathHelper.cos(renderYawOffset * 0.017453292F) + (double) (MathHelper.cos(renderYawOffset * 0.017453292F) * 2.8F) + (double) (this.rand.nextFloat() * this.width * 1.1F) - (double) this.width,
							d0, d1, d2, new int[]{Item.getIdFromItem(Items.MELON)});
				}
			}
		}

		// Children skip this branch and fall through to the ground search below.
		if(world.getClosestPlayerToEntity(this, 4D) != null && !this.isChild()) {
			EntityPlayer player = world.getClosestPlayerToEntity(this, 4D);
			if(player.inventory.getCurrentItem().getItem() == Items.MELON || player.inventory.getCurrentItem().getItem() == Item.getItemFromBlock(Blocks.MELON_BLOCK)) {
				tempted = true;
			} else { tempted = false; }
		} else {
			// Searches only when its mouth is empty, so a held melon is never replaced.
			if(!holdingMelon) {
				double distance = 6D;
				Entity entityFound = null;
				double d4 = -1.0D;

				Entity currE;
				for (int i = 0; i < this.world.loadedEntityList.size(); i++) {
					currE = this.world.loadedEntityList.get(i);
					if (currE instanceof EntityItem && (((EntityItem) currE).getItem().getItem() == Items.MELON || ((EntityItem) currE).getItem().getItem() == Item.getItemFromBlock(Blocks.MELON_BLOCK))) {
						double d5 = currE.getDistanceSq(this.posX, this.posY, this.posZ);
						// d5 is a squared distance, so it is compared with 6 * 6 = 36. d4 of -1
						// marks that nothing has been found yet, and a later item wins only when
						// it is strictly closer.
						if ((distance < 0.0D || d5 < distance * distance) && (d4 == -1.0D || d5 < d4)) {
							d4 = d5;
							entityFound = currE;
						}
					}
				}

				if (entityFound != null && !entityFound.isDead) {
					holdingMelon = true;
					// The dropped item is removed from the world and becomes the held melon.
					entityFound.setDead();
				}
			}
			tempted = false;
		}
		// Air is reset to 20 each tick in water, which keeps it from running down.
		if(this.inWater) { this.setAir(20); }
		super.onLivingUpdate();
	}

	@Override
	public boolean attackEntityFrom(DamageSource source, float amount) {
		// Whoever caused the damage becomes the revenge target before the damage is applied.
		if(source.getTrueSource() instanceof EntityLivingBase)
			this.setRevengeTarget((EntityLivingBase) source.getTrueSource());
		return super.attackEntityFrom(source, amount);
	}
	@Override
	public EntityAgeable createChild(EntityAgeable ageable) { return new EntityNileHippo(world); }

	/**
	 * Only stored here; within this class nothing reads or sets it except these accessors.
	 */
	private boolean mouthOpen;
	public boolean isMouthOpen() { return mouthOpen; }
	public void setMouthOpen(boolean mouthOpen) { this.mouthOpen = mouthOpen; }
}
