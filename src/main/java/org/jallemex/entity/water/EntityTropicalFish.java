/*
 * Fish whose tint is one packed integer kept in a synced data parameter. The color is chosen from
 * a random dye on first spawn, saved and loaded under the NBT key Color, and split into byte
 * channels by the getters.
 */
package org.jallemex.entity.water;

import javax.annotation.Nullable;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import org.jallemex.util.ColorUtilities;

public class EntityTropicalFish extends EntityFish {
    protected static final DataParameter<Integer> COLOR = EntityDataManager.createKey(EntityTropicalFish.class, DataSerializers.VARINT);

    public EntityTropicalFish(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        // Registered with default 0, so a fish that never ran onInitialSpawn or loaded a color
        // holds 0.
        this.dataManager.register(COLOR, 0);
    }

    @Override
    @Nullable
    public IEntityLivingData onInitialSpawn(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        //Picks a random dye color, excluding the last one
        Float[] colors = ColorUtilities.generateColor(EnumDyeColor.values()[this.getRNG().nextInt(EnumDyeColor.values().length - 1)]);
        // Each component is scaled by 255 and truncated: colors[0] fills bits 0-7, colors[1] bits
        // 8-15 and colors[2] bits 16-23. For example 1.0, 0.5, 0.0 packs to 255 | 127 << 8 =
        // 32767.
        setColor((int) (colors[0] * 255) | (int) (colors[1] * 255) << 8 | (int) (colors[2] * 255) << 16);
        return super.onInitialSpawn(difficulty, livingdata);
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tagCompound) {
        super.writeEntityToNBT(tagCompound);
        tagCompound.setInteger("Color", getColor());
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tagCompund) {
        super.readEntityFromNBT(tagCompund);
        // A tag without Color reads as 0.
        setColor(tagCompund.getInteger("Color"));
    }

    public int getColor() {
        return dataManager.get(COLOR);
    }

    public void setColor(int color) {
        this.dataManager.set(COLOR, color);
    }

    /**
     * Each getter masks one byte of the packed value: bits 8-15 here, bits 16-23 in getRed and
     * bits 0-7 in getBlue.
     */
    public int getGreen() {
        return (getColor() >> 8 & 255);
    }

    public int getRed() {
        return (getColor() >> 16 & 255);
    }

    public int getBlue() {
        return (getColor() & 255);
    }
}
