/*
 * A ball toy whose colour is an integer variant synced through the data manager. The colour is
 * saved under "Color" in the entity's NBT and copied as "Variant", together with current health,
 * into the item it drops. Right-clicking with a dye while not sneaking recolours it to the dye's
 * metadata, and a ball that is not loading a saved colour starts with a random one from 0 to 15.
 */
package org.jallemex.entity.toy;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWAEnrichmentToy;
import org.jallemex.init.ZAWAItems;

public class EntityBall extends ZAWAEnrichmentToy {

    /**
     * Synced colour index, registered with default 15 in entityInit.
     */
    protected static final DataParameter<Integer> VARIANT = EntityDataManager.createKey(EntityBall.class, DataSerializers.VARINT);

    public EntityBall(World worldIn) {
        super(worldIn);
        setSize(0.8F, 0.8F);
        // The Entity super constructor has already run entityInit, so VARIANT is registered before
        // this set; readEntityFromNBT later overwrites the random pick with any saved colour.
        if (!this.getEntityData().hasKey("Color")) {
            setVariant(this.getRNG().nextInt(16));
        }
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        // 100 max health, twice the salt lick's 50.
        this.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(100);
    }

    @Override
    public boolean canBeKilled() {
        return true;
    }

    @Override
    public ItemStack getItemDropped() {
        ItemStack stack = new ItemStack(ZAWAItems.BALL);
        stack.setTagCompound(new NBTTagCompound());
        stack.getTagCompound().setFloat("Health", this.getHealth());
        stack.getTagCompound().setInteger("Variant", this.getVariant());
        return stack;
    }

    @Override
    protected boolean processInteract(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.inventory.getCurrentItem();

        // Dye metadata runs 0 to 15, the same range as the random start colour; sneaking skips
        // recolouring and passes straight to the base interaction.
        if (stack != null && !player.isSneaking() && stack.getItem() instanceof ItemDye) {
            setVariant(stack.getMetadata());
        }
        return super.processInteract(player, hand);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        this.dataManager.register(VARIANT, 15);
    }

    public void writeEntityToNBT(NBTTagCompound tagCompound) {
        super.writeEntityToNBT(tagCompound);
        // Entity saves use the key "Color", while the dropped item's tag uses "Variant".
        tagCompound.setInteger("Color", this.getVariant());
    }

    public void readEntityFromNBT(NBTTagCompound tagCompund) {
        super.readEntityFromNBT(tagCompund);
        this.setVariant(tagCompund.getInteger("Color"));
    }

    public int getVariant() {
        return this.dataManager.get(VARIANT);
    }

    public void setVariant(int variant) {
        this.dataManager.set(VARIANT, variant);
    }
}
