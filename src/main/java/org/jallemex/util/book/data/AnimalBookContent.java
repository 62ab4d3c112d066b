/*
 * Shows the viewed animal in the data book. onInitGUI caches the entity from
 * GuiDataBook.viewedObject in a static field. renderObject draws that entity turned toward the
 * mouse, and on page 0 drawScreen prints its name and health. onGUIClose clears the field, so
 * onInitGUI must run before any rendering.
 */
package org.jallemex.util.book.data;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.jallemex.gui.GuiDataBook;

@SuppressWarnings({"rawtypes","unchecked"})
public class AnimalBookContent<T extends EntityAnimal & IForgeRegistryEntry<T>> extends BookContent<T>{

	// Static, so one value is shared by every instance; it is set only by onInitGUI and nulled by
	// onGUIClose.
	private static EntityAnimal animal;
	
	@Override
	public void renderObject(GuiDataBook book, int offLeft, int offTop,float mousePosX, float mousePosY, float width, float height, float imageWidth, float imageHeight) {
		super.renderObject(book, offLeft, offTop, mousePosX, mousePosY, width, height, imageWidth, imageHeight);
		
		// This centres the image area, e.g. width 256 and imageWidth 200 give startX 28; startY
		// also centres but then shifts down 30.
		int startX = (int) ((width - imageWidth) / 2.0F);
		int startY = (int) ((height - imageHeight) / 2.0F + 30.0F);
		
		GlStateManager.color(1, 1, 1);
		// The entity is anchored at offLeft+80, offTop+100 at scale 40. Its look direction comes
		// from the mouse's offset to the point (startX+51, startY+65); with startX 28 the X term
		// is 79 minus mouse X.
		ZooBookContent.drawEntityOnScreen(offLeft + 80, offTop + 100, 40, startX + 51 - mousePosX, startY + 75 - 10 - mousePosY, animal);
	}
	
	@Override
	public void onInitGUI(GuiDataBook book, int offLeft, int offTop) {
		super.onInitGUI(book, offLeft, offTop);
		// For a non-animal object, this returns without touching the field, so the old value (null
		// after a close) remains.
		if(!(GuiDataBook.viewedObject instanceof EntityAnimal)) return;
		animal = (EntityAnimal) GuiDataBook.viewedObject;
	}

	@Override
	public int getTotalPages() {
		// This overrides the base default of 1.
		return 0;
	}
	
	@Override
	public void drawScreen(GuiDataBook book, FontRenderer fontRenderer, int offLeft, int offTop, int parMouseX, int parMouseY, float partial) {
		super.drawScreen(book, fontRenderer, offLeft, offTop, parMouseX, parMouseY, partial);
		if(book.getPage() == 0){
			GlStateManager.pushMatrix();
			// This dereferences the cached animal, so it needs onInitGUI to have set the field.
			String name = animal.getName();
			// The name is centred on offLeft+80, the same column the entity is drawn on.
			fontRenderer.drawString(name, offLeft + 80 - fontRenderer.getStringWidth(name) / 2, offTop + 130, GuiDataBook.SECONDARY_TEXT_COLOR);
			fontRenderer.drawString("Health: ", offLeft + 170, offTop + 20, 0);
			fontRenderer.drawString(animal.getHealth() + "/" + animal.getMaxHealth(), offLeft + 210, offTop + 20, GuiDataBook.SECONDARY_TEXT_COLOR);
			GlStateManager.popMatrix();
		}
	}
	
	@Override
	public void onGUIClose(GuiDataBook book) {
		super.onGUIClose(book);
		animal = null;
	}
}
