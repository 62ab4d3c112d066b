/*
 * Counts a boat timer in the entity's integer map down by one on each update while the entity is
 * in water, stopping at zero. The timer starts at the configured time between attacks, 100 by
 * default.
 */
package org.jallemex.entity.core.modules.type

import org.jallemex.configuration.ZAWAModuleConfig
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.modules.AnimalModule

class ModuleBoatAttacking : AnimalModule<AbstractZawaLand>() {
    override val enabled = ZAWAModuleConfig.ModuleOption(".Enabled", "WaterBoatAttacking", true).register()
    private val timeBetween = ZAWAModuleConfig.ModuleOption("Time between attacks", "WaterBoatAttacking", 100).register()

    override fun entityConstructed(entity: AbstractZawaLand) {
        super.entityConstructed(entity)
        entity.animalInt.put(BOAT_TIMER, timeBetween.value)
    }

    override fun onUpdate(entity: AbstractZawaLand) {
        super.onUpdate(entity)
        // The non-null assertion needs entityConstructed to have stored BOAT_TIMER first;
        // otherwise it throws.
        val time = (entity.animalInt[BOAT_TIMER]!!)
        if (entity.isInWater && time > 0) {
            entity.animalInt.put(BOAT_TIMER, time - 1)
        }
    }

    companion object {
        const val BOAT_TIMER = "boatTimer"
    }
}
