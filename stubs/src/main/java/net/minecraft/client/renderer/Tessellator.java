// Stand-in for Minecraft's Tessellator: the shared vertex buffer drawing goes through; nothing is
// drawn here.
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();

    public static Tessellator getInstance() {
        return INSTANCE;
    }
}
