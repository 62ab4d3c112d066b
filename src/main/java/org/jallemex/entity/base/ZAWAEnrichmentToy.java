package org.jallemex.entity.base;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * Enrichment object that can be placed/ killed
 */
public abstract class ZAWAEnrichmentToy extends EntityLiving {
    /**
     * The swimming task keeps the toy from sinking, since it has no movement speed of its own.
     */
    public ZAWAEnrichmentToy(World worldIn) {
        super(worldIn);
        setSize(0.8f, 0.8f);
        this.tasks.addTask(0, new EntityAISwimming(this));
    }

    /**
     * Also used as the pick-block result and as the item dropped when a player removes the toy.
     */
    public abstract ItemStack getItemDropped();

    public ItemStack getPickedResult(RayTraceResult target) {
        return getItemDropped();
    }

    public TextFormatting getColorFormat() {
        return TextFormatting.GREEN;
    }

    /**
     * Matters only when doesPlayerInteract is false: true sends the removal hint, false lets the
     * client show a hurt animation and knockback instead.
     */
    public boolean playerHelp() {
        return true;
    }

    /**
     * With the default true, player hits skip the hint branch; they take the else path, where only
     * the client-side knockback applies and no damage is done.
     */
    public boolean doesPlayerInteract() {
        return true;
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(10);
        this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.0);
    }

    /**
     * Returning false stops walking side effects such as step sounds for this entity.
     */
    protected boolean canTriggerWalking() {
        return false;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        // Void damage still goes through, so a toy that falls out of the world is removed. Every
        // other path returns false, even when damage was applied.
        if (source == DamageSource.OUT_OF_WORLD)
            return super.attackEntityFrom(source, amount);
        if (source.getImmediateSource() instanceof EntityPlayer && !doesPlayerInteract()) {
            if (playerHelp()) {
                EntityPlayer player = (EntityPlayer) source.getImmediateSource();
                if (!this.world.isRemote)
                    player.sendMessage(new TextComponentString(getColorFormat() + "Sneak + Interact : to remove this object"));
                return false;
            } else {
                if (world.isRemote && source.getImmediateSource() != null) {
                    double d0 = source.getImmediateSource().posX - this.posX;
                    double d1 = source.getImmediateSource().posZ - this.posZ;
                    // If the attacker stands almost exactly above, a tiny random offset is drawn
                    // until it is non-zero, so atan2 and knockBack get a direction.
                    while (d0 * d0 + d1 * d1 < 1.0E-4D) {
                        d0 = (Math.random() - Math.random()) * 0.01D;
                        d1 = (Math.random() - Math.random()) * 0.01D;
                    }
                    this.performHurtAnimation();
                    this.attackedAtYaw = (float) (Math.atan2(d1, d0) * 180.0D / Math.PI - this.rotationYaw);
                    this.knockBack(source.getImmediateSource(), amount, d0, d1);
                }
            }
        } else {
            // Only ZAWA land animals can hurt a toy. The knockback uses the true source with a
            // fixed strength of 0.4.
            if (source.getImmediateSource() instanceof AbstractZawaLand) {
                Entity sourceEntity = source.getTrueSource();
                if (sourceEntity != null) {
                    double d0 = sourceEntity.posX - this.posX;
                    double d1 = sourceEntity.posZ - this.posZ;
                    while (d0 * d0 + d1 * d1 < 1.0E-4D) {
                        d0 = (Math.random() - Math.random()) * 0.01D;
                        d1 = (Math.random() - Math.random()) * 0.01D;
                    }
                    this.attackedAtYaw = (float) (MathHelper.atan2(d1, d0) * (180D / Math.PI) - (double) this.rotationYaw);
                    this.knockBack(sourceEntity, 0.4F, d0, d1);
                }
                // Damage reaches health only when this returns true, which is the default.
                if (canBeKilled())
                    super.attackEntityFrom(source, amount);
            }
            // Client-side knockback for any hit that has a direct entity, including a ZAWA
            // animal's hit already handled above.
            if (world.isRemote && source.getImmediateSource() != null) {
                double d0 = source.getImmediateSource().posX - this.posX;
                double d1 = source.getImmediateSource().posZ - this.posZ;
                while (d0 * d0 + d1 * d1 < 1.0E-4D) {
                    d0 = (Math.random() - Math.random()) * 0.01D;
                    d1 = (Math.random() - Math.random()) * 0.01D;
                }
                this.attackedAtYaw = (float) (MathHelper.atan2(d1, d0) * (180D / Math.PI) - (double) this.rotationYaw);
                this.knockBack(source.getImmediateSource(), 0.4F, d0, d1);
            }
        }
        return false;
    }

    @Override
    protected boolean processInteract(EntityPlayer player, EnumHand hand) {
        // Sneak-interact removes the toy on both sides. The hook runs first, the item drops only
        // on the server, and returning true marks the click as handled.
        if (player.isSneaking()) {
            onToyDestoryed();
            if (!world.isRemote) entityDropItem(getItemDropped(), 0.0F);
            setDead();
            return true;
        }
        return super.processInteract(player, hand);
    }

    /**
     * Empty hook run just before a sneak-removal, for subclasses to use.
     */
    public void onToyDestoryed() {

    }

    public boolean canBeKilled() {
        return true;
    }

    @Override
    public float getEyeHeight() {
        return height;
    }
}
