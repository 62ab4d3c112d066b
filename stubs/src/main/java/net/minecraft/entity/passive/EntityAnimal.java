// Stand-in for Minecraft's EntityAnimal: breeding items put an adult in love; two animals in love
// that can mate are paired by the breeding AI.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
    protected int inLove;
    private UUID playerInLove;

    public EntityAnimal(World world) {
        super(world);
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        if (getGrowingAge() != 0)
            inLove = 0;
        if (inLove > 0) {
            --inLove;
            if (inLove % 10 == 0)
                world.spawnParticle(EnumParticleTypes.HEART, posX, posY + height + 0.5D, posZ, 0, 0, 0);
        }
    }

    public boolean isBreedingItem(ItemStack stack) {
        return stack.getItem() == Items.WHEAT;
    }

    @Override
    public boolean processInteract(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.getHeldItem(hand);
        if (!stack.isEmpty() && isBreedingItem(stack)) {
            if (getGrowingAge() == 0 && !isInLove()) {
                consumeItemFromStack(player, stack);
                setInLove(player);
                return true;
            }
            if (isChild()) {
                consumeItemFromStack(player, stack);
                ageUp((int) (-getGrowingAge() / 20 * 0.1F), true);
                return true;
            }
        }
        return super.processInteract(player, hand);
    }

    protected void consumeItemFromStack(EntityPlayer player, ItemStack stack) {
        if (!player.capabilities.isCreativeMode)
            stack.shrink(1);
    }

    public void setInLove(EntityPlayer player) {
        inLove = 600;
        if (player != null)
            playerInLove = player.getUniqueID();
        world.setEntityState(this, (byte) 18);
    }

    public boolean isInLove() {
        return inLove > 0;
    }

    public void resetInLove() {
        inLove = 0;
    }

    public boolean canMateWith(EntityAnimal other) {
        return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound compound) {
        super.writeEntityToNBT(compound);
        // Minecraft also saves playerInLove under LoveCause; this stub saves only the InLove
        // count, so that player is lost on reload.
        compound.setInteger("InLove", inLove);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound compound) {
        super.readEntityFromNBT(compound);
        inLove = compound.getInteger("InLove");
    }
}
