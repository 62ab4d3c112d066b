package org.jallemex.util.book.data;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.base.ZAWABaseFlying;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.gui.GuiDataBook;
import org.jallemex.network.ZAWAPacketHandler;
import org.jallemex.network.packets.MessageDisableAging;
import org.jallemex.network.packets.MessageDisableFlying;
import org.jallemex.network.packets.MessageReleaseAnimal;
import org.jallemex.util.DataItem;
import org.jallemex.util.StringedItem;

/**
 * The data book page of one of the mod's animals: the animal page plus its sex, variant, trait,
 * needs, keeper and notes. Its owner also gets the release, aging and flying controls.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class ZooBookContent<T extends AbstractZawaLand & IForgeRegistryEntry<T>> extends AnimalBookContent<T> {

	public static final int RELEASE = 2, AGING = 3, FLYING = 4;

	private static final ResourceLocation HUNGER_MIN = new ResourceLocation("zawa:textures/gui/icon/hunger_min.png"),
			HUNGER_MAX = new ResourceLocation("zawa:textures/gui/icon/hunger_max.png"),
			THIRST_MIN = new ResourceLocation("zawa:textures/gui/icon/thirst_min.png"),
			THIRST_MAX = new ResourceLocation("zawa:textures/gui/icon/thirst_max.png"),
			ENRICHMENT_MIN = new ResourceLocation("zawa:textures/gui/icon/enrichment_min.png"),
			ENRICHMENT_MAX = new ResourceLocation("zawa:textures/gui/icon/enrichment_max.png"),
			AGING_ICON = new ResourceLocation("zawa:textures/gui/icon/aging.png"),
			FLYING_ICON = new ResourceLocation("zawa:textures/gui/icon/flying.png");

	/** Segments in a need bar: renderSection fits 20 in its 102-wide bar. */
	private static final int SEGMENTS = 20;

	private AbstractZawaLand zooAnimal;

	@Override
	public void onInitGUI(GuiDataBook book, int offLeft, int offTop) {
		super.onInitGUI(book, offLeft, offTop);
		if(!(GuiDataBook.viewedObject instanceof AbstractZawaLand)) return;
		zooAnimal = (AbstractZawaLand) GuiDataBook.viewedObject;
		// Controls for the owner only.
		if(!zooAnimal.isTamed() || !zooAnimal.isOwner(mc.player)) return;
		// initGui's offsets lie 40 left of and 80 above those drawScreen gets; these sit under the
		// animal's name on the left page.
		int left = offLeft + 40;
		int top = offTop + 80;
		book.getButtonList().add(new GuiDataBook.GenericButton(RELEASE, left + 40, top + 145, 80, 20, I18n.format("zawa.gui.release")));
		if(zooAnimal.isChild()) {
			book.getButtonList().add(new GuiDataBook.IconButton(zooAnimal, AGING, left + 20, top + 170, 16, 16,
					a -> I18n.format(a.getEntityData().getBoolean("NoAge") ? "zawa.gui.aging_off" : "zawa.gui.aging_on"), book, AGING_ICON));
		}
		if(zooAnimal instanceof ZAWABaseFlying) {
			book.getButtonList().add(new GuiDataBook.IconButton(zooAnimal, FLYING, left + 44, top + 170, 16, 16,
					a -> I18n.format(a.getEntityData().getBoolean("NoFly") ? "zawa.gui.flying_off" : "zawa.gui.flying_on"), book, FLYING_ICON));
		}
	}

	@Override
	public void actionPerformed(GuiDataBook book, GuiButton button) {
		super.actionPerformed(book, button);
		if(zooAnimal == null) return;
		if(button.id == RELEASE) {
			ZAWAPacketHandler.net.sendToServer(new MessageReleaseAnimal(zooAnimal));
			// The page no longer belongs to this player's animal.
			mc.player.closeScreen();
		} else if(button.id == AGING) {
			// The client copy keeps the flag too, so the button shows the new state.
			boolean noAge = !zooAnimal.getEntityData().getBoolean("NoAge");
			zooAnimal.getEntityData().setBoolean("NoAge", noAge);
			ZAWAPacketHandler.net.sendToServer(new MessageDisableAging(zooAnimal, noAge));
		} else if(button.id == FLYING) {
			boolean noFly = !zooAnimal.getEntityData().getBoolean("NoFly");
			zooAnimal.getEntityData().setBoolean("NoFly", noFly);
			ZAWAPacketHandler.net.sendToServer(new MessageDisableFlying(zooAnimal, noFly));
		}
	}

	@Override
	public void drawScreen(GuiDataBook book, FontRenderer fontRenderer, int offLeft, int offTop, int parMouseX, int parMouseY, float partial) {
		super.drawScreen(book, fontRenderer, offLeft, offTop, parMouseX, parMouseY, partial);
		if(zooAnimal == null || book.getPage() != 0) return;
		// The right page, under the health line of the animal page.
		int x = offLeft + 170;
		Gender gender = ModuleManager.GENDER.getGender(zooAnimal);
		String sexName = gender == Gender.MALE ? GuiDataBook.male : gender == Gender.FEMALE ? GuiDataBook.female : "-";
		drawLine(fontRenderer, GuiDataBook.sex, sexName, x, offTop + 32);
		drawLine(fontRenderer, GuiDataBook.variant, String.valueOf(ModuleManager.VARIANT.getVariant(zooAnimal)), x, offTop + 44);
		String traitName = zooAnimal.getTrait().name();
		drawLine(fontRenderer, GuiDataBook.trait, traitName.charAt(0) + traitName.substring(1).toLowerCase(), x, offTop + 56);

		renderSection(book, fontRenderer, HUNGER_MIN, HUNGER_MAX, 0xFF8000, x + 20, offTop + 75, SEGMENTS,
				segments(ModuleManager.HUNGER.getHunger(zooAnimal), ModuleManager.HUNGER.getMaxFood()));
		renderSection(book, fontRenderer, THIRST_MIN, THIRST_MAX, 0x3F76E4, x + 20, offTop + 92, SEGMENTS,
				segments(ModuleManager.THIRST.getThirst(zooAnimal), ModuleManager.THIRST.getMaxThirst()));
		renderSection(book, fontRenderer, ENRICHMENT_MIN, ENRICHMENT_MAX, 0x55FF55, x + 20, offTop + 109, SEGMENTS,
				segments(ModuleManager.ENRICHMENT.getEnrichment(zooAnimal), ModuleManager.ENRICHMENT.getMaxEnrichment()));

		drawLine(fontRenderer, GuiDataBook.tamedWith, zooAnimal.getTameItem().getDisplayName(), x, offTop + 126);
		drawLine(fontRenderer, GuiDataBook.bredWith, zooAnimal.getBreedItem().getDisplayName(), x, offTop + 138);
		if(zooAnimal.isTamed()) {
			drawLine(fontRenderer, GuiDataBook.zooKeeper, zooAnimal.getOwnerEntityName(), x, offTop + 150);
			drawLine(fontRenderer, GuiDataBook.tamedOn, ModuleManager.DATE.getTameDate(zooAnimal), x, offTop + 162);
		}
		// The animal's notes down the top of the left page: each item, its text beside it wrapped
		// to the page.
		DataItem notes = zooAnimal.getIconList();
		if(notes == null) return;
		int y = offTop + 10;
		for(StringedItem note : notes.items) {
			book.getItemRenderer().renderItemAndEffectIntoGUI(note.stack, offLeft + 5, y);
			for(String line : fontRenderer.listFormattedStringToWidth(note.text, 125)) {
				fontRenderer.drawString(line, offLeft + 25, y + 4, GuiDataBook.SECONDARY_TEXT_COLOR);
				y += 10;
			}
			y += 10;
		}
	}

	@Override
	public void onGUIClose(GuiDataBook book) {
		super.onGUIClose(book);
		zooAnimal = null;
	}

	/** A label in black and its value after it in the secondary colour. */
	private static void drawLine(FontRenderer fontRenderer, String label, String value, int x, int y) {
		String text = label + ": ";
		fontRenderer.drawString(text, x, y, 0);
		fontRenderer.drawString(value, x + fontRenderer.getStringWidth(text), y, GuiDataBook.SECONDARY_TEXT_COLOR);
	}

	/** A need as a share of its maximum, in bar segments, rounded. */
	private static int segments(float value, float max) {
		return max <= 0 ? 0 : Math.round(value / max * SEGMENTS);
	}

	/**
	 * Draws an entity at posX, posY, facing toward the mouse offsets given, as the inventory screen
	 * draws the player. The entity's rotations are restored afterwards.
	 */
	public static void drawEntityOnScreen(int posX, int posY, int scale, float mouseX, float mouseY, EntityLivingBase ent) {
		if(ent == null) return;
		GlStateManager.enableColorMaterial();
		GlStateManager.pushMatrix();
		GlStateManager.translate((float) posX, (float) posY, 50.0F);
		GlStateManager.scale((float) -scale, (float) scale, (float) scale);
		GlStateManager.rotate(180.0F, 0.0F, 0.0F, 1.0F);
		float yawOffset = ent.renderYawOffset;
		float yaw = ent.rotationYaw;
		float pitch = ent.rotationPitch;
		float prevYawHead = ent.prevRotationYawHead;
		float yawHead = ent.rotationYawHead;
		ent.renderYawOffset = (float) Math.atan(mouseX / 40.0F) * 20.0F;
		ent.rotationYaw = (float) Math.atan(mouseX / 40.0F) * 40.0F;
		ent.rotationPitch = -((float) Math.atan(mouseY / 40.0F)) * 20.0F;
		ent.rotationYawHead = ent.rotationYaw;
		ent.prevRotationYawHead = ent.rotationYaw;
		Minecraft.getMinecraft().getRenderManager().renderEntity(ent, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, false);
		ent.renderYawOffset = yawOffset;
		ent.rotationYaw = yaw;
		ent.rotationPitch = pitch;
		ent.prevRotationYawHead = prevYawHead;
		ent.rotationYawHead = yawHead;
		GlStateManager.popMatrix();
	}
}
