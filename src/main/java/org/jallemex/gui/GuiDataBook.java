/*
 * Client screen for a paged data book whose content comes from the static viewedContent, which
 * must be set before the screen opens and is cleared on close. Each stage is handed to that
 * content. initGui lets it add buttons and then reads its page count. drawScreen draws the
 * background and lets it draw each page, with the viewed object and a debug panel on page 0.
 * actionPerformed passes it each click before the next and back buttons move the page. IconButton
 * and PageButton draw themselves from their own textures.
 */
package org.jallemex.gui;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.util.book.data.BookContent;

public class GuiDataBook extends GuiScreen {
    private static final Minecraft mc = Minecraft.getMinecraft();
    /**
     * Size of the book picture: drawScreen centres on ImageWidth and draws ImageHeight rows of the
     * background.
     */
    private static final int ImageHeight = 201, ImageWidth = 318;
    private static final ResourceLocation GUITextures = new ResourceLocation("zawa:textures/gui/data.png"),
            FRAME = new ResourceLocation("zawa:textures/gui/icon/frame.png");
    /**
     * Static, so every instance shares it; onGuiClosed resets both to null.
     */
    public static Object viewedObject = null;
    public static BookContent<?> viewedContent = null;
    /**
     * Label strings are translated once, when the class is first loaded.
     */
    public static String zooKeeper = I18n.format("zawa.gui.zookeeper");
    public static String tamedOn = I18n.format("zawa.gui.tamed_on");
    public static String male = I18n.format("zawa.gui.male");
    public static String female = I18n.format("zawa.gui.female");
    public static String sex = I18n.format("zawa.gui.sex");
    public static String variant = I18n.format("zawa.gui.variant");
    public static String trait = I18n.format("zawa.gui.trait");
    public static String tamedWith = I18n.format("zawa.gui.tamed_with");
    public static String bredWith = I18n.format("zawa.gui.bred_with");
    public static String diet = I18n.format("zawa.gui.diet");
    public static String enrichment = I18n.format("zawa.gui.enrichment");
    public static String scientific = I18n.format("zawa.gui.science");
    public static String conservation = I18n.format("zawa.gui.conservation");
    public static String regionStr = I18n.format("zawa.gui.region");
    String pageStr = I18n.format("zawa.gui.page");
    public float mousePosX, mousePosY;
    /**
     * Zero-based page index, kept between 0 and totalPages by actionPerformed.
     */
    private int page = 0;
    /**
     * Holds the last page index rather than a count. The next button stops at page == totalPages
     * and the label shows totalPages + 1 pages; 0 means one page with no paging buttons or label.
     */
    private int totalPages = 1;
    private GuiDataBook.PageButton buttonNext;
    private GuiDataBook.PageButton buttonBack;
    /**
     * Read once when the screen object is built, so toggling the debug overlay later doesn't
     * affect an open book.
     */
    public boolean hasDebug = mc.gameSettings.showDebugInfo;

    public static final int SECONDARY_TEXT_COLOR = 0x787777;

    @Override
    public void initGui() {
        // Button offsets sit 40 pixels further left than the background in drawScreen. A width of
        // 478 gives offLeft 40, putting next at x 359 and back at x 97, both at y 179.
        int offLeft = (this.width - ImageWidth) / 2 - 40;
        int offTop = -75;
        this.buttonList.clear();
        // The content is initialised after buttonList is cleared and before its page count is
        // read, so it can add its own buttons and set up its pages.
        viewedContent.onInitGUI(this, offLeft, offTop);
        this.totalPages = viewedContent.getTotalPages();
        // With no extra pages the paging buttons are never created and stay null.
        if (this.totalPages > 0) {
            this.buttonList.add(this.buttonNext = new GuiDataBook.PageButton(0, offLeft + 339 - 20, 254 + offTop, true));
            this.buttonList.add(this.buttonBack = new GuiDataBook.PageButton(1, offLeft - 100 + 157, 254 + offTop, false));
        }
    }

    @Override
    public void updateScreen() {
        viewedContent.updateScreen(this);
    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        if (viewedContent != null) viewedContent.handleMouseInput(this);
    }

    public int getPage() {
        return page;
    }

    @Override
    public void drawScreen(int parMouseX, int parMouseY, float partial) {
        GlStateManager.pushMatrix();
        mousePosX = parMouseX;
        mousePosY = parMouseY;
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.enableColorMaterial();
        // The background is centred on ImageWidth but drawn 10 pixels further left and 338 wide,
        // taking the top ImageHeight rows of a 338 by 259 texture.
        int offLeft = (int) ((this.width - ImageWidth) / 2.0F);
        int offTop = 5;
        mc.getTextureManager().bindTexture(GUITextures);
        this.drawModalRectWithCustomSizedTexture(offLeft - 10, offTop, 0.0F, 0.0F, 338, ImageHeight, 338.0F, 259.0F);
        viewedContent.drawScreen(this, fontRenderer, offLeft, offTop, parMouseX, parMouseY, partial);
        if (this.page == 0) {
            // On the first page the viewed object is drawn 40 units toward the viewer so it lies
            // over the page content.
            GlStateManager.translate(0, 0, 40);
            viewedContent.renderObject(this, offLeft, offTop, mousePosX, mousePosY, this.width, this.height, ImageWidth, ImageHeight);
            GlStateManager.translate(0, 0, 0);
            if (hasDebug) {
                int fontHeight = fontRenderer.FONT_HEIGHT;
                // The debug panel starts 18 text lines down, 2 + 9 * 18 = 164 with a 9-pixel font.
                // It fills from x 1 to 122 and down to 5 pixels above the screen bottom.
                int lineTop = 2 + fontHeight * 18;
                drawRect(1, lineTop - 1, 122, this.height - 5, -1873784752);
                viewedContent.debugRender(this, fontRenderer, parMouseX, parMouseY, partial);
            }
        }
        GlStateManager.popMatrix();
        //Reset the render state before drawing the buttons
        GlStateManager.pushMatrix();
        GlStateManager.disableRescaleNormal();
        RenderHelper.disableStandardItemLighting();
        GlStateManager.disableLighting();
        GlStateManager.disableDepth();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.enableColorMaterial();
        // Buttons draw with lighting, depth and normal rescaling off; those are switched back on
        // afterwards.
        super.drawScreen(parMouseX, parMouseY, partial);
        GlStateManager.enableLighting();
        GlStateManager.enableDepth();
        RenderHelper.enableStandardItemLighting();
        GlStateManager.enableRescaleNormal();
        GlStateManager.popMatrix();
        // With totalPages 2 on the first page this reads Page: 1/3.
        if (totalPages != 0)
            this.fontRenderer.drawString(this.pageStr + ": " + (this.page + 1) + "/" + (totalPages + 1), offLeft + 210, offTop + 175, 0);
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        // Key code 1 is Escape; it or the inventory key closes the book.
        if (keyCode == 1 || keyCode == mc.gameSettings.keyBindInventory.getKeyCode()) Minecraft.getMinecraft().player.closeScreen();
    }

