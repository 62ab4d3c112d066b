/*
 * Draws koala entities, choosing the texture from the entity's variant, with a separate baby model
 * and texture and adult or baby blink textures, then shrinks and lowers the model before drawing.
 * A private animator is attached to both the adult and baby models when the companion initialises.
 * On each frame it turns head angles and walk motion into neck, arm and leg rotations and a body
 * bob. While the entity is lying it loads a sleeping pose instead. The companion registers extra
 * textures into the shared container and builds the render info that pairs each model with its
 * sleeping pose.
 */
package org.jallemex.client.render.entity

import net.minecraft.client.model.ModelBase
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.client.renderer.entity.RenderManager
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.MathHelper
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer
import net.soggymustache.bookworm.client.model.ModelCMF
import net.soggymustache.bookworm.client.render.ResourceContainer
import org.jallemex.client.IBabyModel
import org.jallemex.client.ZAWAAnimator
import org.jallemex.client.render.entity.base.RenderLivingZAWA
import org.jallemex.entity.core.modules.ModuleManager
import org.jallemex.entity.land.EntityKoala
import org.jallemex.util.RenderConstants
import org.jallemex.util.RenderInfo

class RenderKoala(rm: RenderManager) : RenderLivingZAWA<EntityKoala>(rm, RenderConstants.KOALA, 0.4f), IBabyModel<EntityKoala> {
    override fun getResourceContainer(): ResourceContainer = CONTAINER
    /**
     * The variant number read through ModuleManager.VARIANT goes straight to getTextureOfVar,
     * which indexes CONTAINER by that number with no mapping in between.
     */
    override fun getEntityTexture(entity: EntityKoala): ResourceLocation = getTextureOfVar(ModuleManager.VARIANT.getVariant(entity))
    override fun getTextureOfVar(variant: Int): ResourceLocation = CONTAINER[variant]
    override fun getBabyModel(): ModelBase = RenderConstants.KOALA_BABY
    override fun getBabyTexture(e: EntityKoala): ResourceLocation = CONTAINER["baby", 0]
    override fun canBlink(): Boolean = true
    // Blink textures are registered adult first, then baby
    override fun getBlinkTexture(entity: EntityKoala): ResourceLocation = CONTAINER[
            "blink", if (entity.isChild) 1 else 0
    ]

    /**
     * The super call runs first, so its transforms come before the koala scaling. Because the
     * translate follows the scale, its offset is scaled too: the adult drop of 0.07 moves the
     * model down 0.049 units, and the baby drop of 0.09 moves it down 0.063.
     */
    override fun preRenderCallback(e: EntityKoala, partialTickTime: Float) {
        super.preRenderCallback(e, partialTickTime)
        GlStateManager.scale(0.7f, 0.7f, 0.7f)
        GlStateManager.translate(0.0f, if (!e.isChild) -0.07f else -0.09f, 0.0f)
    }

    /**
     * Resolves its parts by name once, at construction, then on each frame rewrites their angles
     * and offsets from the walk and head inputs.
     */
    private class KoalaAnimator( model: ModelCMF) : ZAWAAnimator<EntityKoala>(model) {
        private val ArmBaseLeft: BookwormModelRenderer
        private val ArmLeft: BookwormModelRenderer
        private val HandLeft: BookwormModelRenderer
        private val ArmBaseRight: BookwormModelRenderer
        private val ArmRight: BookwormModelRenderer
        private val HandRight: BookwormModelRenderer
        private val ThighRight: BookwormModelRenderer
        private val LegRight: BookwormModelRenderer
        private val FootRight: BookwormModelRenderer
        private val ThighLeft: BookwormModelRenderer
        private val LegLeft: BookwormModelRenderer
        private val FootLeft: BookwormModelRenderer
        private val Body: BookwormModelRenderer
        private val Neck: BookwormModelRenderer


