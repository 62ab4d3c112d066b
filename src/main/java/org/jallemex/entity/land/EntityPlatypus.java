/*
 * Defines a small crossover animal whose breeding yields an egg entity rather than a young animal.
 * On the server in water, travel replaces normal movement with its own swimming. Input is applied
 * at a low factor, motion is damped each tick, walls are climbed with an upward and forward push,
 * and an idle platypus with no target drifts slowly upward. Elsewhere the inherited travel runs.
 */
package org.jallemex.entity.land;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.MoverType;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.lerp.Animation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;

import org.jallemex.entity.base.ZAWABaseCrossover;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.RenderConstants;

public class EntityPlatypus extends ZAWABaseCrossover {

	public EntityPlatypus(World worldIn) {
		super(worldIn);
		this.setSize(0.5F, 0.5F);
	}

	@Override
	public AnimalPack getPack() { return AnimalPackManager.PLATYPUS; }

	@Override
	@Nullable @SideOnly(Side.CLIENT) public Animation getSleepAnimation() {
		return new Animation(new BookwormModelBase[]{RenderConstants.PLATYPUS, RenderConstants.PLATYPUS_SLEEPING});
	}

	@Override
	@Nullable public Animation getChildSleepAnimation() {
		return new Animation(new BookwormModelBase[] {RenderConstants.PLATYPUS_BABY, RenderConstants.PLATYPUS_BABY_SLEEPING});
	}

	/**
	 * The egg is built from this parent rather than from the mate passed in.
	 */
	@Override public EntityAgeable createChild(EntityAgeable ageable) { return new EntityZAWAEgg(this); }

	@Override
	public void travel(float strafe, float up, float forward) {
		if (this.isServerWorld() && this.isInWater()) {
			// 0.1 is the factor applied to the swimming input before the move.
			this.moveRelative(strafe, up, forward, 0.1F);
			this.move(MoverType.SELF, this.motionX, this.motionY, this.motionZ);
			// Damping by 0.8 per tick means a speed of 0.5 falls to 0.4 on the next tick.
			this.motionX *= 0.7999999761581421D;
			this.motionY *= 0.7999999761581421D;
			this.motionZ *= 0.7999999761581421D;
			if (this.collidedHorizontally) {
				// Hitting a wall sets vertical speed to 0.26 and adds 0.2 along the facing
				// direction, so it can climb out over edges.
				this.motionY = 0.25999999046325684;
				float f = this.rotationYaw * 0.017453292F;
				this.motionX -= (double)(MathHelper.sin(f) * 0.2F) * 1;
				this.motionZ += (double)(MathHelper.cos(f) * 0.2F) * 1;
			}

			// Adds 0.005 upward per tick, but only when it is neither moving nor attacking.
			if(!this.isMoving() && this.getAttackTarget() == null) { this.motionY += 0.005D; }
		} else { super.travel(strafe,up,forward); }
	}
}