    @Override
    protected void mouseClickMove(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick) {
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        // The content sees every click first, paging buttons included; onPageChange runs only when
        // the page index actually changes.
        viewedContent.actionPerformed(this, button);
        if (button == this.buttonNext) {
            if (this.page < totalPages) {
                ++this.page;
                viewedContent.onPageChange(this);
            }
        } else if (button == this.buttonBack) {
            if (this.page > 0) {
                --this.page;
                viewedContent.onPageChange(this);
            }
        }
    }

    /**
     * Exposes the protected item renderer, and below it the button list, so content objects can
     * render items and add buttons.
     */
    public RenderItem getItemRenderer() {
        return itemRender;
    }

    @Override
    public void onGuiClosed() {
        // The content is notified before both static references are cleared; after this they stay
        // null until set again.
        viewedContent.onGUIClose(this);
        viewedObject = null;
        viewedContent = null;
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public static class GenericButton extends GuiButton {
        public GenericButton(int id, int x, int y, int width, int height, String text) {
            super(id, x, y, width, height, text);
        }
    }

    @SideOnly(Side.CLIENT)
    public static class IconButton extends GuiButton {
        private final ResourceLocation texture;
        private final GuiScreen gui;
        /**
         * When set, the tooltip is computed from animal at hover time instead of using the fixed
         * text.
         */
        private Function<AbstractZawaLand, String> function;
        private final AbstractZawaLand animal;

        public IconButton(AbstractZawaLand animal, int id, int x, int y, int width, int height, String text, GuiScreen gui, ResourceLocation texture) {
            super(id, x, y, width, height, text);
            this.texture = texture;
            this.gui = gui;
            this.animal = animal;
        }

        public IconButton(AbstractZawaLand animal, int id, int x, int y, int width, int height, Function<AbstractZawaLand, String> text, GuiScreen gui, ResourceLocation texture) {
            this(animal, id, x, y, width, height, "", gui, texture);
            this.function = text;
        }

        @Override
        public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
            GlStateManager.pushMatrix();
            if (this.visible) {
                // Hover is tested against the button's own rectangle, not the larger frame around
                // it.
                boolean hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
                GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
                mc.getTextureManager().bindTexture(FRAME);
                // The 20 by 20 frame is drawn 2 pixels up and left so it surrounds the 16 by 16
                // icon at x, y.
                Gui.drawModalRectWithCustomSizedTexture(x - 2, y - 2, 0, 0, 20, 20, 20, 20);
                if (hovered) {
                    // Hovering dims the icon to 80% brightness; color goes back to white after the
                    // icon so later drawing is unaffected.
                    GlStateManager.color(0.8F, 0.8F, 0.8F, 1.0F);
                }
                mc.getTextureManager().bindTexture(this.texture);
                Gui.drawModalRectWithCustomSizedTexture(x, y, 0, 0, 16, 16, 16, 16);
                GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
                if (hovered) {
                    this.gui.drawHoveringText(this.function == null ? this.displayString : this.function.apply(this.animal), mouseX, mouseY);
                    // After the tooltip, lighting, depth and normal rescaling are switched off;
                    // the push and pop around this method restore only the matrix.
                    GlStateManager.disableRescaleNormal();
                    RenderHelper.disableStandardItemLighting();
                    GlStateManager.disableLighting();
                    GlStateManager.disableDepth();
                }
            }
            GlStateManager.popMatrix();
        }
    }

    @SideOnly(Side.CLIENT)
    static class PageButton extends GuiButton {
        private final boolean isForward;

        public PageButton(int buttonId, int x, int y, boolean isForwardIn) {
            // Fixed 23 by 13 size, matching its sprites.
            super(buttonId, x, y, 23, 13, "");
            this.isForward = isForwardIn;
        }

        /**
         * Draws this button to the screen.
         */
        @Override
        public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
            if (this.visible) {
                boolean hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
                GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
                mc.getTextureManager().bindTexture(GUITextures);
                // Sprites come from the book texture: x is 0, or 23 when hovered, and y is 200 for
                // forward or 213 for back once the 8-pixel shift below is added.
                int textureX = 0;
                int textureY = 192;

                if (hovered) {
                    textureX += 23;
                }

                if (!this.isForward) {
                    textureY += 13;
                }
                this.drawTexturedModalRect(this.x, this.y, textureX, textureY + 8, 23, 13);
            }
        }
    }

    public List<GuiButton> getButtonList() {
        return buttonList;
    }
}
