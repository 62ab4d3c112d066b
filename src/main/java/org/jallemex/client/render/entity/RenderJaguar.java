/*
 * Renders the jaguar with the shared jaguar model, which is driven by the Bengal tiger rig and
 * animators, plus a baby model supplied through IBabyModel. Body textures come from a
 * ResourceContainer by variant. Blink and baby textures are chosen by switches that map variants 0
 * to 5 onto separately declared constants. preRenderCallback shifts and shrinks the model and
 * moves children further.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.model.CMFRig;
import net.soggymustache.bookworm.client.render.ResourceContainer;

import org.jallemex.client.IBabyModel;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.EntityJaguar;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderJaguar extends RenderLivingZAWA<EntityJaguar> implements IBabyModel<EntityJaguar>
{

    public static final ResourceLocation BABY1 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_baby_1.png");
    public static final ResourceLocation BABY2 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_baby_2.png");
    public static final ResourceLocation BABY3 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_baby_3.png");
    public static final ResourceLocation BABY4 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_baby_4.png");
    public static final ResourceLocation BABY5 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_baby_5.png");
    public static final ResourceLocation BABY6 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_baby_6.png");
    public static final ResourceLocation BLINK1 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_blink_1.png");
    public static final ResourceLocation BLINK2 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_blink_2.png");
    public static final ResourceLocation BLINK3 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_blink_3.png");
    public static final ResourceLocation BLINK4 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_blink_4.png");
    public static final ResourceLocation BLINK56 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_blink_56.png");
    public static final ResourceLocation BBLINK1 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_blink_baby_1.png");
    public static final ResourceLocation BBLINK2 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_blink_baby_2.png");
    public static final ResourceLocation BBLINK3 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_blink_baby_3.png");
    public static final ResourceLocation BBLINK4 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_blink_baby_4.png");
    public static final ResourceLocation BBLINK56 = new ResourceLocation("zawa:textures/entity/jaguar/jaguar_blink_baby_56.png");

    /**
     * Holds six body textures, indexed by variant from 0 in registration order.
     */
    public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");

    static
    {
        CONTAINER.addResource("textures/entity/jaguar/jaguar_1.png");
        CONTAINER.addResource("textures/entity/jaguar/jaguar_2.png");
        CONTAINER.addResource("textures/entity/jaguar/jaguar_3.png");
        CONTAINER.addResource("textures/entity/jaguar/jaguar_4.png");
        CONTAINER.addResource("textures/entity/jaguar/jaguar_5.png");
        CONTAINER.addResource("textures/entity/jaguar/jaguar_6.png");
    }

    public RenderJaguar(RenderManager m)
    {
        super(m, RenderConstants.JAGUAR, 0.7F);
        // These calls change the static RenderConstants.JAGUAR model, so each construction of this
        // renderer sets its rig and animator again. The rig file is the one in the bengal_tiger
        // folder.
        RenderConstants.JAGUAR.setRig(new CMFRig(RenderConstants.JAGUAR, new ResourceLocation("zawa", "models/entity/bengal_tiger/tiger.rig")));
        RenderConstants.JAGUAR.setAnimator(RenderBengalTiger.TigerAnimator::new);
    }

    @Override
    public ResourceContainer getResourceContainer()
    {
        return CONTAINER;
    }

    @Override
    public ResourceLocation getBlinkTexture(EntityJaguar entity)
    {
        // Variant numbers start at 0 while the constant names count from 1, so variant 1 maps to
        // BBLINK2 or BLINK2. Variants 4 and 5 share one blink texture. Variant 0, or any value
        // outside 1 to 5, falls to the first. For example, an adult of variant 4 draws the fifth
        // body texture and blinks with BLINK56.
        if (entity.isChild())
            switch (AbstractZawaLand.getVariant(entity))
            {
                case 1:
                    return BBLINK2;
                case 2:
                    return BBLINK3;
                case 3:
                    return BBLINK4;
                case 4:
                case 5:
                    return BBLINK56;
                default:
                    return BBLINK1;
            }
        else
            switch (AbstractZawaLand.getVariant(entity))
            {
                case 1:
                    return BLINK2;
                case 2:
                    return BLINK3;
                case 3:
                    return BLINK4;
                case 4:
                case 5:
                    return BLINK56;
                default:
                    return BLINK1;
            }
    }

    @Override
    public boolean canBlink()
    {
        return true;
    }

    @Override
    protected void preRenderCallback(EntityJaguar entity, float partialTickTime)
    {
        super.preRenderCallback(entity, partialTickTime);
        // The translate comes before the scale, so this -0.2 shift on Z is not shrunk by the 0.9
        // factor.
        GlStateManager.translate(0, 0, -0.2f);
        GlStateManager.scale(0.9F, 0.9F, 0.9F);
        if (entity.isChild())
        {
            // This translate comes after the scale, so it is shrunk too: the child moves by -0.09
            // on Y and 0.18 on Z.
            GlStateManager.translate(0.0F, -0.1F, 0.2F);
        }
        if (entity.isAsleep())
        {
        }
    }

    @Override
    protected ResourceLocation getEntityTexture(EntityJaguar entity)
    {
        return getTextureOfVar(AbstractZawaLand.getVariant(entity));
    }

    @Override
    public ResourceLocation getTextureOfVar(int variant)
    {
        // The variant is used directly as the index, so variant 5 is the sixth texture.
        return CONTAINER.get(variant);
    }

    @Override
    public ModelBase getBabyModel()
    {
        // The baby tiger animator is attached on every call before the shared baby model is
        // returned.
        RenderConstants.JAGUAR_BABY.setAnimator(RenderBengalTiger.BabyTigerAnimator::new);
        return RenderConstants.JAGUAR_BABY;
    }

    @Override
    public ResourceLocation getBabyTexture(EntityJaguar entity)
    {
        // Uses the same mapping from 0-based variants as the blink switch, but each of the six
        // variants has its own baby texture. Any other value gives BABY1.
        switch (AbstractZawaLand.getVariant(entity))
        {
            case 1:
                return BABY2;
            case 2:
                return BABY3;
            case 3:
                return BABY4;
            case 4:
                return BABY5;
            case 5:
                return BABY6;
            default:
                return BABY1;
        }
    }
}