        /**
         * Parts with suffix 1 are bound to the Left fields and parts with suffix 2 to the Right
         * fields, and the part names are used exactly as they appear in the model.
         */
        init {
            ArmBaseLeft = model.getPartByName("arm1")
            ArmLeft = model.getPartByName("forearm1")
            HandLeft = model.getPartByName("hand1")
            ArmBaseRight = model.getPartByName("arm2")
            ArmRight = model.getPartByName("forearm2")
            HandRight = model.getPartByName("hand2")
            ThighRight = model.getPartByName("thight2")
            LegRight = model.getPartByName("leg2")
            FootRight = model.getPartByName("foot2")
            ThighLeft = model.getPartByName("thight1")
            LegLeft = model.getPartByName("leg1")
            FootLeft = model.getPartByName("foot1")
            Body = model.getPartByName("body")
            Neck = model.getPartByName("neck")
        }
        /**
         * Dividing by 57.295776, the number of degrees in a radian, turns the f3 yaw and f4 pitch
         * from degrees into radians for the neck.
         */
        override fun performGenericAnimation(f: Float, f1: Float, f2: Float, f3: Float, f4: Float, f5: Float, entity: EntityKoala) {
            super.performGenericAnimation(f, f1, f2, f3, f4, f5, entity)
            // These inherited fields are set on every call before they are used; degree scales
            // each swing's amplitude and speed scales its frequency.
            degree = 0.90f
            speed = 12.4f
            Neck.rotateAngleX = (f4 / 57.295776f) - 0.2f
            Neck.rotateAngleY = f3 / 57.295776f
            // While lying, the walk branch is skipped, and the sleeping pose for the adult or baby
            // model is loaded instead.
            if (entity.lying) {
                model.loadPosedModel(if (entity.isChild) RenderConstants.KOALA_BABY_SLEEPING else RenderConstants.KOALA_SLEEPING)
            } else {
                // Every swing term is multiplied by f1, so at f1 = 0 the cycle stops. The body
                // offset is then 0, both arm bases rest at 0.05, and the thighs rest at the y
                // tilt.
                Body.offsetY = MathHelper.cos(f * (0.3162f * speed) + Math.PI.toFloat()) * (0.1f * degree) * f1 * 0.5f
                // Outside lying, this replaces the f4-based pitch set above, so the neck follows
                // the walk cycle with a fixed -0.2 lean.
                Neck.rotateAngleX = MathHelper.cos(20 - f * (0.2962f * speed) + Math.PI.toFloat()) * (0.2f * degree) * f1 * 0.5f - 0.2f
                ArmBaseRight.offsetY = (MathHelper.sin(f * (0.2462f * speed)) * f1 * 0.05f) + 0.05f
                // Left and right limbs use the same frequencies and phases with opposite amplitude
                // signs, so each pair swings in mirror image.
                ArmBaseRight.rotateAngleX = MathHelper.cos(40 + f * (0.1762f * speed) + Math.PI.toFloat()) * (-2.1f * degree) * f1 * 0.5f - 0.0f
                ArmRight.rotateAngleX = MathHelper.cos(40 + f * (0.1962f * speed) + Math.PI.toFloat()) * (1.8f * degree) * f1 * 0.5f - 0.0f
                HandRight.rotateAngleX = MathHelper.cos(40 + f * (0.1962f * speed) + Math.PI.toFloat()) * (-0.3f * degree) * f1 * 0.5f - 0.0f
                ArmBaseLeft.offsetY = (MathHelper.sin(f * (0.2462f * speed)) * f1 * 0.05f) + 0.05f
                ArmBaseLeft.rotateAngleX = MathHelper.cos(40 + f * (0.1762f * speed) + Math.PI.toFloat()) * (2.1f * degree) * f1 * 0.5f - 0.0f
                ArmLeft.rotateAngleX = MathHelper.cos(40 + f * (0.1962f * speed) + Math.PI.toFloat()) * (-1.8f * degree) * f1 * 0.5f - 0.0f
                HandLeft.rotateAngleX = MathHelper.cos(40 + f * (0.1962f * speed) + Math.PI.toFloat()) * (0.3f * degree) * f1 * 0.5f - 0.0f
                // x, y and z are the rest values added to the leg terms; only y is nonzero, and it
                // gives both thighs 0.2 radians of rotation at rest.
                val x = 0.0f
                val y = 0.2f
                val z = 0.0f
                ThighRight.offsetY = (MathHelper.sin(f * (0.2462f * speed)) * f1 * 0.05f) + z
                // Worked numbers: the frequency is 0.1762 × 12.4 ≈ 2.18 radians per unit of f, and
                // the peak swing is 3.8 × 0.9 × 0.5 = 1.71 radians times f1, around the 0.2 rest
                // tilt.
                ThighRight.rotateAngleX = MathHelper.cos(f * (0.1762f * speed) + Math.PI.toFloat()) * (-3.8f * degree) * f1 * 0.5f + y
                LegRight.rotateAngleX = MathHelper.cos(20 + f * (0.1762f * speed) + Math.PI.toFloat()) * (1.6f * degree) * f1 * 0.5f + x
                FootRight.rotateAngleX = MathHelper.cos(20 + f * (0.1762f * speed) + Math.PI.toFloat()) * (-0.6f * degree) * f1 * 0.5f - 0.0f
                ThighLeft.offsetY = (MathHelper.sin(f * (0.2462f * speed)) * f1 * 0.05f) + z
                ThighLeft.rotateAngleX = MathHelper.cos(f * (0.1762f * speed) + Math.PI.toFloat()) * (3.8f * degree) * f1 * 0.5f + y
                LegLeft.rotateAngleX = MathHelper.cos(20 + f * (0.1762f * speed) + Math.PI.toFloat()) * (-1.6f * degree) * f1 * 0.5f + x
                FootLeft.rotateAngleX = MathHelper.cos(20 + f * (0.1762f * speed) + Math.PI.toFloat()) * (0.6f * degree) * f1 * 0.5f - 0.0f
            }
        }
    }

    companion object {
        @JvmField
        val CONTAINER = ResourceContainer("zawa")
        @JvmField
        val INFO = RenderInfo(
            EntityKoala::class.java, CONTAINER, "koala",
            RenderConstants.KOALA, RenderConstants.KOALA_SLEEPING,
            RenderConstants.KOALA_BABY, RenderConstants.KOALA_BABY_SLEEPING
        )

        /**
         * Init blocks run in order when the companion loads. Repeated keys get increasing indices,
         * so blink 0 is the adult texture and blink 1 the baby texture, matching getBlinkTexture.
         */
        init {
            CONTAINER.addResource("baby", "textures/entity/koala/koala_baby.png")
            CONTAINER.addResource("blink", "textures/entity/koala/koala_blink_123.png")
            CONTAINER.addResource("blink", "textures/entity/koala/koala_blink_baby.png")
        }

        init {
            // The adult and baby models get the same animator constructor, which binds its parts
            // from whichever ModelCMF it receives.
            RenderConstants.KOALA.setAnimator(::KoalaAnimator)
            RenderConstants.KOALA_BABY.setAnimator(::KoalaAnimator)
        }
    }
}
