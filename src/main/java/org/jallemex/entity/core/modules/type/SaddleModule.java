/*
 * Stores whether an animal wears a saddle, in synced entity data and in NBT under "Saddle", and
 * handles the player clicks that put a saddle on, mount the animal or take the saddle off.
 * playerInteract tries the saddling branch first, then the riding branch, and otherwise hands the
 * click to the parent module.
 */
package org.jallemex.entity.core.modules.type;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;

import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.AnimalModule;
import org.jallemex.init.ZAWAItems;

public class SaddleModule extends AnimalModule<AbstractZawaLand> {
    private ZAWAModuleConfig.ModuleOption<Boolean> enabled = new ZAWAModuleConfig.ModuleOption<Boolean>(".Enabled", "Saddle", true).register();

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return enabled;
    }

    @Override
    public void registerData(AbstractZawaLand entity) {
        super.registerData(entity);
        // Unsaddled by default; isSaddled also reports false for entities without this module.
        entity.getDataManager().register(AbstractZawaLand.SADDLE, false);
    }

    @Override
    public void readData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.readData(entity, tag);
        setSaddled(entity, tag.getBoolean("Saddle"));
    }

    @Override
    public void writeData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.writeData(entity, tag);
        tag.setBoolean("Saddle", isSaddled(entity));
    }

    public boolean isSaddled(AbstractZawaLand entity) {
        return (entityHasModule(entity)) ? entity.getDataManager().get(AbstractZawaLand.SADDLE) : false;
    }

    public void setSaddled(AbstractZawaLand entity, boolean saddled) {
        if(!entityHasModule(entity))
            return;
        entity.getDataManager().set(AbstractZawaLand.SADDLE, saddled);
    }


    @Override
    public Boolean playerInteract(AbstractZawaLand entity, EntityPlayer player, EnumHand hand) {
        // Reads the player's selected inventory item rather than the stack in the hand passed in.
        ItemStack stack = player.inventory.getCurrentItem();
        // Any tamed animal without a saddle takes one; creative players keep theirs.
        if (stack.getItem() == Items.SADDLE && entity.isTamed() && !this.isSaddled(entity)) {
            this.setSaddled(entity, true);
            if (!player.capabilities.isCreativeMode) {
                stack.shrink(1);
            }
            return true;
        } else if (!entity.isFoodItem(stack) && stack.getItem() != ZAWAItems.DATA_BOOK && this.isSaddled(entity) && entity.isTamed() && entity.getRidingEntity() == null && entity.isOwner(player)) {
            // A plain click mounts the player on the server only; a sneaking click unsaddles the
            // animal and drops a saddle item on the server so the saddle is given back. Both paths
            // return true on either side.
            if(!player.isSneaking()) {
                if(!entity.world.isRemote) {
                    player.startRiding(entity);
                }
                return true;
            } else {
                this.setSaddled(entity, false);
                if(!entity.world.isRemote) {
                    entity.entityDropItem(new ItemStack(Items.SADDLE), 0.0F);
                }
                return true;
            }
        }
        return super.playerInteract(entity, player, hand);
    }
}
