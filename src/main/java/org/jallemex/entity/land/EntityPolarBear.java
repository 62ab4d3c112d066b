/*
 * Gives a land bear faster swimming, a salmon-catching cycle and a breathing rhythm in water. Each
 * living tick it sets its movement speed by medium and finds the nearest salmon within 4 blocks.
 * If its mouth is free, it removes that salmon and carries it for 40 ticks before eating it. On
 * the server, onUpdate calls updateMotion before the inherited update. updateMotion alternates
 * between sinking while idle and rising or swimming, timed by breathingTime and wantsAir.
 */
package org.jallemex.entity.land;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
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
import org.jallemex.entity.water.EntitySockeyeSalmon;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.RenderConstants;
import org.jallemex.util.ZAWASounds;

public class EntityPolarBear extends AbstractZawaLand {

	private boolean carryingSalmon = false;
	private int salmonTicks = 0;
	/**
	 * Countdown started at 140 when the bear surfaces with nearly full air; it stops at -6.
	 */
	private int breathingTime = 0;
	/**
	 * Set when a full breath starts a countdown and cleared once breathingTime reaches -6, so a
	 * new countdown can begin only after that.
	 */
	private boolean wantsAir = false;

	public EntityPolarBear(World worldIn) {
		super(worldIn);
		this.setSize(1.3F, 1.5F);
		this.setEnableFindNavLand(true);
	}

	@Override
	public AnimalPack getPack() { return AnimalPackManager.POLAR_BEAR; }

	@Override
	@Nullable @SideOnly(Side.CLIENT) public Animation getSleepAnimation() {
		return new Animation(new BookwormModelBase[] {RenderConstants.POLAR_BEAR, RenderConstants.POLAR_BEAR_SLEEPING});
	}

	@Override
	@Nullable @SideOnly(Side.CLIENT) public Animation getChildSleepAnimation() {
		return new Animation(new BookwormModelBase[]{RenderConstants.POLAR_BEAR_CUB, RenderConstants.POLAR_BEAR_CUB_SLEEPING});
	}

	@Override public float getEyeHeight() { return (this.height * 0.85F) - 0.2F; }

	protected SoundEvent getAmbientSound() {
		return ZAWASounds.POLARBEAR_AMBIENT;
	}

	protected SoundEvent getHurtSound(DamageSource damageSource) {
		return ZAWASounds.POLARBEAR_HURT;
	}
	

	@SideOnly(Side.CLIENT)
	public void playEatEffect() {
		// Three cloud puffs near the head, each with random spread of one width either side.
		EnumParticleTypes enumparticletypes = EnumParticleTypes.CLOUD;
		for (int i = 0; i < 3; ++i) {
			double d0 = this.rand.nextGaussian() * 0.02D;
			double d1 = this.rand.nextGaussian() * 0.02D;
			double d2 = this.rand.nextGaussian() * 0.02D;
			this.world.spawnParticle(enumparticletypes,
					this.posX + (double) (this.rand.nextFloat() * this.width * 2.0F) - (double) this.width - (double) MathHelper.sin(-renderYawOffset * 0.017453292F) + (double) (MathHelper.sin(-renderYawOffset * 0.017453292F) * 0.7F),
					this.posY + 0.5D + (double) (this.rand.nextFloat() * this.height),
					this.posZ + (double) (this.rand.nextFloat() * this.width * 2.0F) - (double) this.width + (double) MathHelper.cos(renderYawOffset * 0.017453292F) + (double) (MathHelper.cos(renderYawOffset * 0.017453292F) * 0.7F),
					d0, d1, d2, new int[0]);
		}
	}

	@Override
	public void onLivingUpdate() {
		if (this.inWater) {
			// Set every tick, so leaving water returns the speed to 0.24 at once.
			this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(1.06D);
		} else {
			this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.24D);
		}
		double distance2 = 4D;
		Entity entityFound2 = null;
		double d4 = -1D;
		for (int i = 0; i < this.world.loadedEntityList.size(); i++) {
			Entity currE = this.world.loadedEntityList.get(i);
			// The search runs whether or not a salmon is already carried; only the pickup below
			// depends on that.
			if (currE instanceof EntitySockeyeSalmon && currE != this) {
				double d5 = currE.getDistanceSq(this.posX, this.posY, this.posZ);
				// d5 is squared, so the range is 4 * 4 = 16. d4 of -1 means none found yet, and a
				// later salmon wins only when it is strictly closer.
				if ((distance2 < 0.0D || d5 < distance2 * distance2) && (d4 == -1.0D || d5 < d4)) {
					d4 = d5;
					entityFound2 = currE;
				}
			}
		}
		if (entityFound2 != null && !entityFound2.isDead) {
			if (!carryingSalmon) {
				// The caught salmon is removed from the world as it is picked up.
				entityFound2.setDead();
				carryingSalmon = true;
			}
		}
		if (carryingSalmon) {
			salmonTicks = salmonTicks + 1;
			// After 40 ticks of carrying, the salmon is eaten and the counter reset.
			if (salmonTicks >= 40) {
				carryingSalmon = false;
				if (world.isRemote) { playEatEffect(); }
				salmonTicks = 0;
				if (this.isTamed()) {
					// Only a tamed bear gains hunger, here by 3.
					ModuleManager.HUNGER.setHunger(this, ModuleManager.HUNGER.getHunger(this) + 3f);
				}
			}
		}
		super.onLivingUpdate();
	}

	public boolean isCarryingSalmon() { return carryingSalmon; }

	@Override
	public void onUpdate() {
		// Motion is adjusted on the server before the inherited update moves the bear.
		if (this.isServerWorld()) { this.updateMotion(); }
		super.onUpdate();
	}

	@Override
	public void knockBack(Entity entityIn, float strength, double xRatio, double zRatio) {
		if(!this.inWater) {
			super.knockBack(entityIn,strength,xRatio,zRatio);
		}
	}

	private void updateMotion() {
		if (this.inWater) {
			// An air value of 299 or more counts as a fresh breath. While wantsAir is set, a new
			// countdown cannot start.
			if (this.getAir() >= 299 && !this.wantsAir) {
				this.wantsAir = true;
				this.breathingTime = 140;
			}
			if (breathingTime > -6) {
				breathingTime -= 1;
			}
			if(breathingTime <= -6) {
				wantsAir = false;
			}
			// Sinking needs no path, more than 200 air and an elapsed countdown. It pins
			// breathingTime at 0, so the next tick brings it only to -1; it reaches -6 only after
			// six ticks in the rising branch.
			if(this.getNavigator().noPath() && this.getAir() > 200 && breathingTime <= 0) {
				this.motionY -= 0.001D;
				breathingTime = 0;
			} else {
				this.motionX *= 1.2D;
				this.motionZ *= 1.2D;
				double d1 = this.hasNoGravity() ? 0.0D : -0.03999999910593033D;
				double d2 = (this.getEntityBoundingBox().maxY - this.getEntityBoundingBox().minY) / (double)this.height - 0D;
				this.motionY += d1;
				if (this.isInsideOfMaterial(Material.WATER)) {
					this.motionY = 0.029999999329447746D;
				}
				if (d2 > 0.0D) {
					this.motionY += d2 * 0.06153846016296973D;
					this.motionY *= 0.75D;
				}
			}
		}
	}

	@Override
	public EntityAgeable createChild(EntityAgeable ageable) { return new EntityPolarBear(world); }
}
