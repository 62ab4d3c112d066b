/*
 * A long snake built as a multipart entity: the main entity is a head-sized box, and eight
 * trailing parts form the body behind it. On each living tick of an adult, onLivingUpdate first
 * lays the parts along the facing direction. It then raises or lowers each part to follow the
 * terrain, relative to the part ahead of it, and probes ground depth at two points. Movement speed
 * is reset on every tick according to age and water. On the client, onUpdate plays a looping
 * side-to-side walk animation while the snake moves and stops it when still. The constructor adds
 * a swimming task and a hurt-by retaliation target task, and initEntityAI adds sun fleeing.
 */
package org.jallemex.entity.land;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.IEntityMultiPart;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFleeSun;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.soggymustache.bookworm.client.animation.lerp.Animation;
import net.soggymustache.bookworm.client.animation.lerp.AnimationHandler;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;
import net.soggymustache.bookworm.util.BookwormUtils;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.DataItem;
import org.jallemex.util.RenderConstants;
import org.jallemex.util.StringedItem;
import org.jallemex.util.ZAWASounds;
import org.jallemex.util.status.StatusSunSeeking;
import org.jallemex.util.status.StatusVenomous;

public class EntityGreenAnaconda extends AbstractZawaLand implements IEntityMultiPart {

  /**
   * This key registers and plays the walk animation in the handler.
   */
  public static final int WALK = 0;
  private EntityAINearestAttackableTarget aiNearestAttackableTarget = new EntityAINearestAttackableTarget(this, EntityPlayer.class, true);
  /**
   * Set on each adult tick to the deepest of 4 down to 1 blocks below a point one block behind the
   * centre whose block is air, plants or vine; it is 0 if all four are solid.
   */
  private int blocksToGround;
  private int blocksToGroundBack;
  private int frame;
  private float animationTimer;
  /**
   * Holds the eight body parts in order, from nearest the head to the tail tip. getParts returns
   * this array, and onLivingUpdate moves its parts each adult tick.
   */
  public MultiPartEntityPart[] dragonPartArray;
  public MultiPartEntityPart dragonPartHead;
  public MultiPartEntityPart part2;
  public MultiPartEntityPart part3;
  public MultiPartEntityPart part4;
  public MultiPartEntityPart part5;
  public MultiPartEntityPart part6;
  public MultiPartEntityPart part7;
  public MultiPartEntityPart part8;
  public MultiPartEntityPart part9;
  /**
   * Handles the walk cycle on the client; animations are registered in it only when the world is
   * remote.
   */
  public AnimationHandler animator = new AnimationHandler();


  public EntityGreenAnaconda(World worldIn) {
    super(worldIn);
    this.dragonPartHead = new MultiPartEntityPart(this, "head", 0.7F, 0.4F);
    this.part2 = new MultiPartEntityPart(this, "body1", 0.4F, 0.4F);
    this.part3 = new MultiPartEntityPart(this, "body3", 0.4F, 0.4F);
    this.part4 = new MultiPartEntityPart(this, "body4", 0.4F, 0.4F);
    this.part5 = new MultiPartEntityPart(this, "body5", 0.4F, 0.4F);
    this.part6 = new MultiPartEntityPart(this, "body6", 0.4F, 0.4F);
    this.part7 = new MultiPartEntityPart(this, "body7", 0.4F, 0.4F);
    this.part8 = new MultiPartEntityPart(this, "body8", 0.4F, 0.4F);
    this.part9 = new MultiPartEntityPart(this, "body9", 0.4F, 0.4F);
    // The main entity's own box is head-sized; the rest of the length comes from the parts.
    this.setSize(0.7F, 0.4F);
    this.targetTasks.addTask(6, new EntityAIHurtByTarget(this, false));
    this.tasks.addTask(0, new EntityAISwimming(this));
    // Turns off view culling for this entity, so the body still renders when the main box is
    // outside the camera view.
    this.ignoreFrustumCheck = true;
    // The order must run nearest-first, because onLivingUpdate gives each part its height from the
    // part before it.
    this.dragonPartArray = new MultiPartEntityPart[]{this.part2, this.part3, this.part4, this.part5, this.part6, this.part7, this.part8, this.part9};
    if(this.world.isRemote){
      // The five frames pass back through the default pose between bends, so one loop goes
      // straight, left, straight, right, straight.
      Animation walk = new Animation(new BookwormModelBase[]{RenderConstants.ANACONDA_DEFAULT, RenderConstants.ANACONDA_LEFT, RenderConstants.ANACONDA_DEFAULT, RenderConstants.ANACONDA_RIGHT, RenderConstants.ANACONDA_DEFAULT});
      walk.speed = 0.2F;
      walk.hasLoop = true;
      animator.abruptStopping = true;
      animator.addAnimation(WALK, walk);
    }
  }

