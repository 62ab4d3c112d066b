// Stand-in for Minecraft's client: the player and world this client sees, its screen, settings,
// font, particles and renderers. Here the client shares the host's world (an integrated server),
// and the host sets both. The window is 854 by 480 at GUI scale 2.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayer player;
    public World world;
    public GuiScreen currentScreen;
    public GameSettings gameSettings = new GameSettings();
    public FontRenderer fontRenderer = new FontRenderer();
    public ParticleManager effectRenderer = new ParticleManager();
    public int displayWidth = 854;
    public int displayHeight = 480;
    private final TextureManager renderEngine = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager(renderEngine, renderItem);

    public static Minecraft getMinecraft() {
        return INSTANCE;
    }

    /** Closes the open screen, if any, and opens the given one (null opens none). */
    public void displayGuiScreen(GuiScreen guiScreenIn) {
        if (currentScreen != null) currentScreen.onGuiClosed();
        currentScreen = guiScreenIn;
        if (guiScreenIn != null) guiScreenIn.setWorldAndResolution(this, displayWidth / 2, displayHeight / 2);
    }

    public TextureManager getTextureManager() {
        return renderEngine;
    }

    public RenderItem getRenderItem() {
        return renderItem;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }
}
