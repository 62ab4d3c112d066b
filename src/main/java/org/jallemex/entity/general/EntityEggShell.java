package org.jallemex.entity.general;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityEggShell extends EntityAgeable {
	 /**
	  * True marks the upper half; a hatching egg sets it on only one of its two shells.
	  */
	 private static final DataParameter<Boolean> TOP = EntityDataManager.createKey(EntityEggShell.class,
	 DataSerializers.BOOLEAN);
	 
	 /** Entity id of the animal that hatched from the egg this shell came from */
	 protected static final DataParameter<String> TYPE = EntityDataManager.createKey(EntityEggShell.class,
	 DataSerializers.STRING);

	 private ResourceLocation type;

	 public EntityEggShell(World worldIn) {
	  super(worldIn);
	  setSize(0.2F, 0.2F);
	 }

	 @Override
	 protected void entityInit() {
	  super.entityInit();

	  this.dataManager.register(TOP, Boolean.valueOf(false));
	  // Empty until a hatching egg copies its own type in.
	  this.dataManager.register(TYPE, "");
	 }

	 /**
	  * @return The entity id of the hatched animal
	  */
	 public String getType() {
	  return this.dataManager.get(TYPE);
	 }

	 /**
	  * Sets the entity id of the hatched animal
	  * 
	  * @param type The type of the animal
	  */
	 public void setType(String type) {
	  // Stored in the data manager, so the value also reaches clients.
	  this.dataManager.set(TYPE, type);
	 }

	 @Override
	 public NBTTagCompound writeToNBT(NBTTagCompound compound) {
	  // Both keys are written before the superclass adds the rest; reading restores them in the
	  // same order.
	  compound.setBoolean("Top", isTop());
	  compound.setString("Type", getType());
	  return super.writeToNBT(compound);
	 }

	 @Override
	 public void readFromNBT(NBTTagCompound compound) {
	  this.setTop(compound.getBoolean("Top"));
	  this.setType(compound.getString("Type"));
	  super.readFromNBT(compound);
	 }

	 public boolean isTop() {
	  return dataManager.get(TOP);
	 }

	 public void setTop(boolean top) {
	  this.dataManager.set(TOP, top);
	 }

	 @Nullable
	 @Override
	 public EntityAgeable createChild(EntityAgeable ageable) {
	  // Shells never breed.
	  return null;
	 }

	 /**
	  * Removes the shell once it has existed for more than 200 ticks.
	  */
	 @Override
	 public void onUpdate() {
	  super.onUpdate();
	  if (ticksExisted > 200 /* 10 seconds */) {
	   this.setDead();
	  }
	 }
}
