/*
 * Draws the botanist NPC on the shared TRADER model, driven by an NPC animator, with a 0.4 shadow.
 * The texture is chosen per entity from its variant number.
 */
package org.jallemex.client.render.entity.npc;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jallemex.client.model.animator.NPCAnimator;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.npc.EntityBotanist;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderBotanist extends RenderLivingZAWA<EntityBotanist>
{
    public static final ResourceLocation TEXTURE = new ResourceLocation("zawa:textures/entity/npc/botanist.png");
    public static final ResourceLocation SOGGY = new ResourceLocation("zawa:textures/entity/npc/soggy_botanist.png");

    public RenderBotanist(RenderManager renderManager)
    {
        // setAnimator is called on the static TRADER model, and its return value is passed on as
        // the model. The animator factory therefore goes with the shared TRADER instance, not with
        // this renderer alone.
        super(renderManager, RenderConstants.TRADER.setAnimator(NPCAnimator::new), 0.4F);
    }

    @Override
    protected ResourceLocation getEntityTexture(EntityBotanist entity)
    {
        // Only variant 1 gets SOGGY; every other value, including 0, gets TEXTURE.
        return entity.getVariant() == 1 ? SOGGY : TEXTURE;
    }
}