  @Override
  public AnimalPack getPack() {
    return AnimalPackManager.ANACONDA;
  }

  @Nullable
  @Override
  public Animation getSleepAnimation() {
    return new Animation(new BookwormModelBase[]{RenderConstants.ANACONDA_DEFAULT, RenderConstants.ANACONDA_CURL});
  }

  @Override
  protected void initEntityAI() {
    super.initEntityAI();
    // Sun fleeing runs at priority 3 with speed 0.23. The base class's look-idle task is removed
    // afterwards, which only works once super has added it.
    this.tasks.addTask(3, new EntityAIFleeSun(this, 0.23000000417232513D));
    this.tasks.removeTask(this.getAiLookIdle());
  }

  @Override
  public boolean canBeCollidedWith() {
    return super.canBeCollidedWith();
  }

  @Override
  public float getEyeHeight() {
    // With a height of 0.4, the eyes are at 0.85 * 0.4 - 0.1 = 0.24 blocks.
    return 0.85F * this.height - 0.1F;
  }

  @Override
  public DataItem getIconList() {
    List<StringedItem> s = new ArrayList<>();
    s.add(new StatusVenomous());
    s.add(new StatusSunSeeking());
    return new DataItem(s);
  }

  @Override
  protected SoundEvent getAmbientSound() {
    return ZAWASounds.ANACONDA_AMBIENT;
  }

  @Override
  protected SoundEvent getHurtSound(DamageSource p_184601_1_) {
    return ZAWASounds.ANACONDA_HURT;
  }

  @Override
  public void onUpdate() {
    // The animation state is chosen before super.onUpdate runs the rest of the tick. The walk is
    // force-played on every moving tick and stopped on every still tick.
    if(this.world.isRemote){
      if(BookwormUtils.isEntityMoving(this)){
        this.animator.forcePlay(WALK);
      }else this.animator.stopAnimation();
      this.animator.onEntityUpdate(this);
    }
    super.onUpdate();
  }

