/*
 * Picks textures and set-up for the African lion renderer, which draws with the shared
 * AFRICAN_LION model and borrows the tiger's rig and animators. Textures come by three routes: a
 * lion named Simba gets fixed cub or adult art, other adults get a male or female sheet chosen by
 * variant from CONTAINER, and cubs get one of six static baby textures by variant. Blink overlays
 * are chosen by variant alone, with separate adult and cub sets. getEntityTexture delegates to
 * getTextureOfVar, so a change there covers both.
 */
package org.jallemex.client.render.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.model.CMFRig;
import net.soggymustache.bookworm.client.render.ResourceContainer;
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.client.IBabyModel;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.land.EntityAfricanLion;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderAfricanLion extends RenderLivingZAWA<EntityAfricanLion> implements IBabyModel<EntityAfricanLion> {
    /**
     * Simba's fixed cub and adult textures, which take the place of every variant and gender
     * choice whenever the name matches.
     */
    public static final ResourceLocation simba = new ResourceLocation("zawa:textures/entity/african_lion/simba.png");
    public static final ResourceLocation simbaAdult = new ResourceLocation("zawa:textures/entity/african_lion/simba_adult.png");
    /**
     * Cub textures in variant order: getBabyTexture maps variant n to the (n + 1)th of these, and
     * anything unmatched to the first.
     */
    public static final ResourceLocation lionC = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_baby1.png");
    public static final ResourceLocation lion2C = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_baby2.png");
    public static final ResourceLocation lion3C = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_baby3.png");
    public static final ResourceLocation lion4C = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_baby4.png");
    public static final ResourceLocation lion5C = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_baby5.png");
    public static final ResourceLocation lion6C = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_baby6.png");
    /**
     * Adult blink overlays, each shared by a pair of variants; the babyBlink set below does the
     * same for cubs.
     */
    public static final ResourceLocation blink = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_blink_1_3.png");
    public static final ResourceLocation blink2 = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_blink_2_4.png");
    public static final ResourceLocation blink3 = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_blink_5_6.png");
    public static final ResourceLocation babyBlink1 = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_baby_blink_1_3.png");
    public static final ResourceLocation babyBlink2 = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_baby_blink_2_4.png");
    public static final ResourceLocation babyBlink3 = new ResourceLocation("zawa:textures/entity/african_lion/african_lion_baby_blink_5_6.png");

    /**
     * Adult textures keyed by variant: the unnamed group holds six male sheets, and the female
     * group holds six for females.
     */
    public static final ResourceContainer CONTAINER = new ResourceContainer("zawa");
    static {
        CONTAINER.addResource("textures/entity/african_lion/african_lion_1.png");
        CONTAINER.addResource("textures/entity/african_lion/african_lion_2.png");
        CONTAINER.addResource("textures/entity/african_lion/african_lion_3.png");
        CONTAINER.addResource("textures/entity/african_lion/african_lion_4.png");
        CONTAINER.addResource("textures/entity/african_lion/african_lion_5.png");
        CONTAINER.addResource("textures/entity/african_lion/african_lion_6.png");

        CONTAINER.addResource("female", "textures/entity/african_lion/african_lion_female1.png");
        CONTAINER.addResource("female", "textures/entity/african_lion/african_lion_female2.png");
        CONTAINER.addResource("female", "textures/entity/african_lion/african_lion_female3.png");
        CONTAINER.addResource("female", "textures/entity/african_lion/african_lion_female4.png");
        CONTAINER.addResource("female", "textures/entity/african_lion/african_lion_female5.png");
        CONTAINER.addResource("female", "textures/entity/african_lion/african_lion_female6.png");
    }

    /**
     * The rig and animator are set on the static AFRICAN_LION model held in RenderConstants, so
     * each new renderer replaces them on that one shared instance; the rig file is read from the
     * tiger's model folder.
     */
    public RenderAfricanLion(RenderManager rm) {
        super(rm, RenderConstants.AFRICAN_LION, 0.7F);
        RenderConstants.AFRICAN_LION.setRig(new CMFRig(RenderConstants.AFRICAN_LION, new ResourceLocation("zawa", "models/entity/bengal_tiger/tiger.rig")));
        RenderConstants.AFRICAN_LION.setAnimator(RenderBengalTiger.TigerAnimator::new);
    }

    @Override
    public ResourceContainer getResourceContainer() {
        return CONTAINER;
    }

    @Override
    protected void preRenderCallback(EntityAfricanLion entitylivingbaseIn, float partialTickTime) {
        // Adults only: the shift along Z is applied before the parent's transforms, so it carries
        // through them, while cubs keep their position.
        if (!entitylivingbaseIn.isChild()) {
            GlStateManager.translate(0F, 0F, -0.3F);
        }
        super.preRenderCallback(entitylivingbaseIn, partialTickTime);
    }

    @Override
    public boolean canBlink() {
        return true;
    }

    @Override
    protected ResourceLocation getEntityTexture(EntityAfricanLion animal) {
        return getTextureOfVar(animal);
    }

    @Override
    public ResourceLocation getTextureOfVar(EntityAfricanLion animal) {
        // Formatting codes are stripped first, so a coloured "Simba" still matches; the compare is
        // case-sensitive, and the null check guards the stripped result.
        String s = TextFormatting.getTextWithoutFormattingCodes(animal.getName());
        if (s != null && s.equals("Simba")) {
            return animal.isChild() ? simba : simbaAdult;
        } else if (ModuleManager.GENDER.getGender(animal) == Gender.MALE) {
            return CONTAINER.get(AbstractZawaLand.getVariant(animal));
        } else {
            return CONTAINER.get("female", AbstractZawaLand.getVariant(animal));
        }
    }

    @Override
    public ResourceLocation getBlinkTexture(EntityAfricanLion entity){
        if(entity.isChild()){
            // Variant n wears texture n + 1, so 1 and 3 share one blink and 4 and 5 another. Every
            // other value, including 0, 2 and out-of-range values, falls to the first.
            switch (AbstractZawaLand.getVariant(entity)) {
                case 1:
                case 3:
                    return babyBlink2;
                case 4:
                case 5:
                    return babyBlink3;
                default:
                    return babyBlink1;
            }
        }else{
            // Same variant pairing as the cub branch above, using the adult overlays.
            switch (AbstractZawaLand.getVariant(entity)) {
                case 1:
                case 3:
                    return blink2;
                case 4:
                case 5:
                    return blink3;
                default:
                    return blink;
            }
        }
    }

    @Override
    public ModelBase getBabyModel() {
        // The baby animator is set on the shared baby model on every call rather than once in the
        // constructor.
        RenderConstants.AFRICAN_LION_BABY.setAnimator(RenderBengalTiger.BabyTigerAnimator::new);
        return RenderConstants.AFRICAN_LION_BABY;
    }

    @Override
    public ResourceLocation getBabyTexture(EntityAfricanLion e) {
        String s = TextFormatting.getTextWithoutFormattingCodes(e.getName());
        // The Simba override repeats here, so a named cub keeps its own art on the baby model as
        // well.
        if (s != null && s.equals("Simba")) {
            return e.isChild() ? simba : simbaAdult;
        }
        // Example: variant 2 returns lion3C; any value outside 1 to 5, including 0, returns lionC.
        switch (AbstractZawaLand.getVariant(e)) {
            case 1:
                return lion2C;
            case 2:
                return lion3C;
            case 3:
                return lion4C;
            case 4:
                return lion5C;
            case 5:
                return lion6C;
            default:
                return lionC;
        }
    }
}
