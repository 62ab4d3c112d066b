/*
 * Gives each animal a size multiplier byte, kept in synced entity data and in NBT under "Size",
 * chosen at random once when the animal first spawns. Entities outside the module read as 0 and
 * ignore writes.
 */
package org.jallemex.entity.core.modules.type;

import net.minecraft.nbt.NBTTagCompound;

import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.AnimalModule;

public class ScaleModule extends AnimalModule<AbstractZawaLand> {

    private ZAWAModuleConfig.ModuleOption<Boolean> enabled = new ZAWAModuleConfig.ModuleOption<Boolean>(".Enabled", "Scale", true).register();
    /**
     * Limits for the spawn roll: maxSize is passed to SHARED_RANDOM.nextByte and minSize is added
     * to its result.
     */
    private ZAWAModuleConfig.ModuleOption<Byte> maxSize = new ZAWAModuleConfig.ModuleOption<Byte>("Max Size", "Scale", (byte) 14).register();
    private ZAWAModuleConfig.ModuleOption<Byte> minSize = new ZAWAModuleConfig.ModuleOption<Byte>("Min Size", "Scale", (byte) 0).register();

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return enabled;
    }

    @Override
    public void registerData(AbstractZawaLand entity) {
        super.registerData(entity);
        // Registered as 0, matching what getSizeMultiplier reports for entities without this
        // module.
        entity.getDataManager().register(AbstractZawaLand.SIZE_MULTIPLIER, (byte) 0);
    }

    @Override
    public void readData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.readData(entity, tag);
        // A tag with no "Size" key reads back as 0 through getByte.
        setSizeMultiplier(entity, tag.getByte("Size"));
    }

    @Override
    public void writeData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.writeData(entity, tag);
        tag.setByte("Size", getSizeMultiplier(entity));
    }

    @Override
    public void onOriginSpawn(AbstractZawaLand entity) {
        super.onOriginSpawn(entity);
        // The sum is cast back to byte; with the defaults min 0 and max 14 the stored value is
        // just the random byte drawn from SHARED_RANDOM.
        this.setSizeMultiplier(entity, (byte) (minSize.getValue() + AbstractZawaLand.SHARED_RANDOM.nextByte(maxSize.getValue())));
    }

    public void setSizeMultiplier(AbstractZawaLand entity, byte size) {
        if(!entityHasModule(entity))
            return;
        entity.getDataManager().set(AbstractZawaLand.SIZE_MULTIPLIER, size);
    }

    public byte getSizeMultiplier(AbstractZawaLand entity) {
        return (entityHasModule(entity)) ? entity.getDataManager().get(AbstractZawaLand.SIZE_MULTIPLIER) : 0;
    }
}
