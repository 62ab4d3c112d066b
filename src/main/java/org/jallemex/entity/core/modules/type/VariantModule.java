package org.jallemex.entity.core.modules.type;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.AnimalModule;

/**
 * Stores the animal's variant (its texture or species number), synced and saved under "Variant".
 * A new animal gets one of its pack's non-special variants.
 */
public class VariantModule extends AnimalModule<AbstractZawaLand> {

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return null;
    }

    @Override
    public void registerData(AbstractZawaLand entity) {
        super.registerData(entity);
        entity.getDataManager().register(AbstractZawaLand.VARIANT, 0);
    }

    @Override
    public void readData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.readData(entity, tag);
        setVariant(entity, tag.getInteger("Variant"));
    }

    @Override
    public void writeData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.writeData(entity, tag);
        tag.setInteger("Variant", getVariant(entity));
    }

    @Override
    public void onOriginSpawn(AbstractZawaLand entity) {
        super.onOriginSpawn(entity);
        List<Integer> variants = entity.getPack().getVariantsNoSpecial();
        setVariant(entity, variants.get(entity.getRNG().nextInt(variants.size())));
    }

    /**
     * Entities without this module read as 0, and their writes are ignored.
     */
    public int getVariant(AbstractZawaLand entity) {
        return entityHasModule(entity) ? entity.getDataManager().get(AbstractZawaLand.VARIANT) : 0;
    }

    public void setVariant(AbstractZawaLand entity, int variant) {
        if (!entityHasModule(entity))
            return;
        entity.getDataManager().set(AbstractZawaLand.VARIANT, variant);
    }
}
