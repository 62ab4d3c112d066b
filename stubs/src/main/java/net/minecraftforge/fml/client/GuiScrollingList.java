// Stand-in for Forge's GuiScrollingList: a list of rows inside a screen. drawScreen draws its
// background and the rows in view; scrolling and clicks come from the mouse device in the host,
// and there is none here.
package net.minecraftforge.fml.client;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

public abstract class GuiScrollingList {
    private final Minecraft client;
    protected final int listWidth;
    protected final int listHeight;
    protected final int screenWidth;
    protected final int screenHeight;
    protected final int top;
    protected final int bottom;
    protected final int right;
    protected final int left;
    protected final int slotHeight;
    private float scrollDistance;

    public GuiScrollingList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight, int screenWidth, int screenHeight) {
        this.client = client;
        this.listWidth = width;
        this.listHeight = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = entryHeight;
        this.left = left;
        this.right = width + left;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    protected abstract int getSize();

    protected abstract void elementClicked(int index, boolean doubleClick);

    protected abstract boolean isSelected(int index);

    protected abstract void drawBackground();

    protected abstract void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess);

    public void handleMouseInput(int mouseX, int mouseY) throws IOException {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawBackground();
        int baseY = top + 4 - (int) scrollDistance;
        for (int index = 0; index < getSize(); index++) {
            int slotTop = baseY + index * slotHeight;
            int slotBuffer = slotHeight - 4;
            // isSelected is never called, so no row is highlighted, unlike Forge, which outlines
            // selected rows; no scrollbar is drawn either.
            if (slotTop <= bottom && slotTop + slotBuffer >= top) {
                drawSlot(index, right - 6, slotTop, slotBuffer, Tessellator.getInstance());
            }
        }
    }
}
