/*
 * A climbing primate that paths with a climber navigator. On each server tick, onUpdate records
 * whether it has walked into a log, leaves or planks block. isOnLadder reads that flag, gated by
 * the server climb option, so the base movement code treats the animal as on a ladder only beside
 * those blocks. It takes no fall damage, its panic task outranks its wander task, and it exposes
 * four species variants keyed 0 to 3.
 */
package org.jallemex.entity.land;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateClimber;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.soggymustache.bookworm.client.animation.lerp.Animation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;

import org.jallemex.configuration.ZAWAConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.core.IMultiSpeciesEntity;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.DataItem;
import org.jallemex.util.RenderConstants;
import org.jallemex.util.StringedItem;
import org.jallemex.util.ZAWASounds;
import org.jallemex.util.status.StatusClimbing;

public class EntityGoldenLionTamarin extends AbstractZawaLand implements IMultiSpeciesEntity {

  /**
   * This is set only in the server branch of onUpdate. It is a plain field, not synced entity
   * data, so the client instance keeps its default of false.
   */
  private boolean besideClimbable;

  public EntityGoldenLionTamarin(World worldIn) {
    super(worldIn);
    this.setSize(0.7F, 0.7F);
  }

  @Override
  public AnimalPack getPack() {
    return AnimalPackManager.TAMARIN;
  }

  @Override
  @Nullable
  public Animation getSleepAnimation() {
    return new Animation(new BookwormModelBase[]{RenderConstants.GOLDEN_LION_TAMARIN, RenderConstants.GOLDEN_LION_TAMARIN_SLEEPING});
  }

  @Override
  @Nullable
  public Animation getChildSleepAnimation() {
    return new Animation(new BookwormModelBase[]{RenderConstants.GOLDEN_LION_TAMARIN_BABY, RenderConstants.GOLDEN_LION_TAMARIN_BABY_SLEEPING});
  }

  @Nullable
  @Override
  protected SoundEvent getAmbientSound() {
    return ZAWASounds.TAMARIN;
  }

  @Override
  protected void initEntityAI() {
    // Both tasks are added before the base tasks. Lower numbers win, so panic at 0 outranks
    // wandering at 1.
    tasks.addTask(1, new EntityAIWander(this, 0.54D));
    tasks.addTask(0, new EntityAIPanic(this, 0.43D));
    super.initEntityAI();
  }

  @Override
  public DataItem getIconList() {
    List<StringedItem> s = new ArrayList<>();
    // The status icon list for this animal holds just the climbing entry.
    s.add(new StatusClimbing());
    return new DataItem(s);
  }

  @Override
  protected PathNavigate createNavigator(World worldIn) {
    // A climber navigator builds paths that run up vertical faces, and isOnLadder lets the entity
    // follow them.
    return new PathNavigateClimber(this, worldIn);
  }

  @Override
  public void onUpdate() {
    super.onUpdate();
    if (!this.world.isRemote) {
      // Only on the server and only after bumping into something sideways. It checks one block
      // east, west, south and north at foot level, and the first log, leaves or planks found sets
      // the flag; otherwise it is cleared. Inside this branch the value passed is always true.
      this.setBesideClimbableBlock(false);
      if (this.collidedHorizontally) {
        // BlockPos floors each coordinate, so posX + 1 picks the block one unit east of the
        // entity's centre. For example, posX 10.7 gives 11.7, which floors to block 11.
        if (this.isValidBlock(this.world.getBlockState(new BlockPos(this.posX + 1, this.posY, this.posZ)).getBlock())) {
          this.setBesideClimbableBlock(this.collidedHorizontally);
        } else if (this.isValidBlock(this.world.getBlockState(new BlockPos(this.posX - 1, this.posY, this.posZ)).getBlock())) {
          this.setBesideClimbableBlock(this.collidedHorizontally);
        } else if (this.isValidBlock(this.world.getBlockState(new BlockPos(this.posX, this.posY, this.posZ + 1)).getBlock())) {
          this.setBesideClimbableBlock(this.collidedHorizontally);
        } else if (this.isValidBlock(this.world.getBlockState(new BlockPos(this.posX, this.posY, this.posZ - 1)).getBlock())) {
          this.setBesideClimbableBlock(this.collidedHorizontally);
        }
      }
    }
  }

  public boolean isValidBlock(Block b) {
    // These are subclass checks, so any block extending the log, leaves or planks classes also
    // counts.
    return b instanceof BlockLog || b instanceof BlockLeaves || b instanceof BlockPlanks;
  }

  public boolean isBesideClimbableBlock() {
    return this.besideClimbable;
  }

  public void setBesideClimbableBlock(boolean climbing) {
    this.besideClimbable = climbing;
  }

  public boolean isOnLadder() {
    // The base movement code lets a ladder-state entity move upward against a wall and caps its
    // falling speed. This turns that on only beside a valid block, and only while the server
    // option allows climbing. With the option off, the animal never climbs.
    return this.isBesideClimbableBlock() && ZAWAConfig.serverOptions.canClimb;
  }

  /**
   * This is left empty, so a fall from any height deals no damage and runs none of the base
   * landing effects.
   */
  @Override
  public void fall(float distance, float damageMultiplier) {
  }

  @Override
  public EntityAgeable createChild(EntityAgeable ageable) {
    // The child is a new instance in the same world; no species value is passed to it here.
    return new EntityGoldenLionTamarin(this.world);
  }

  @Override
  public Map<Integer, String> speciesData() {
    Map<Integer, String> map = new HashMap<>();
    map.put(0, "Golden");
    map.put(1, "Golden Headed");
    map.put(2, "Black Headed");
    map.put(3, "Black");
    return map;
  }
}
