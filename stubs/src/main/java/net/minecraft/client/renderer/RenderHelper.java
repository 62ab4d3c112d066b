// Stand-in for Minecraft's RenderHelper. There is no GL context here, so every call does nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void enableStandardItemLighting() {
    }

    public static void disableStandardItemLighting() {
    }
}
