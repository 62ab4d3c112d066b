// Stand-in for Minecraft's ITickable: updated by the world each tick.
package net.minecraft.util;

public interface ITickable {
    void update();
}
