/*
 * Client screen that lists the player's tamed land animals within 100 blocks and shows details of
 * the one picked. initGui gathers the animals and builds a scrolling name list whose clicks set
 * selectedEntity. drawScreen records the mouse position, draws the background, the selected
 * animal's name, position, health and child flag (or a dead notice), then the list.
 * handleMouseInput passes the recorded position to the list, so it relies on drawScreen having run
 * first.
 */
package org.jallemex.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.client.GuiScrollingList;

import org.lwjgl.opengl.GL11;
import org.jallemex.entity.base.AbstractZawaLand;

public class GUIAnimalTracker extends GuiScreen {
    Minecraft mc = Minecraft.getMinecraft();
    public static final ResourceLocation GUITextures = new ResourceLocation("zawa", "textures/gui/tracker.png");
    /**
     * Filled only in initGui and set to null in onGuiClosed. It is a snapshot, so animals tamed or
     * arriving later appear only when the screen is rebuilt.
     */
    private List<AbstractZawaLand> entities;
    /**
     * Kept across initGui calls, so a resize keeps the selection; it may point at an animal that
     * has since died, which drawScreen reports.
     */
    private AbstractZawaLand selectedEntity;
    private GuiScrollingList ents;
    /**
     * Last mouse position seen by drawScreen, reused by handleMouseInput for the list.
     */
    private int mouseX;
    private int mouseY;
    private EntityPlayer player;
    String dead = I18n.format("zawa.gui.dead");
    String name = I18n.format("zawa.gui.name");
    String position = I18n.format("zawa.gui.pos");
    String healthStr = I18n.format("zawa.gui.health");
    String child = I18n.format("zawa.gui.child");

    public GUIAnimalTracker(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public void initGui() {
        // Without a player, no list is built and ents stays unset.
        if (player == null) return;
        entities = new ArrayList<>();
        // A 200-block cube centred on the player; only animals that are tamed and owned by this
        // player are kept.
        AxisAlignedBB box = new AxisAlignedBB(player.posX - 100, player.posY - 100, player.posZ - 100, player.posX + 100, player.posY + 100, player.posZ + 100);
        List<AbstractZawaLand> nearby = player.world.getEntitiesWithinAABB(AbstractZawaLand.class, box);
        for (AbstractZawaLand land : nearby) {
            if (land.isTamed() && land.isOwner(player)) entities.add(land);
        }
        this.buttonList.clear();
        // The list is 114 wide with rows 14 high, spans y = height / 2 + 40 to height / 2 + 90 and
        // starts at x = width / 2 - 92. On a 240-high screen it covers y 160 to 210.
        this.ents = new GuiScrollingList(
                mc, 114, this.height, this.height / 2 + 40, this.height / 2 + 90, this.width / 2 - 92, 14, this.width, this.height
        ) {
            @Override
            protected boolean isSelected(int index) {
                // selectedEntity starts null, so no row reads as selected until one is clicked.
                return entities.get(index).equals(selectedEntity);
            }

            @Override
            protected int getSize() {
                return entities.size();
            }

            @Override
            protected void elementClicked(int index, boolean doubleClick) {
                // A single click selects; a double click does the same.
                selectedEntity = entities.get(index);
            }

            @Override
            protected void drawBackground() {}

            @Override
            protected void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess) {
                if (this.isSelected(slotIdx))
                    fontRenderer.drawString(entities.get(slotIdx).getName(), this.screenWidth / 2 - 89, slotTop + 1, 1676324);
                else
                    fontRenderer.drawString(entities.get(slotIdx).getName(), this.screenWidth / 2 - 89, slotTop + 1, 2212911);
            }
        };
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        // Key code 1 is Escape; it or the inventory key closes the screen.
        if (keyCode == 1 || keyCode == mc.gameSettings.keyBindInventory.getKeyCode()) Minecraft.getMinecraft().player.closeScreen();
    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        this.ents.handleMouseInput(mouseX, mouseY);
    }

    @Override
    protected void actionPerformed(GuiButton button) {
    }

    @Override
    protected void mouseClickMove(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick) {
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }

    @Override
    public void onGuiClosed() {
        // Dropping these references stops a closed screen from holding entities and the player.
        entities = null;
        player = null;
    }

    @Override
    public void updateScreen() {

    }

    @Override
    public void drawScreen(int parMouseX, int parMouseY, float partial) {
        mouseX = parMouseX;
        mouseY = parMouseY;
        GlStateManager.pushMatrix();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.enableColorMaterial();
        mc.getTextureManager().bindTexture(GUITextures);
        int dimension = 250;
        // Centres the 250-pixel square background horizontally; a width of 450 gives offLeft 100.
        int offLeft = (int) ((this.width - dimension) / 2.0F);
        int offTop = (this.height / 2 - dimension / 2) - 4;
        // Detail rows are placed relative to the vertical centre, 12 pixels apart, from 70 above
        // it down to 34 above it.
        int topOffset = this.height / 2;
        this.drawModalRectWithCustomSizedTexture(offLeft, offTop, 0.0F, 0.0F, dimension, dimension, dimension, dimension);
        if (selectedEntity != null) {
            if (selectedEntity.isDead) {
                String entityName = selectedEntity.getName() + " " + dead;
                // The dead notice starts half its own width plus 12 right of the panel's left
                // edge.
                this.fontRenderer.drawString(entityName, offLeft + this.fontRenderer.getStringWidth(entityName) / 2 + 12, topOffset - 40, 14891835);
            } else {
                this.fontRenderer.drawString(name + " - ", offLeft + 35, topOffset - 70, 2212911);
                this.fontRenderer.drawString(selectedEntity.getName(), offLeft + 75, topOffset - 70, 10601647);
                this.fontRenderer.drawString(position + " - ", offLeft + 35, topOffset - 58, 2212911);
                String data = "" + (int) selectedEntity.posX + ", " + (int) selectedEntity.posY + ", " + (int) selectedEntity.posZ;
                // This value's x depends on its own text width plus 20, unlike the fixed columns
                // of the other values.
                this.fontRenderer.drawString(data, offLeft + this.fontRenderer.getStringWidth(data) + 20, topOffset - 58, 10601647);
                this.fontRenderer.drawString(healthStr + " - ", offLeft + 35, topOffset - 46, 2212911);
                this.fontRenderer.drawString("" + selectedEntity.getHealth() + " / " + selectedEntity.getMaxHealth(), offLeft + 83, topOffset - 46, 10601647);
                this.fontRenderer.drawString(child + " - ", offLeft + 35, topOffset - 34, 2212911);
                this.fontRenderer.drawString("" + selectedEntity.isChild(), offLeft + 75, topOffset - 34, 10601647);
            }
        }
        super.drawScreen(parMouseX, parMouseY, partial);
        this.ents.drawScreen(parMouseX, parMouseY, partial);
        GlStateManager.popMatrix();
    }
}
