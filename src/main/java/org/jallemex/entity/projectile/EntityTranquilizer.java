/*
 * A thrown dart that applies its list of potion effects to any non-player mob it hits, each for
 * 200 ticks at amplifier 2. If slowness is in the list and the mob is a zoo land animal, the dart
 * also marks it tranquilized and asleep. On the server, a block hit on air, fire, leaves, plants,
 * grass or vines lets it keep flying, while any other impact removes it. onUpdate removes darts
 * older than 50000 ticks.
 */
package org.jallemex.entity.projectile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import org.jallemex.entity.base.AbstractZawaLand;

public class EntityTranquilizer extends EntityThrowable {
    /**
     * Each potion constructor copies its varargs into a new ArrayList, so later writes to the
     * caller's array do not reach the dart; the world-only constructor leaves it empty, and such a
     * dart applies no effect.
     */
    private List<Potion> effects;

    public EntityTranquilizer(World worldIn) {
        super(worldIn);
        effects = new ArrayList<>();
    }

    public EntityTranquilizer(World worldIn, Potion... potions) {
        super(worldIn);
        effects = new ArrayList<>(Arrays.asList(potions));
    }

    public EntityTranquilizer(World worldIn, EntityLivingBase thrower, Potion... potion) {
        super(worldIn, thrower);
        effects = new ArrayList<>(Arrays.asList(potion));
    }

    public EntityTranquilizer(World worldIn, double x, double y, double z, Potion... potions) {
        super(worldIn, x, y, z);
        effects = new ArrayList<>(Arrays.asList(potions));
    }

    protected float getGravityVelocity() {
        // A pull of 0.01 per tick gives the dart a flat arc.
        return 0.01F;
    }

    protected float getVelocity() {
        return 0.5F;
    }

    @Override
    public void onUpdate() {
        // Lifetime cap so a dart that never hits anything is eventually removed.
        if (ticksExisted > 50000) {
            this.setDead();
        }
        super.onUpdate();
    }

    /**
     * Returns the live list, not a copy, so callers can change which effects later impacts apply.
     */
    public List<Potion> getEffects() {
        return effects;
    }

    @Override
    protected void onImpact(RayTraceResult result) {
        // Only EntityLiving targets are affected, which leaves out players, since they are
        // EntityLivingBase but not EntityLiving.
        if (result.entityHit != null && result.entityHit instanceof EntityLiving) {
            EntityLiving entity = (EntityLiving) result.entityHit;
            for (Potion effect : effects) {
                // 200 ticks is ten seconds; amplifier 2 shows in game as level III.
                entity.addPotionEffect(new PotionEffect(effect, 200, 2));
            }
            // Slowness is the marker for a tranquilizing dart; other effect sets only apply their
            // potions.
            if (effects.contains(MobEffects.SLOWNESS) && entity instanceof AbstractZawaLand) {
                ((AbstractZawaLand) entity).setTranquilized(true);
                if (result.entityHit instanceof AbstractZawaLand) {
                    ((AbstractZawaLand) result.entityHit).setAsleep(true);
                }
            }
            // A token 0.1 damage registers the hit as thrown damage credited to the thrower.
            entity.attackEntityFrom(DamageSource.causeThrownDamage(this, this.getThrower()), 0.1F);
        }

        // Removal is decided only on the server, so client copies keep flying until the server
        // removes the dart.
        if (!this.world.isRemote) {
            if (result.typeOfHit == RayTraceResult.Type.BLOCK) {
                IBlockState b = world.getBlockState(result.getBlockPos());
                // The dart flies on through air, fire and foliage
                if (b.getMaterial() == Material.AIR || b.getMaterial() == Material.FIRE|| b.getMaterial() == Material.LEAVES||
                        b.getMaterial() == Material.PLANTS || b.getMaterial() == Material.GRASS || b.getMaterial() == Material.VINE) {
                    // Returning without setDead keeps the dart alive so it passes through the soft
                    // block.
                    return;
                } else {
                    this.setDead();
                }
            } else {
                this.setDead();
            }
        }
    }
}
