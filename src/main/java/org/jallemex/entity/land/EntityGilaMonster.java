/*
 * A small land reptile that poisons any living target it hits in melee and then runs the shared
 * land-animal attack. Breeding produces an egg entity instead of a live young. Its sleep visuals
 * come from fixed model pairs.
 */
package org.jallemex.entity.land;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.lerp.Animation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.AnimationConstants;
import org.jallemex.util.RenderConstants;

public class EntityGilaMonster extends AbstractZawaLand {

  public EntityGilaMonster(World worldIn) {
    super(worldIn);
    this.setSize(0.5F, 0.5F);
  }

  @Override
  public AnimalPack getPack() {
    return AnimalPackManager.GILA_MONSTER;
  }

  @Override
  public boolean attackEntityAsMob(Entity e) {
    // Only living entities can hold potion effects, so other targets get no poison. The effect
    // lasts 30 ticks at amplifier 1, which is Poison II. It is added before the base attack runs,
    // so the target is poisoned even if that attack then fails.
    if (e instanceof EntityLivingBase) {
      ((EntityLivingBase) e).addPotionEffect(new PotionEffect(MobEffects.POISON, 30, 1));
    }
    return super.attackEntityAsMob(e);
  }

  @Override
  @Nullable
  @SideOnly(Side.CLIENT)
  public Animation getSleepAnimation() {
    return AnimationConstants.GILA_SLEEPING;
  }

  @Override
  @Nullable
  public Animation getChildSleepAnimation() {
    return new Animation(new BookwormModelBase[]{RenderConstants.GILA_MONSTER_BABY, RenderConstants.GILA_MONSTER_BABY_SLEEPING});
  }

  @Override
  public float getEyeHeight() {
    // With the height of 0.5 from the constructor, the eyes sit at 0.5 * 0.85 - 0.1 = 0.325
    // blocks.
    return this.height * 0.85F - 0.1F;
  }

  @Override
  public boolean isSleepFlipped() {
    return false;
  }

  @Override
  public EntityAgeable createChild(EntityAgeable ageable) {
    // The egg is built from this parent, not from the partner passed in.
    return new EntityZAWAEgg(this);
  }
}
