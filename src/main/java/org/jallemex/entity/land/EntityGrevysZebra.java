/*
 * A rideable grazing zebra. Once a tame zebra is saddled and at least ten unridden ticks have
 * passed, the server mounts its owner automatically when the owner stands on its back. Attacking
 * stops horizontal motion and broadcasts a status byte, which clients turn into the kick
 * animation. Status 10 sets a 40-tick grazing timer on the client that counts down each tick,
 * while the server copies that timer from the eating task.
 */
package org.jallemex.entity.land;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.lerp.Animation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;

import org.jallemex.entity.ai.EntityAIRapidEatGrass;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.AnimationConstants;
import org.jallemex.util.DataItem;
import org.jallemex.util.RenderConstants;
import org.jallemex.util.StringedItem;
import org.jallemex.util.ZAWASounds;

public class EntityGrevysZebra extends AbstractZawaLand {

  /**
   * Animation key for the kick.
   */
  public static final int KICK = 0;

  private EntityAIRapidEatGrass entityAIEatGrass;
  /**
   * On the server, this is copied from the eating task each AI tick. On the client, status 10 sets
   * it to 40, and it then drops by one per tick down to 0.
   */
  private int timer;
  /**
   * Counts ticks since the last automatic mount. It rises only while no one rides, and a new mount
   * needs at least 10.
   */
  private int lastGrab = 0;

  public EntityGrevysZebra(World worldIn) {
    super(worldIn);
    this.setSize(1.3F, 1.7F);
    this.setYPosOffset(-0.32F);
    // The kick animation exists only on the client, where it is triggered by the ANIMATION status.
    if (this.world.isRemote)
      this.getAnimator().addAnimation(KICK, AnimationConstants.ZEBRA_KICK);
  }

  @Override
  public AnimalPack getPack() {
    return AnimalPackManager.ZEBRA;
  }

  @Override
  @Nullable
  @SideOnly(Side.CLIENT)
  public Animation getSleepAnimation() {
    Animation animation = new Animation(new BookwormModelBase[]{RenderConstants.GREVY_ZEBRA_DEFAULT, RenderConstants.ZEBRA_SLEEPING});
    animation.speed = 0.1F;
    return animation;
  }

  @Override
  @Nullable
  public Animation getChildSleepAnimation() {
    return new Animation(new BookwormModelBase[]{RenderConstants.GREVY_ZEBRA_BABY, RenderConstants.GREVY_ZEBRA_BABY_SLEEPING});
  }

  @Override
  protected void initEntityAI() {
    super.initEntityAI();
    // The task is kept in a field so updateAITasks can read its timer. Swimming at priority 0
    // outranks grazing at 5.
    this.entityAIEatGrass = new EntityAIRapidEatGrass(this);
    this.tasks.addTask(0, new EntityAISwimming(this));
    this.tasks.addTask(5, this.entityAIEatGrass);
  }

  @Override
  protected void updateAITasks() {
    // The timer is read before super updates the tasks, so it holds the value from the previous
    // task update.
    this.timer = this.entityAIEatGrass.getEatingGrassTimer();
    super.updateAITasks();
  }

  @Override
  public DataItem getIconList() {
    List<StringedItem> s = new ArrayList<>();
    // The status list holds only a saddle entry.
    s.add(new StringedItem(new ItemStack(Items.SADDLE), "Can be mounted with a saddle"));
    return new DataItem(s);
  }

  @Override
  public void onLivingUpdate() {
    // Only the client counts down here; on the server, updateAITasks overwrites the timer from the
    // task.
    if (this.world.isRemote)
      this.timer = Math.max(0, this.timer - 1);
    // A saddle, taming and a lastGrab of at least 10 are all required before the code looks for a
    // rider within 1.4 blocks.
    if (ModuleManager.SADDLE.isSaddled(this) && this.isTamed() && this.lastGrab >= 10) {
      EntityPlayer player = this.world.getClosestPlayerToEntity(this, 1.4);
      // Both ceilings must match. With the zebra at posY 64.0, 64 + 1.3 = 65.3 rounds up to 66, so
      // only an owner whose feet are above 65 and at most 66 qualifies. Mounting happens on the
      // server only.
      if (player != null && this.isOwner(player) && Math.ceil(player.posY) == Math.ceil(this.posY + 1.3f) && !this.world.isRemote) {
        player.startRiding(this);
        this.lastGrab = 0;
      }
    }
    // lastGrab is reset to 0 on each mount, so after a dismount ten unridden ticks must pass
    // before the next grab.
    if (!this.isBeingRidden()) {
      this.lastGrab++;
    }
    super.onLivingUpdate();
  }

  @Override
  public EntityAgeable createChild(EntityAgeable ageable) {
    return new EntityGrevysZebra(this.world);
  }

  @Override
  protected SoundEvent getAmbientSound() {
    return ZAWASounds.ZEBRA_AMBIENT;
  }

  @Override
  protected SoundEvent getHurtSound(DamageSource s) {
    return ZAWASounds.ZEBRA_HURT;
  }

  @Override
  public float getEyeHeight() {
    // With a height of 1.7, the eyes are at 1.7 * 0.85 + 0.4 = 1.845 blocks.
    return this.height * 0.85f + 0.4f;
  }

  @Override
  public boolean attackEntityAsMob(Entity entityIn) {
    // ANIMATION makes clients play KICK through handleStatusUpdate. Horizontal motion is zeroed so
    // the zebra stands still while kicking.
    this.world.setEntityState(this, ANIMATION);
    this.motionZ = 0d;
    this.motionX = 0d;
    return super.attackEntityAsMob(entityIn);
  }

  @Override
  @SideOnly(Side.CLIENT)
  public void handleStatusUpdate(byte id) {
    // ANIMATION comes from attackEntityAsMob, and 10 sets the 40-tick grazing timer. Any other id
    // goes to the base handler.
    if (id == ANIMATION) {
      this.getAnimator().play(KICK);
    } else if (id == 10) {
      this.timer = 40;
    } else {
      super.handleStatusUpdate(id);
    }
  }

}
