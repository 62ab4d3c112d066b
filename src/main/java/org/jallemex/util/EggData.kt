/*
 * Pairs an optional resource location with three scale factors, each defaulting to 1f.
 */
package org.jallemex.util

import net.minecraft.util.ResourceLocation

class EggData(val resource: ResourceLocation? = null, val scaleX: Float = 1f, val scaleY: Float = 1f, val scaleZ: Float = 1f) {
    constructor(scaleX: Float, scaleY: Float, scaleZ: Float) : this(null, scaleX, scaleY, scaleZ)
}
