/*
 * Records the date a player tamed the animal, as text, in a synced data entry that is saved to and
 * loaded from NBT under "Date". The date is produced at tame time with a configurable
 * SimpleDateFormat pattern. The getter and setter do nothing, or return "", for entities that lack
 * this module.
 */
package org.jallemex.entity.core.modules.type;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.AnimalModule;

public class DateModule extends AnimalModule<AbstractZawaLand> {

    private ZAWAModuleConfig.ModuleOption<Boolean> enabled = new ZAWAModuleConfig.ModuleOption<>(".Enabled", "data_book_date", true).register();
    /**
     * The pattern defaults to "MM/dd/yyyy".
     */
    private ZAWAModuleConfig.ModuleOption<String> format = new ZAWAModuleConfig.ModuleOption<>("Format", "data_book_date", "MM/dd/yyyy").register();

    public DateModule() {
    }

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return enabled;
    }

    @Override
    public void registerData(AbstractZawaLand entity) {
        super.registerData(entity);
        // The entry starts empty and is only filled by onTame or by readData.
        entity.getDataManager().register(AbstractZawaLand.DATE, "");
    }

    @Override
    public void readData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.readData(entity, tag);
        // An NBT compound returns an empty string for a missing key, so animals saved without a
        // date load with an empty one.
        setTameDate(entity, tag.getString("Date"));
    }

    @Override
    public void writeData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.writeData(entity, tag);
        tag.setString("Date", getTameDate(entity));
    }

    public String getTameDate(AbstractZawaLand entity) {
        return entityHasModule(entity) ? entity.getDataManager().get(AbstractZawaLand.DATE) : "";
    }

    public void setTameDate(AbstractZawaLand entity, String date) {
        if (!entityHasModule(entity))
            return;
        entity.getDataManager().set(AbstractZawaLand.DATE, date);
    }

    @Override
    public void onTame(AbstractZawaLand entity, EntityPlayer player) {
        super.onTame(entity, player);
        // The formatter is rebuilt on each tame, so a changed config pattern applies to the next
        // tame. An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        DateFormat dateFormat = new SimpleDateFormat(format.getValue());
        setTameDate(entity, dateFormat.format(new Date()));
    }
}