  @Override
  public void onLivingUpdate() {
    int E;
    if (!this.isChild()) {
      // calcX and calcZ form the facing unit vector; yaw in degrees times 0.017453292 gives
      // radians. At yaw 0, calcX is 0 and calcZ is 1, so part2 sits at posZ - 1 + 0.3, which is
      // 0.7 blocks behind the centre.
      float calcX = MathHelper.sin(-this.renderYawOffset * 0.017453292F);
      float calcZ = MathHelper.cos(this.renderYawOffset * 0.017453292F);
      // Every part starts at the main entity's height, at a fixed distance behind it along the
      // facing: 0.7, 1.8, 2.8, 4.2 and 5.2 blocks for part2 to part6. The last three parts lie
      // roughly 5.6 to 7.1 blocks back.
      this.part2.setLocationAndAngles(this.posX - (double) calcX + (double) (calcX * 0.3F), this.posY, this.posZ - (double) calcZ + (double) (calcZ * 0.3F), 0.0F, 0.0F);
      this.part3.setLocationAndAngles(this.posX - (double) calcX - (double) (calcX * 0.8F), this.posY, this.posZ - (double) calcZ - (double) (calcZ * 0.8F), 0.0F, 0.0F);
      this.part4.setLocationAndAngles(this.posX - (double) calcX - (double) (calcX * 1.8F), this.posY, this.posZ - (double) calcZ - (double) (calcZ * 1.8F), 0.0F, 0.0F);
      this.part5.setLocationAndAngles(this.posX - (double) calcX - (double) (calcX * 3.2F), this.posY, this.posZ - (double) calcZ - (double) (calcZ * 3.2F), 0.0F, 0.0F);
      this.part6.setLocationAndAngles(this.posX - (double) calcX - (double) (calcX * 4.2F), this.posY, this.posZ - (double) calcZ - (double) (calcZ * 4.2F), 0.0F, 0.0F);
      this.part7.setLocationAndAngles(this.posX - (double) calcX - (double) (calcX * 4.6F), this.posY, this.posZ - (double) calcZ - (double) (calcZ * 4.7F), 0.0F, 0.0F);
      this.part8.setLocationAndAngles(this.posX - (double) calcX - (double) (calcX * 5.3F), this.posY, this.posZ - (double) calcZ - (double) (calcZ * 5.4F), 0.0F, 0.0F);
      this.part9.setLocationAndAngles(this.posX - (double) calcX - (double) (calcX * 6.0F), this.posY, this.posZ - (double) calcZ - (double) (calcZ * 6.1F), 0.0F, 0.0F);

      int block;
      // Index 0 measures from the main entity, and each later index measures from the part before
      // it. Height changes therefore pass down the whole body in one pass.
      for (int i = 0; i < this.dragonPartArray.length; ++i) {
        Entity o;
        if (i == 0) {
          o = this;
        } else {
          o = this.dragonPartArray[i - 1];
        }
        block = 0;

        // Probes from four blocks below the reference height upward, stopping at the first open
        // block (air, plants or vine), so the deepest open block wins. For example, solid blocks
        // at -4 and -3 with an open block at -2 give block = 2. If all four are solid, block stays
        // 0.
        for (E = 4; E > 0; --E) {
          Material m = this.world.getBlockState(new BlockPos(this.dragonPartArray[i].posX, o.posY - E, this.dragonPartArray[i].posZ)).getMaterial();
          if (m != Material.AIR && m != Material.PLANTS && m != Material.VINE) {
            block = 0;
          } else {
            block = E;
            break;
          }
        }

        // When nothing below is open, this checks the reference level and the three blocks above
        // it. A negative offset lifts the part, so solid at +0 but open at +1 gives -1. If the
        // reference level is already open, or all four blocks are solid, the offset stays 0.
        if (block == 0) {
          for (E = 0; E < 4; ++E) {
            Material m = this.world.getBlockState(new BlockPos(this.dragonPartArray[i].posX, o.posY + E, this.dragonPartArray[i].posZ)).getMaterial();
            if (m != Material.AIR && m != Material.PLANTS && m != Material.VINE) {
              block = 0;
            } else {
              block = -E;
              break;
            }
          }
        }

        // Keeps the part's X and Z from the layout above and sets Y to the reference height minus
        // block. A block value of 2 drops the part two below the one before it, and -1 lifts it by
        // one.
        this.dragonPartArray[i].setPositionAndRotation(this.dragonPartArray[i].posX, o.posY - block, this.dragonPartArray[i].posZ, 0.0F, 0.0F);
      }

      // This is the same downward probe, taken one block behind the centre, and the result is
      // stored in blocksToGround.
      for (E = 4; E > 0; --E) {
        Material m = this.world.getBlockState(new BlockPos(this.posX - (double) MathHelper.sin(-this.renderYawOffset * 0.017453292F), this.posY - E, this.posZ - (double) MathHelper.cos(this.renderYawOffset * 0.017453292F))).getMaterial();
        if (m == Material.AIR || m == Material.PLANTS || m == Material.VINE) {
          this.blocksToGround = E;
          break;
        }

        this.blocksToGround = 0;
      }

      // The probe point is the position minus the facing vector plus 1.6 times it, which is 0.6
      // blocks ahead of the centre.
      for (E = 4; E > 0; --E) {
        Material m = this.world.getBlockState(new BlockPos(this.posX - (double) MathHelper.sin(-this.renderYawOffset * 0.017453292F) + (double) (MathHelper.sin(-this.renderYawOffset * 0.017453292F) * 1.6F), this.posY - E, this.posZ - (double) MathHelper.cos(this.renderYawOffset * 0.017453292F) + (double) (MathHelper.cos(this.renderYawOffset * 0.017453292F) * 1.6F))).getMaterial();
        if (m == Material.AIR || m == Material.PLANTS || m == Material.VINE) {
          this.blocksToGroundBack = E;
          break;
        }

        this.blocksToGroundBack = 0;
      }
    }

    // Speed is rewritten on every tick: 0 for children so they stay in place, 1.06 for adults in
    // water, and 0.24 on land.
    if (this.isChild()) {
      this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.0D);
    } else if (this.inWater && !this.isChild()) {
      this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(1.06D);
    } else {
      this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.24D);
    }

    // super runs last, so this tick's movement uses the speed just set.
    super.onLivingUpdate();
  }

  @Override
  public Entity[] getParts() {
    // Only the eight body parts are returned as the extra hitboxes.
    return this.dragonPartArray;
  }

  @Override
  public EntityAgeable createChild(EntityAgeable ageable) {
    return new EntityGreenAnaconda(this.world);
  }

  @Override
  public boolean processInteract(EntityPlayer player, EnumHand hand) {
    return super.processInteract(player, hand);
  }

  @Override
  public World getWorld() {
    return this.world;
  }

  @Override
  public boolean attackEntityFromPart(MultiPartEntityPart dragonPart, DamageSource source, float damage) {
    // Returns true without passing the damage to the snake, so hits on a body part deal no damage
    // through this path.
    return true;
  }
}
