// Stand-in for Minecraft's Gui: rectangle and texture drawing helpers. Nothing is drawn here.
package net.minecraft.client.gui;

public class Gui {
    public static void drawRect(int left, int top, int right, int bottom, int color) {
    }

    public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public static void drawModalRectWithCustomSizedTexture(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }
}
