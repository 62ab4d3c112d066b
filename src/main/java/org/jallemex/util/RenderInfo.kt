/*
 * Bundles one entity class's texture container, adult and baby models and named animations, and
 * registers itself for that class in RenderLivingZAWA.RENDER_INFO_MAP when constructed. A later
 * setup() call fills the container with textures and the animations map with looping sleep and
 * wake transitions.
 */
package org.jallemex.util

import net.soggymustache.bookworm.client.animation.lerp.Animation
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase
import net.soggymustache.bookworm.client.model.ModelCMF
import net.soggymustache.bookworm.client.render.ResourceContainer
import org.jallemex.ZAWAMain
import org.jallemex.client.render.entity.base.RenderLivingZAWA
import org.jallemex.entity.base.AbstractZawaLand

class RenderInfo(val clazz: Class<out AbstractZawaLand>, val container: ResourceContainer, val name: String?, val mainModel: ModelCMF,
                 val sleepModel: ModelCMF, val babyModel: ModelCMF? = null, val babySleepModel: ModelCMF? = null) {
    val animations = mutableMapOf<String, Animation>()

    init {
        // The map is keyed by class, so a later RenderInfo for the same class replaces this one.
        RenderLivingZAWA.RENDER_INFO_MAP[clazz] = this
    }

    fun setup() {
        // This throws if PACKS has no entry for clazz; with 3 variants, name "lion" adds
        // lion_1.png through lion_3.png.
        if (name != null) for (i in 1..ZAWAMain.PACKS[clazz]!!.variants)
            container.addResource("textures/entity/$name/${name}_$i.png")

        animations["sleep"] = Animation(arrayOf<BookwormModelBase>(mainModel, sleepModel)).apply { hasLoop = true }
        animations["wake"] = Animation(arrayOf<BookwormModelBase>(sleepModel, mainModel)).apply { hasLoop = true }
        if (babyModel != null) {
            animations["sleepb"] = Animation(arrayOf<BookwormModelBase?>(babyModel, babySleepModel)).apply { hasLoop = true }
            animations["wakeb"] = Animation(arrayOf<BookwormModelBase?>(babySleepModel, babyModel)).apply { hasLoop = true }
        }
    }
}
