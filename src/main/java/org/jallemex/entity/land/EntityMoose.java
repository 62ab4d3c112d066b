/*
 * Defines a rideable land animal. On the client it builds a grazing animation under the key GRAZE,
 * and it hands that same key to its grass-eating AI task so the two line up. Sleep poses come from
 * fixed adult and baby model pairs. A right-click lets only one specifically named player mount it
 * before the normal interaction runs.
 */
package org.jallemex.entity.land;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.soggymustache.bookworm.client.animation.lerp.Animation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;

import org.jallemex.entity.ai.EntityAIRapidEatGrass;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.RenderConstants;

public class EntityMoose extends AbstractZawaLand{

	/**
	 * Key shared by the animator entry and EntityAIRapidEatGrass; both must use the same value for
	 * the grazing pose to play.
	 */
	public static final int GRAZE = 0;
	
	public EntityMoose(World worldIn) {
		super(worldIn);
		this.setSize(1.3F, 2.2F);
		
		// Animations are model data, so they are built only on the client world.
		if(world.isRemote) {
			this.getAnimator().abruptStopping = true;
			// Ten poses in play order; GRAZE_3 to GRAZE_5 appear twice, so the chewing motion runs
			// twice before the default pose returns.
			Animation graze = new Animation(new BookwormModelBase[]{RenderConstants.MOOSE, RenderConstants.MOOSE_GRAZE_1, RenderConstants.MOOSE_GRAZE_2, RenderConstants.MOOSE_GRAZE_3, RenderConstants.MOOSE_GRAZE_4, RenderConstants.MOOSE_GRAZE_5, RenderConstants.MOOSE_GRAZE_3, RenderConstants.MOOSE_GRAZE_4, RenderConstants.MOOSE_GRAZE_5, RenderConstants.MOOSE_DEFAULT}) {
				@Override
				public float getSpeedForFrame(int frame) {
					switch(frame) {
					// The first frame and frame 8 play at 0.1; every other frame uses the
					// inherited speed.
					case 0: case 8: return 0.1F;
					}
					return super.getSpeedForFrame(frame);
				}
			};
			// Only these parts are driven by the animation, so the body and legs are left to
			// whatever else animates them.
			graze.playedParts.add("Neck");
			graze.playedParts.add("Jaw");
			graze.playedParts.add("Head");
			graze.speed = 0.2F;
			this.getAnimator().addAnimation(GRAZE, graze);
		}
	}
	
	@Override
	public boolean canBeControlled() { return true; }

	@Override
	public AnimalPack getPack() { return AnimalPackManager.MOOSE; }

	@Override
	@Nullable public Animation getSleepAnimation() {
		return new Animation(new BookwormModelBase[]{RenderConstants.MOOSE, RenderConstants.MOOSE_SLEEPING});
	}

	@Override
	@Nullable public Animation getChildSleepAnimation() {
		return new Animation(new BookwormModelBase[] {RenderConstants.MOOSE_BABY, RenderConstants.MOOSE_BABY_SLEEPING});
	}

	@Override
	protected void initEntityAI() {
		super.initEntityAI();
		// In vanilla task lists a lower number wins, so staying afloat outranks grazing at 1.
		tasks.addTask(0, new EntityAISwimming(this));
		tasks.addTask(1, new EntityAIRapidEatGrass(this, GRAZE));
	}

	@Override
	public EntityAgeable createChild(EntityAgeable ageable) { return new EntityMoose(world); }

	/**
	 * At the set height of 2.2 this is 2.2 * 0.85 + 0.2 = 2.07.
	 */
	@Override public float getEyeHeight() { return (this.height * 0.85F) + 0.2F; }

	@Override
	public boolean processInteract(EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.inventory.getCurrentItem();
		// Mounting is allowed only for a player whose name matches this string exactly; anyone
		// else just gets the inherited interaction.
		if(player.getName().equals("ExampleRider")) {
			// Food items are left to the inherited feeding logic, the moose must not itself be
			// riding anything, and mounting happens only on the server.
			if(!isFoodItem(stack) && getRidingEntity() == null && !world.isRemote) {
				player.startRiding(this);
			}
		}
		return super.processInteract(player,hand);
	}
}
