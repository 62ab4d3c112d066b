/*
 * Renders mod entities through the client's RenderManager and checks the texture bound and the
 * pose left on shared model parts. draw sets the body and head angles and returns the last texture
 * bound. look sets gender, variant and age on an animal, and path cuts a texture down to its file
 * name, so tests compare plain file names. The tests cover the lion's coats, head turn, names and
 * blink, plus a texture for every rendered entity in each look. They also cover the gorilla's name
 * texture, the cockatoo's blink names and the carried baby lion's fixed pose.
 */
package org.jallemex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.Start;
import org.jallemex.client.model.ModelAfricanLionBabyCarried;
import org.jallemex.client.render.entity.RenderCockatoo;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.flying.EntityCockatoo;
import org.jallemex.entity.land.EntityAfricanLion;
import org.jallemex.entity.land.EntityLowlandGorilla;
import org.jallemex.util.RenderConstants;
import org.junit.jupiter.api.Test;

class EntityRenderTest {
    /** Draws the entity as the client does, its head turned yaw degrees from its body; returns the last texture bound. */
    static ResourceLocation draw(Entity entity, float yaw) {
        // Clearing the bound texture first keeps a texture from an earlier draw from being
        // returned for this one.
        Minecraft.getMinecraft().getTextureManager().bindTexture(null);
        if (entity instanceof AbstractZawaLand) {
            AbstractZawaLand animal = (AbstractZawaLand) entity;
            // Each angle is set together with its previous value, so interpolation at partial tick
            // 1 gives exactly these angles: the body faces 0 and the head is turned yaw degrees
            // from it.
            animal.renderYawOffset = animal.prevRenderYawOffset = 0;
            animal.rotationYawHead = animal.prevRotationYawHead = yaw;
            animal.rotationPitch = animal.prevRotationPitch = 0;
        }
        // Drawn at 0, 64, 0 with entity yaw 0 and partial tick 1.
        Minecraft.getMinecraft().getRenderManager().renderEntity(entity, 0, 64, 0, 0, 1, false);
        return Minecraft.getMinecraft().getTextureManager().getBoundTexture();
    }

    /**
     * Sets the looks a renderer picks textures from; growing age -24000 makes a child and 0 an
     * adult. Returns the same animal so calls can be nested inside draw.
     */
    static <T extends AbstractZawaLand> T look(T animal, Gender gender, int variant, boolean child) {
        ModuleManager.GENDER.setGender(animal, gender);
        ModuleManager.VARIANT.setVariant(animal, variant);
        animal.setGrowingAge(child ? -24000 : 0);
        return animal;
    }

    /**
     * Keeps the text after the last slash, so textures/entity/cockatoo/cockatoo_blink_1.png gives
     * cockatoo_blink_1.png. A path with no slash comes back whole, because lastIndexOf gives -1
     * and the substring starts at 0.
     */
    static String path(ResourceLocation texture) {
        return texture.getResourcePath().substring(texture.getResourcePath().lastIndexOf('/') + 1);
    }

    @Test
    void lionIsDrawnByItsVariantGenderNameAndAgeWithItsAnimatorAndBlink() throws Exception {
        World world = Start.world().world;
        EntityAfricanLion lion = Start.spawn(world, new EntityAfricanLion(world), 3, 3);
        // Variant 2 of a male draws coat 3, and the 30 degree head turn puts the neck at 0.5236
        // radians.
        assertEquals("african_lion_3.png", path(draw(look(lion, Gender.MALE, 2, false), 30)));
        assertEquals(0.5236F, RenderConstants.AFRICAN_LION.getPartByName("Neck").rotateAngleY, 1e-3F);
        assertEquals("african_lion_female3.png", path(draw(look(lion, Gender.FEMALE, 2, false), 30)));
        // Each frame starts from the saved pose, so the head turn does not pile up.
        assertEquals(0.5236F, RenderConstants.AFRICAN_LION.getPartByName("Neck").rotateAngleY, 1e-3F);

        // The child is drawn with its own model, whose neck takes the -20 degree turn as -0.3491
        // radians.
        assertEquals("african_lion_baby3.png", path(draw(look(lion, Gender.FEMALE, 2, true), -20)));
        assertEquals(-0.3491F, RenderConstants.AFRICAN_LION_BABY.getPartByName("neck").rotateAngleY, 1e-3F);
        // The adult model is back for the next adult.
        draw(look(lion, Gender.MALE, 0, false), -20);
        assertEquals(-0.3491F, RenderConstants.AFRICAN_LION.getPartByName("Neck").rotateAngleY, 1e-3F);

        lion.setCustomNameTag("Simba");
        assertEquals("simba_adult.png", path(draw(lion, 0)));
        // Clearing the name with an empty string returns the lion to its normal coats for the
        // blink checks below.
        lion.setCustomNameTag("");

        // Waits up to 200 ticks for a blink, then draws while the eyes are shut.
        assertTrue(Start.tickUntil(world, 200, lion::areEyesClosed));
        look(lion, Gender.MALE, 5, false);
        assertEquals("african_lion_blink_5_6.png", path(draw(lion, 0)));
        // Variant n wears coat n + 1, and its blink is the one named for that coat.
        assertEquals("african_lion_blink_2_4.png", path(draw(look(lion, Gender.MALE, 1, false), 0)));
        assertEquals("african_lion_baby_blink_5_6.png", path(draw(look(lion, Gender.MALE, 4, true), 0)));
        look(lion, Gender.MALE, 5, false);
        // Three world ticks later the eyes are open again and the plain coat 6 is drawn.
        world.tick();
        world.tick();
        world.tick();
        assertEquals("african_lion_6.png", path(draw(lion, 0)));
    }

