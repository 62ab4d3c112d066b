/*
 * Base for data book content pages. Each hook (init, draw, debug render, mouse input, buttons,
 * update, page change, close) is an empty method that subclasses override as needed. Two drawing
 * helpers are provided: renderSection draws a segmented stat bar with end icons and a hover
 * readout, and renderIcon draws a whole texture at a given size. getTotalPages defaults to 1. The
 * client instance is held statically in mc.
 */
package org.jallemex.util.book.data;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.jallemex.gui.GuiDataBook;

public abstract class BookContent<T extends IForgeRegistryEntry<T>> {
	/**
	 * This is captured once, when the class loads.
	 */
	public static final Minecraft mc = Minecraft.getMinecraft();

	private static final ResourceLocation DATA_BOOK_BAR = new ResourceLocation("zawa:textures/gui/data_book_bar.png");
	private static final ResourceLocation SEGMENT = new ResourceLocation("zawa:textures/gui/segment.png");
	
	public String name;
	public void renderObject(GuiDataBook book, int offLeft, int offTop, float mousePosX, float mousePosY, float width, float height, float imageWidth, float imageHeight) {}
	public void drawScreen(GuiDataBook book, FontRenderer fontRenderer, int offLeft, int offTop, int parMouseX, int parMouseY, float partial) {}
	public void debugRender(GuiDataBook book, FontRenderer fontRenderer, int parMouseX, int parMouseY, float partial) {}
	
	/**
	 * Renders a stat bar between its min and max icons, showing the value on hover.
	 */
	public void renderSection(GuiDataBook book, FontRenderer fontRenderer, ResourceLocation minIcon, ResourceLocation maxIcon, int color, int x, int y, int maxValue, int currentValue) {
		// The bar is 102×8 pixels. The 16-pixel icons sit just left of it (x-16) and just right of
		// it (x+104), raised 5 pixels to line up with the bar.
		renderIcon(DATA_BOOK_BAR, x, y, 102, 8);
		this.renderIcon(minIcon, x - 16, y - 5, 16, 16);
		this.renderIcon(maxIcon, x + 104, y - 5, 16, 16);
		GlStateManager.pushMatrix();
		// This unpacks 0xRRGGBB into the tint, e.g. 0xFF8000 gives 1.0, about 0.5, and 0.0. Bits
		// above 24 are ignored.
		GlStateManager.color((color >>> 16 & 255) / 255.0F, (color >>> 8 & 255) / 255.0F, (color & 255) / 255.0F);
		
		// Zero or negative values draw no segments.
		if(currentValue >= 1) {
			mc.getTextureManager().bindTexture(SEGMENT);
			// Segments are 5 pixels wide, starting at x+1, and capped at maxValue; value 3 fills
			// x+1, x+6 and x+11. Twenty segments fill 100 pixels, fitting inside the 102-pixel
			// bar.
			for(int i = 0; i < Math.min(currentValue, maxValue); i++) {
				Gui.drawModalRectWithCustomSizedTexture(x + 1 + 5 * i, y + 1, 0.0F, 0.0F, 5, 6, 5, 6);
			}
		}
		
		GlStateManager.popMatrix();
		GlStateManager.pushMatrix();
		
		GlStateManager.color(1, 1, 1);
		// The hover test uses the book's stored mouse position with inclusive bounds over the bar.
		// The text shows the raw currentValue, even when it is above maxValue.
		if(book.mousePosX >= x && book.mousePosX <= x + 102 && book.mousePosY >= y && book.mousePosY <= y + 8) {
			book.drawHoveringText(currentValue + "/" + maxValue, (int)book.mousePosX - 5, (int)book.mousePosY - 1);
		}
		
		// Lighting is turned off after the hover text is drawn.
		RenderHelper.disableStandardItemLighting();
		GlStateManager.disableLighting();
		GlStateManager.popMatrix();
	}
	
	public static void renderIcon(ResourceLocation resourceLocation, int x, int y, int width, int height) {
		GlStateManager.pushMatrix();
		GlStateManager.color(1, 1, 1);
        mc.getTextureManager().bindTexture(resourceLocation);
        // The texture size equals the draw size, so the full image maps one-to-one from u,v 0.
        Gui.drawModalRectWithCustomSizedTexture(x, y, 0.0F, 0.0F, width, height, width, height);
		GlStateManager.popMatrix();
	}
	public void onInitGUI(GuiDataBook book, int offLeft, int offTop) {}
	public void handleMouseInput(GuiDataBook book) throws IOException {}
	public void onGUIClose(GuiDataBook book) {}
	public void actionPerformed(GuiDataBook book, GuiButton button) {}
	public void updateScreen(GuiDataBook book) {}
	public void onPageChange(GuiDataBook book) {}
	
	public int getTotalPages() {
		// Both subclasses here override this to return 0.
		return 1;
	}
}
