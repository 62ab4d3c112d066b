/*
 * Defines a land animal with fixed adult and baby sleeping poses, a swimming task that keeps it
 * afloat, and an info list entry telling the player it can be mounted with a saddle. Its child is
 * a new instance of the same type.
 */
package org.jallemex.entity.land;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.soggymustache.bookworm.client.animation.lerp.Animation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.DataItem;
import org.jallemex.util.RenderConstants;
import org.jallemex.util.StringedItem;

public class EntityOkapi extends AbstractZawaLand {

	public EntityOkapi(World worldIn) {
		super(worldIn);
		this.setSize(1.1F, 1.6F);
	}

	@Override
	public AnimalPack getPack() { return AnimalPackManager.OKAPI; }

	@Override
	@Nullable public Animation getSleepAnimation() {
		return new Animation(new BookwormModelBase[] {RenderConstants.OKAPI, RenderConstants.OKAPI_SLEEPING});
	}

	@Override
	@Nullable public Animation getChildSleepAnimation() {
		return new Animation(new BookwormModelBase[] {RenderConstants.OKAPI_BABY, RenderConstants.OKAPI_BABY_SLEEPING});
	}

	@Override
	protected void initEntityAI() {
		super.initEntityAI();
		// Added after the inherited tasks at priority 0, so staying afloat outranks any task with
		// a higher number.
		tasks.addTask(0, new EntityAISwimming(this));
	}

	/**
	 * At the set height of 1.6 this is 1.6 * 0.85 + 0.1 = 1.46.
	 */
	@Override public float getEyeHeight() { return (this.height * 0.85F) + 0.1F; }

	@Override
	public DataItem getIconList() {
		List<StringedItem> s = new ArrayList<>();
		// This entry is display data only; nothing in this class checks for a saddle.
		s.add(new StringedItem(new ItemStack(Items.SADDLE),"Can be mounted with a saddle"));
		return new DataItem(s);
	}

	@Override
	public EntityAgeable createChild(EntityAgeable ageable) {
		return new EntityOkapi(world);
	}
}
