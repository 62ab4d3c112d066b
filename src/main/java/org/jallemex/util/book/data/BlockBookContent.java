/*
 * Shows a ZAWABlockFlower in the data book. onInitGUI caches the block and its ItemStack in static
 * fields and looks up a BookInfo in ZAWAMain.BOOK_INFO by the registry name string. renderObject
 * draws the stack at five times its size. drawScreen prints the display name and, when info was
 * found, the wrapped page text. onGUIClose resets all three fields.
 */
package org.jallemex.util.book.data;

import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.jallemex.ZAWAMain;
import org.jallemex.gui.GuiDataBook;
import org.jallemex.init.blocks.ZAWABlockFlower;
import org.jallemex.util.BookLoader;

public class BlockBookContent<T extends IForgeRegistryEntry<T>> extends BookContent<T>{

	private static Block block;
	private static ItemStack stack;
	private BookLoader.BookInfo info;

	@Override
	public void onInitGUI(GuiDataBook book, int offLeft, int offTop) {
		super.onInitGUI(book, offLeft, offTop);
		// Any other viewed object leaves block, stack and info as they were.
		if(!(GuiDataBook.viewedObject instanceof ZAWABlockFlower)) return;
		block = (ZAWABlockFlower) GuiDataBook.viewedObject;
		stack = new ItemStack(block);
		// info is only assigned on a hit, so a missing key keeps its prior value (null after a
		// close) and drawScreen then skips the text.
		if(ZAWAMain.BOOK_INFO.containsKey(block.getRegistryName().toString())) {
			this.info = ZAWAMain.BOOK_INFO.get(block.getRegistryName().toString());
		}
	}
	
	@Override
	public void renderObject(GuiDataBook book, int offLeft, int offTop,float mousePosX, float mousePosY, float width, float height, float imageWidth, float imageHeight) {
		super.renderObject(book, offLeft, offTop, mousePosX, mousePosY, width, height, imageWidth, imageHeight);
		GlStateManager.pushMatrix();
		GlStateManager.scale(5, 5, 1);
		// Coordinates are scaled too, so x is divided by 5 first: offLeft 100 gives 20+8 = 28,
		// drawn at screen x 140. y is a fixed 10 (screen 50) and ignores offTop.
		book.getItemRenderer().renderItemAndEffectIntoGUI(stack, (int)(offLeft / 5.0F) + 8, 10);
		GlStateManager.popMatrix();
	}
	
	@Override
	public void drawScreen(GuiDataBook book, FontRenderer fontRenderer, int offLeft, int offTop, int parMouseX, int parMouseY, float partial) {
		super.drawScreen(book, fontRenderer, offLeft, offTop, parMouseX, parMouseY, partial);
		// This centres the name on offLeft+80 at offTop+130.
		fontRenderer.drawString(stack.getDisplayName(), 80 + offLeft - fontRenderer.getStringWidth(stack.getDisplayName()) / 2, offTop + 130, 0);
		if(info == null) return;
		int y = 0;
		// Text is wrapped to 150 pixels, and each line is drawn 10 pixels below the previous one,
		// starting at offTop+20.
		for(String line : fontRenderer.listFormattedStringToWidth(info.page.trim(), 150)) {
			String before = "";
			for(String word : line.split(" ")) {
				// Each word's x is the measured width of the earlier words plus their trailing
				// spaces, e.g. the third word sits at offLeft+165 + width("w1 w2 ").
				fontRenderer.drawString(word, offLeft + 165 + fontRenderer.getStringWidth(before), offTop + 20 + y, 0x2B2B2B);
				before += word + " ";
			}
			y += 10;
		}
	}
	
	@Override
	public void onGUIClose(GuiDataBook book) {
		super.onGUIClose(book);
		block = null;
		info = null;
		// stack becomes ItemStack.EMPTY rather than null.
		stack = ItemStack.EMPTY;
	}

	@Override
	public int getTotalPages() {
		return 0;
	}

}
