/*
 * Defines a behaviour module for an entity whose hooks all do nothing by default, so a subclass
 * overrides only the ones it needs. Each hook takes the entity as an argument, and the base class
 * keeps no per-entity state, so one module instance can serve many entities.
 */
package org.jallemex.entity.core.modules

import net.minecraft.entity.Entity
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.EnumHand

import org.jallemex.configuration.ZAWAModuleConfig

@SuppressWarnings("unused")
abstract class AnimalModule<T> where T : Entity, T : IModuleHolder<T> {

    abstract val enabled: ZAWAModuleConfig.ModuleOption<Boolean>?

    open fun readData(entity: T, tag: NBTTagCompound) {
    }


    open fun writeData(entity: T, tag: NBTTagCompound) {
    }


    open fun registerData(entity: T) {
    }


    open fun onUpdate(entity: T) {
    }


    open fun postUpdate(entity: T) {
    }


    open fun onLivingUpdate(entity: T) {
    }


    open fun postLivingUpdate(entity: T) {
    }


    open fun onLivingStatHandle(entity: T) {
    }


    open fun postLivingStatHandle(entity: T) {
    }


    open fun onOriginSpawn(entity: T) {
    }


    open fun onSetAttackTarget(entity: T, target: EntityLivingBase?) {
    }


    open fun onTame(entity: T, player: EntityPlayer) {
    }


    /**
     * The default result is null, and an override returns a Boolean instead.
     */
    open fun playerInteract(entity: T, player: EntityPlayer, hand: EnumHand): Boolean? {
        return null
    }


    open fun entityConstructed(entity: T) {
    }


    /**
     * A null entity never counts as having the module; otherwise membership is checked against the
     * entity's own modules collection.
     */
    open fun entityHasModule(entity: T?): Boolean {
        return entity != null && entity.modules.contains(this)
    }
}
