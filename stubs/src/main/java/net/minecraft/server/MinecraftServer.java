// Stand-in for Minecraft's server: the host's one server instance.
package net.minecraft.server;

public class MinecraftServer {
    public static final MinecraftServer INSTANCE = new MinecraftServer();
}
