/*
 * Draws the tapir entity on the client. Textures come from one shared resource container: numbered
 * adult skins, plus keyed baby and blink images. Before drawing, the model is shifted and scaled,
 * and a nested animator drives a procedural gait. Both the adult model and the baby model get that
 * same animator from RenderConstants, so all per-frame motion depends on isChild. The animator
 * looks up its rig parts once, when it is built. Each frame it hands the neck and jaw to the base
 * class, then overwrites angles and offsets with sine and cosine terms that swing with f and grow
 * with f1.
 */
package org.jallemex.client.render.entity

import net.minecraft.client.model.ModelBase
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.client.renderer.entity.RenderManager
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.MathHelper.cos
import net.minecraft.util.math.MathHelper.sin
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly
import net.soggymustache.bookworm.client.model.ModelCMF
import net.soggymustache.bookworm.client.render.ResourceContainer
import org.jallemex.client.IBabyModel
import org.jallemex.client.ZAWAAnimator
import org.jallemex.client.render.entity.base.RenderLivingZAWA
import org.jallemex.entity.core.modules.ModuleManager
import org.jallemex.entity.land.EntityBrazilianTapir
import org.jallemex.util.RenderConstants
import kotlin.math.PI

@SideOnly(Side.CLIENT)
class RenderBrazilianTapir(m: RenderManager) :
    RenderLivingZAWA<EntityBrazilianTapir>(m, RenderConstants.TAPIR.setAnimator(::TapirAnimator), 0.5f),
    IBabyModel<EntityBrazilianTapir> {
    override fun getResourceContainer(): ResourceContainer {
        return CONTAINER
    }

    override fun canBlink() = true
    override fun getBlinkTexture(entity: EntityBrazilianTapir): ResourceLocation {
        val pindex = 0
        // The index passed with the key is always 0, so only the baby/adult choice varies.
        return if (entity.isChild)
            CONTAINER["blink_baby", pindex]
        else
            CONTAINER["blink", pindex]
    }

    override fun preRenderCallback(e: EntityBrazilianTapir, partialTickTime: Float) {
        super.preRenderCallback(e, partialTickTime)
        // The lift applies only while awake. Adults move down 0.11 and forward 0.16, and babies
        // only down 0.07. The scale below applies in every state, after the translate.
        if (!e.isAsleep) {
            if (!e.isChild) GlStateManager.translate(0.0f, -0.11f, 0.16f)
            else GlStateManager.translate(0.0f, -0.07f, 0.0f)
        }
        GlStateManager.scale(0.76f, 0.76f, 0.76f)
    }

    /**
     * The int from the variant module is passed straight through as the container index.
     */
    override fun getEntityTexture(entity: EntityBrazilianTapir) =
        getTextureOfVar(ModuleManager.VARIANT.getVariant(entity))

    override fun getTextureOfVar(variant: Int) = CONTAINER[variant]

    /**
     * This second model shares the same animator class. The !! throws if setAnimator yields null.
     */
    override fun getBabyModel(): ModelBase = RenderConstants.TAPIR_BABY.setAnimator(::TapirAnimator)!!

    override fun getBabyTexture(e: EntityBrazilianTapir): ResourceLocation {
        return CONTAINER["baby", 0]
    }

    class TapirAnimator(model: ModelCMF) : ZAWAAnimator<EntityBrazilianTapir>(model) {
        /**
         * Parts are resolved by rig name once per animator, so these strings must match the
         * model's part names.
         */
        private val Body = model.getPartFromRig("Body")
        private val neck = model.getPartFromRig("Neck")
        private val mouth = model.getPartFromRig("Jaw")
        private val ArmBaseRight = model.getPartFromRig("ArmBaseRight")
        private val ArmRight = model.getPartFromRig("ArmRight")
        private val HandRight = model.getPartFromRig("HandRight")
        private val ArmBaseLeft = model.getPartFromRig("ArmBaseLeft")
        private val ArmLeft = model.getPartFromRig("ArmLeft")
        private val HandLeft = model.getPartFromRig("HandLeft")
        private val ThighRight = model.getPartFromRig("ThighRight")
        private val LegRight = model.getPartFromRig("LegRight")
        private val FootRight = model.getPartFromRig("FootRight")
        private val ThighLeft = model.getPartFromRig("ThighLeft")
        private val LegLeft = model.getPartFromRig("LegLeft")
        private val FootLeft = model.getPartFromRig("FootLeft")
        private val Head = model.getPartFromRig("Head")
        override fun performGenericAnimation(
            f: Float,
            f1: Float,
            f2: Float,
            f3: Float,
            f4: Float,
            f5: Float,
            entity: EntityBrazilianTapir
        ) {
            // Set before super so the base animation sees this model's neck and jaw.
            neck_part = neck
            jaw_part = mouth
            super.performGenericAnimation(f, f1, f2, f3, f4, f5, entity)
            // Set after super, so these values override whatever the base chose. Babies move
            // slower and with half the swing. For an adult thigh, the amplitude is 3.0*0.4*0.5 =
            // 0.6*f1 rad; for a baby it is 0.3*f1.
            degree = 0.4f
            speed = 4.4f
            if (entity.isChild) {
                speed = 2.3f
                degree = 0.2f
                Head.renderPartScale = 1.1f
            }
            // 57.295776 is degrees per radian, so f4 and f3 are taken as degrees. Pitch rests 0.2
            // rad down before the bob on the next lines adds to it.
            neck.rotateAngleX = f4 / 57.295776f - 0.2f
            neck.rotateAngleY = f3 / 57.295776f
            // The adult body bob peaks at 0.1*0.4*0.5 = 0.02*f1.
            Body.offsetY =
                cos(f * (0.3162f * speed) + PI.toFloat()) * (0.1f * degree) * f1 * 0.5f
            // Babies get an extra constant 0.3 rad of neck drop.
            neck.rotateAngleX += cos(20 - f * (0.2962f * speed) + PI.toFloat()) * (-0.2f * degree) * f1 * 0.5f - (if (entity.isChild) 0.3f else 0.0f)
            // The jaw rests at -0.2 rad, and a small oscillation rides on top.
            mouth.rotateAngleX = cos(20 - f * (0.1962f * speed) + PI.toFloat()) * (0.2f * degree) * f1 * 0.5f - 0.2f

            // Only adults get this offset, and the left side uses the negated sine, so the two arm
            // bases bob in opposition around 0.05. Babies keep whatever offset the parts already
            // hold.
            if (!entity.isChild)
                ArmBaseRight.offsetY =
                    sin(f * (0.2462f * speed)) * f1 * 0.05f + 0.05f
            ArmBaseRight.rotateAngleX = cos(40 + f * (0.1962f * speed) + PI.toFloat()) * (-2.1f * degree) * f1 * 0.5f + 0.2f
            ArmRight.rotateAngleX =
                cos(20 + f * (0.1962f * speed) + PI.toFloat()) * (1.8f * degree) * f1 * 0.5f + 0.0f
            HandRight.rotateAngleX = cos(20 + f * (0.1962f * speed) + PI.toFloat()) * (0.3f * degree) * f1 * 0.5f - 0.0f
            val x = 0.0f
            if (!entity.isChild)
                ArmBaseLeft.offsetY =
                    -sin(f * (0.2462f * speed)) * f1 * 0.05f + 0.05f
            // Each left arm term is the negation of its right counterpart, so the front legs swing
            // in antiphase about the shared 0.2 rest.
            ArmBaseLeft.rotateAngleX = -cos(40 + f * (0.1962f * speed) + PI.toFloat()) * (-2.1f * degree) * f1 * 0.5f + 0.2f
            ArmLeft.rotateAngleX =
                -cos(20 + f * (0.1962f * speed) + PI.toFloat()) * (1.8f * degree) * f1 * 0.5f + 0.0f
            HandLeft.rotateAngleX = -cos(20 + f * (0.1962f * speed) + PI.toFloat()) * (0.3f * degree) * f1 * 0.5f - 0.0f
            // These are rest angles: thighs sit at -0.5 (adult) or -0.3 (baby), and lower legs at
            // -0.1.
            val weight = if (entity.isChild) -0.3f else -0.5f
            val weight2 = -0.1f
            // Both thighs use the same sign here, unlike the arm bases. Since x is 0, they bob
            // around zero.
            if (!entity.isChild)
                ThighRight.offsetY =
                    sin(f * (0.2462f * speed)) * f1 * 0.05f + x
            // The right thigh uses -3.0 and the left +3.0, giving antiphase. For an adult at f1 =
            // 1, the angle ranges -0.5±0.6, so -1.1 to 0.1 rad.
            ThighRight.rotateAngleX =
                cos(f * (0.1762f * speed) + PI.toFloat()) * (-3.0f * degree) * f1 * 0.5f + weight
            LegRight.rotateAngleX =
                cos(20 + f * (0.1762f * speed) + PI.toFloat()) * (-1.6f * degree) * f1 * 0.5f + weight2
            FootRight.rotateAngleX = cos(20 + f * (0.1762f * speed) + PI.toFloat()) * (-0.6f * degree) * f1 * 0.5f - 0.0f
            if (!entity.isChild)
                ThighLeft.offsetY =
                    sin(f * (0.2462f * speed)) * f1 * 0.05f + x
            ThighLeft.rotateAngleX =
                cos(f * (0.1762f * speed) + PI.toFloat()) * (3.0f * degree) * f1 * 0.5f + weight
            LegLeft.rotateAngleX =
                cos(20 + f * (0.1762f * speed) + PI.toFloat()) * (1.6f * degree) * f1 * 0.5f + weight2
            FootLeft.rotateAngleX = cos(20 + f * (0.1762f * speed) + PI.toFloat()) * (0.6f * degree) * f1 * 0.5f - 0.0f
        }

    }

    companion object {
        /**
         * JvmField exposes this as a static field, so every renderer instance shares one
         * container.
         */
        @JvmField
        val CONTAINER = ResourceContainer("zawa").apply {
            // Unkeyed adult skins, which getTextureOfVar reads by int index.
            addResource("textures/entity/brazilian_tapir/brazilian_tapir_1.png")
            addResource("textures/entity/brazilian_tapir/brazilian_tapir_2.png")
            addResource("textures/entity/brazilian_tapir/brazilian_tapir_3.png")
            addResource("textures/entity/brazilian_tapir/brazilian_tapir_4.png")

            // Keyed entries, which are read with index 0 by the baby and blink lookups.
            addResource("baby", "textures/entity/brazilian_tapir/brazilian_tapir_baby.png")

            addResource("blink_baby", "textures/entity/brazilian_tapir/tapir_blink_baby.png")
            addResource("blink", "textures/entity/brazilian_tapir/tapir_blink.png")
        }
    }
}
