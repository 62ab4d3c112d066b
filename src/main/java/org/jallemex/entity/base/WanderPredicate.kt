package org.jallemex.entity.base

/**
 * True only when control is WANDER. Every other control value gives false.
 */
internal object WanderPredicate : (AbstractZawaLand) -> Boolean {

    override fun invoke(it: AbstractZawaLand): Boolean = it.control == AbstractZawaLand.WANDER
}
