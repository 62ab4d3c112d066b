// Stand-in for Minecraft's GuiScreen: a screen with its buttons. Opening it sets its size and
// calls initGui; drawScreen draws the buttons; a left click on a button calls actionPerformed.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

public abstract class GuiScreen extends Gui {
    public Minecraft mc;
    protected RenderItem itemRender;
    public int width;
    public int height;
    protected List<GuiButton> buttonList = new ArrayList<>();
    protected FontRenderer fontRenderer;

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : buttonList) button.drawButton(mc, mouseX, mouseY, partialTicks);
    }

    /** Escape (key code 1) closes the screen. */
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) mc.displayGuiScreen(null);
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<>(buttonList)) {
            if (button.mousePressed(mc, mouseX, mouseY)) {
                actionPerformed(button);
            }
        }
    }

    protected void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    protected void actionPerformed(GuiButton button) throws IOException {
    }

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.itemRender = mc.getRenderItem();
        this.fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        this.buttonList.clear();
        initGui();
    }

    public void initGui() {
    }

    /** Mouse events come from the device in the host; there is none here. */
    public void handleMouseInput() throws IOException {
    }

    public void updateScreen() {
    }

    public void onGuiClosed() {
    }

    public boolean doesGuiPauseGame() {
        return true;
    }

    /** A tooltip: its text goes through the font renderer. */
    public void drawHoveringText(String text, int x, int y) {
        fontRenderer.drawString(text, x + 12, y - 12, -1);
    }
}
