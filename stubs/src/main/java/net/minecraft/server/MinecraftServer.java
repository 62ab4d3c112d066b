// Stand-in for Minecraft's server: the host's one server instance.
package net.minecraft.server;

public class MinecraftServer {
    public static final MinecraftServer INSTANCE = new MinecraftServer();

    /** Runs the task on the server thread: the host runs everything on that one thread, so at once. */
    public void addScheduledTask(Runnable task) {
        task.run();
    }
}
