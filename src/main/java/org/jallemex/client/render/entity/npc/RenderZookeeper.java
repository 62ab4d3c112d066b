/*
 * Draws the zookeeper NPC on the shared ZOOKEEPER model with an NPC animator and a 0.4 shadow. The
 * texture is picked from the entity's displayed name, so renaming a keeper changes how it looks.
 */
package org.jallemex.client.render.entity.npc;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jallemex.client.model.animator.NPCAnimator;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.entity.npc.EntityZooKeeper;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class RenderZookeeper extends RenderLivingZAWA<EntityZooKeeper>
{
	public static final ResourceLocation                  TEXTURE = new ResourceLocation("zawa:textures/entity/npc/zookeeper.png");
	public static final ResourceLocation                  ARTOTYX = new ResourceLocation("zawa", "textures/entity/npc/tamarind.png");

	
	public RenderZookeeper(RenderManager renderManager)
	{
		super(renderManager, RenderConstants.ZOOKEEPER, 0.4F);
		// Sets the animator after super has received the same static ZOOKEEPER instance, so the
		// animator is in place before any frame is drawn.
		RenderConstants.ZOOKEEPER.setAnimator(NPCAnimator::new);
	}
	@Override
	protected ResourceLocation getEntityTexture(EntityZooKeeper entity)
	{
		// Formatting codes are stripped first, so a colored or styled name still matches the plain
		// text compared below.
		String name = TextFormatting.getTextWithoutFormattingCodes(entity.getName());
		// The comparison is exact and case-sensitive: "Tamarind" matches but "tamarind" does not.
		// A null result also gets ARTOTYX.
		if(name == null || name.equals("Tamarind")) return ARTOTYX;
		return TEXTURE;
	}
}
