/*
 * Keeps each animal's gender as a byte ordinal in the entity's synced data, saves it to NBT under
 * "Gender", and rolls it once when the animal first spawns. All reads and writes go through
 * getGender and setGender, which return Gender.UNDEFINED or do nothing when entityHasModule
 * rejects the entity.
 */
package org.jallemex.entity.core.modules.type;

import net.minecraft.nbt.NBTTagCompound;
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.AnimalModule;
import org.jallemex.util.ZAWAUtils;

public class GenderModule extends AnimalModule<AbstractZawaLand> {

    private ZAWAModuleConfig.ModuleOption<Boolean> enabled = new ZAWAModuleConfig.ModuleOption<Boolean>(".Enabled", "Gender", true).register();

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return enabled;
    }

    @Override
    public void registerData(AbstractZawaLand entity) {
        super.registerData(entity);
        // Registered as 0, so until readData or onOriginSpawn sets a value, getGender yields
        // whichever Gender constant is declared first.
        entity.getDataManager().register(AbstractZawaLand.GENDER, (byte) 0);
    }

    @Override
    public void readData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.readData(entity, tag);
        setGender(entity, ZAWAUtils.getGenderFromValue(tag.getByte("Gender")));
    }

    @Override
    public void writeData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.writeData(entity, tag);
        tag.setByte("Gender", (byte) getGender(entity).ordinal());
    }

    public Gender getGender(AbstractZawaLand entity) {
        // The stored byte indexes Gender.values() directly, so it must hold an ordinal written by
        // setGender.
        return (entityHasModule(entity)) ? Gender.values()[entity.getDataManager().get(AbstractZawaLand.GENDER)] : Gender.UNDEFINED;
    }

    public void setGender(AbstractZawaLand entity, Gender gender) {
        if(!entityHasModule(entity))
            return;
        entity.getDataManager().set(AbstractZawaLand.GENDER, (byte) gender.ordinal());
    }

    @Override
    public void onOriginSpawn(AbstractZawaLand entity) {
        super.onOriginSpawn(entity);
        // MALE when the pack's male chance beats a float in [0,1): a chance of 0.7 gives MALE
        // about seven times in ten, 0 always gives FEMALE, and 1 or more always gives MALE.
        setGender(entity, entity.getPack().getMaleChance() > entity.getRNG().nextFloat() ? Gender.MALE : Gender.FEMALE);
    }
}
