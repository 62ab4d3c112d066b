/*
 * Returns a new AnimalPack on every call, for any class passed, even null.
 */
package org.jallemex.entity.base

import java.util.function.Function
import org.jallemex.entity.core.AnimalPack

internal object AnimalPackFunction : Function<Class<out AbstractZawaLand>?, AnimalPack> {

    override fun apply(it: Class<out AbstractZawaLand>?): AnimalPack = AnimalPack()
}
