/*
 * Tracks a thirst level and a thirst saturation buffer for each land animal, keeping both in the
 * entity's synced data manager and saving them to NBT. Every stat tick drains saturation first, at
 * a fixed 0.0045 per tick, and thirst falls by the configured depreciation only once saturation is
 * zero. At or below the damage start, the animal takes dehydration damage every 20 ticks and
 * thirst is held at 0. onDrink adds a hydrator's thirst and saturation and starts a cooldown kept
 * in animalInt, which onUpdate counts down by one per update.
 */
package org.jallemex.entity.core.modules.type

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.nbt.NBTTagCompound
import org.jallemex.ZAWAMain
import org.jallemex.configuration.ZAWAConfig
import org.jallemex.configuration.ZAWAModuleConfig.ModuleOption
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.UsableObject
import org.jallemex.entity.core.modules.AnimalModule

open class ModuleThirst : AnimalModule<AbstractZawaLand>() {

    override val enabled = ModuleOption(".Enabled", "Thirst", true).register()

    private val eatingCooldown = ModuleOption("Eating Cool-down", "Thirst", 40).register()
    private val maxThirst = ModuleOption("Max Thirst", "Thirst", 20f).register()
    private val thirstDepreciation = ModuleOption("Thirst Depreciation per tick", "Thirst", 0.001f).register()
    private val healthGain = ModuleOption("Health gain from feeding when full", "Thirst", 1f).register()
    private val isThirstyThreshold = ModuleOption("Animal hungry when Thirst < max - n", "Thirst", 0.3f).register()
    private val lowThirstDamageStart = ModuleOption("How low Thirst has to be for damage", "Thirst", 0f).register()
    private val dehydrationDamage = ModuleOption("Starvation damage per tick", "Thirst", 0.1f).register()
    private val defaultThirstGain = ModuleOption("Thirst gain if item is not player edible", "Thirst", 1f).register()
    private val defaultSaturationGain = ModuleOption("Saturation gain if item is not player edible", "Thirst", 0.2f).register()
    private val maxSaturation = ModuleOption("Max Thirst saturation", "Thirst", 8f).register()

    companion object {
        const val DRINKING_COOLDOWN = "drinkCooldown"
    }

    override fun entityConstructed(entity: AbstractZawaLand) {
        super.entityConstructed(entity)
        // Starting at 0 lets the first drink through at once; onUpdate and onDrink read this key
        // with !!, so it has to exist before they run.
        entity.animalInt[DRINKING_COOLDOWN] = 0
    }

    override fun readData(entity: AbstractZawaLand, tag: NBTTagCompound) {
        super.readData(entity, tag)
        // Both values go through the setters, so they are stored only when the entity has this
        // module.
        setThirst(entity, tag.getFloat("Thirst"))
        setThirstSaturation(entity, tag.getFloat("TSaturation"))
    }

    override fun registerData(entity: AbstractZawaLand) {
        super.registerData(entity)
        entity.dataManager.register(AbstractZawaLand.TSATURATION, 0f)
        // Animals start at the configured maximum thirst.
        entity.dataManager.register(AbstractZawaLand.THIRST, getMaxThirst())
    }

    override fun writeData(entity: AbstractZawaLand, tag: NBTTagCompound) {
        super.writeData(entity, tag)
        tag.setDouble("Thirst", getThirst(entity).toDouble())
        tag.setDouble("TSaturation", getThirstSaturation(entity).toDouble())
    }