    /** Every registered entity that has a renderer is drawn with a texture, in each variant, gender and age. */
    @Test
    void everyRenderedEntityHasATextureForEachLook() throws Exception {
        World world = Start.world().world;
        RenderManager manager = Minecraft.getMinecraft().getRenderManager();
        // Each registry entry is created and spawned, and entries without a renderer are skipped.
        // Mod animals are drawn in every variant their pack lists, both genders and both ages.
        // Other entities are drawn as spawned and, when ageable, again as a child. Each failure
        // message names the entry and the look.
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> entry : EntityList.getEntries().entrySet()) {
            Entity entity = Start.spawn(world, EntityList.createEntityByIDFromName(entry.getKey(), world), 5, 5);
            if (manager.getEntityRenderObject(entity) == null)
                continue;
            if (entity instanceof AbstractZawaLand) {
                AbstractZawaLand animal = (AbstractZawaLand) entity;
                for (int v = 0; v < animal.getPack().getVariants(); v++)
                    for (Gender gender : new Gender[]{Gender.MALE, Gender.FEMALE})
                        for (boolean child : new boolean[]{false, true})
                            assertNotNull(draw(look(animal, gender, v, child), 0), entry.getKey() + " " + v + " " + gender + " " + child);
            } else {
                assertNotNull(draw(entity, 0), entry.getKey().toString());
                if (entity instanceof EntityAgeable) {
                    ((EntityAgeable) entity).setGrowingAge(-24000);
                    assertNotNull(draw(entity, 0), entry.getKey() + " child");
                }
            }
        }
    }

    @Test
    void gorillaNamedWinstonWearsItsOwnTexture() throws Exception {
        World world = Start.world().world;
        EntityLowlandGorilla gorilla = look(Start.spawn(world, new EntityLowlandGorilla(world), 3, 3), Gender.MALE, 1, false);
        // A male of variant 1 draws male_2, and naming it Winston switches it to winston.png.
        assertEquals("western_Lowland_gorilla_male_2.png", path(draw(gorilla, 0)));
        gorilla.setCustomNameTag("Winston");
        assertEquals("winston.png", path(draw(gorilla, 0)));
    }

    /** An adult cockatoo blinks with the blink named for its coat; cockatoo_3 has none of its own. */
    @Test
    void cockatooBlinkFollowsItsCoat() throws Exception {
        World world = Start.world().world;
        EntityCockatoo bird = Start.spawn(world, new EntityCockatoo(world), 3, 3);
        RenderCockatoo render = (RenderCockatoo) Minecraft.getMinecraft().getRenderManager().<EntityCockatoo>getEntityRenderObject(bird);
        String[] blinks = {"1", "2", "2", "4", "7", "9"};
        // Variants 0 to 5 are each checked against their blink name, with variant 2 sharing blink
        // 2. String.valueOf makes a null blink texture fail as the text null instead of throwing.
        for (int v = 0; v < blinks.length; v++)
            assertEquals("zawa:textures/entity/cockatoo/cockatoo_blink_" + blinks[v] + ".png", String.valueOf(render.getBlinkTexture(look(bird, Gender.MALE, v, false))));
    }

    @Test
    void carriedBabyLionKeepsItsPoseThroughAFrame() {
        ModelAfricanLionBabyCarried model = new ModelAfricanLionBabyCarried();
        // Scale 0.0625 is one sixteenth per model unit, and the call runs with no entity. The body
        // must end at rotationPointY 11.6, turned -1.5708 radians, a quarter turn, about Y.
        model.setRotationAngles(0, 0, 0, 0, 0, 0.0625F, null);
        assertEquals(11.6F, model.body.rotationPointY, 1e-3F);
        assertEquals(-1.5708F, model.body.rotateAngleY, 1e-3F);
    }
}