    override fun onLivingStatHandle(entity: AbstractZawaLand) {
        super.onLivingStatHandle(entity)
        if (entity.isEntityAlive) {
            // Saturation acts as a buffer. With the default drink saturation of 0.2, about 45
            // ticks pass at 0.0045 per tick before thirst starts to fall.
            if (getThirstSaturation(entity) <= 0f) {
                // With the defaults, thirst falls from 20 to 0 in 20 / 0.001 = 20000 ticks of zero
                // saturation.
                setThirst(entity, getThirst(entity) - thirstDepreciation.value)
                setThirstSaturation(entity, 0f)
            } else { // Saturation above 0
                if (getThirstSaturation(entity) > 0)
                    setThirstSaturation(entity, getThirstSaturation(entity) - (0.0045f))
                // The fixed step can overshoot. For example, 0.003 - 0.0045 = -0.0015 is reset to
                // 0, so thirst drains from the next tick.
                if (getThirstSaturation(entity) < 0)
                    setThirstSaturation(entity, 0f)
            }
        }
        // This check sits outside the alive check and runs only on the client, where
        // world.isRemote is true. It plays the sick effect every 15 ticks while thirst is 3 or
        // lower.
        if ((getThirst(entity) <= 3.0) && entity.world.isRemote && entity.ticksExisted % 15 == 0) {
            entity.playSickEffect()
        }
        // With the default start of 0, damage begins once thirst reaches 0. Pinning thirst to 0
        // stops it going negative while the damage keeps coming.
        if (getThirst(entity) <= lowThirstDamageStart.value) {
            if (entity.ticksExisted % 20 == 0) {
                // With the default of 0.1, this deals 0.1 damage every 20 ticks.
                entity.attackEntityFrom(ZAWAMain.dehydration, dehydrationDamage.value)
            }
            setThirst(entity, 0f)
        }
    }

    fun setThirst(ent: AbstractZawaLand?, e: Float) {
        // The !! holds only because entityHasModule passed first. For a null entity or one without
        // the module, the call does nothing.
        if (entityHasModule(ent)) ent!!.dataManager.set(AbstractZawaLand.THIRST, e)
    }

    fun setThirstSaturation(ent: AbstractZawaLand?, e: Float) {
        if (entityHasModule(ent)) ent!!.dataManager.set(AbstractZawaLand.TSATURATION, e)
    }

    fun getThirst(ent: AbstractZawaLand?): Float {
        // A null entity or one without the module reads as 0 rather than throwing.
        return if (entityHasModule(ent)) ent!!.dataManager.get(AbstractZawaLand.THIRST) else 0f
    }

    fun getThirstSaturation(ent: AbstractZawaLand?): Float {
        return if (entityHasModule(ent)) ent!!.dataManager.get(AbstractZawaLand.TSATURATION) else 0f
    }

    fun isThirsty(ent: AbstractZawaLand): Boolean {
        // Only tamed animals count as thirsty. With the default max of 20 and threshold of 0.3,
        // that means thirst below 19.7.
        return ent.isTamed && (getThirst(ent) < getMaxThirst() - isThirstyThreshold.value)
    }

    fun getMaxThirst(): Float {
        return maxThirst.value
    }

    override fun onTame(entity: AbstractZawaLand, player: EntityPlayer) {
        super.onTame(entity, player)
        // Taming refills thirst to the maximum and leaves saturation as it was.
        setThirst(entity, getMaxThirst())
    }

    override fun onUpdate(entity: AbstractZawaLand) {
        super.onUpdate(entity)
        val cooldown = entity.animalInt[DRINKING_COOLDOWN]!!
        // The counter stops at 0 and never goes negative.
        if (cooldown > 0) {
            entity.animalInt[DRINKING_COOLDOWN] = cooldown - 1
        }
    }


    @JvmOverloads
    fun onDrink(entity: AbstractZawaLand?, hydrator: UsableObject<*>, player: EntityPlayer? = null): Boolean {
        if (entity != null && entityHasModule(entity)) {
            // Check cooldown
            val cooldown = entity.animalInt[DRINKING_COOLDOWN]!!
            // While the cooldown runs, the call returns false and changes no stat.
            if (cooldown > 0) {
                return false
            }
            // The length comes from the server options, not from a setting of this module.
            entity.animalInt[DRINKING_COOLDOWN] = ZAWAConfig.serverOptions.drinkingCooldown // Apply cooldown period
            setThirst(entity, hydrator.thirstAmount + getThirst(entity))
            setThirstSaturation(entity, hydrator.saturation + getThirstSaturation(entity))
            // Only thirst is capped. For example, 19.5 + 1 = 20.5 becomes 20, while saturation can
            // keep rising.
            if (getThirst(entity) > getMaxThirst()) setThirst(entity, getMaxThirst())
            // The hydrator's use callback runs only when a player is given.
            player?.let { hydrator.onUseStack.accept(entity, it) }
            // Sends the DRINK status byte so that clients can react to the drink.
            entity.world.setEntityState(entity, AbstractZawaLand.DRINK)
            return true

        }
        return false
    }
}
