// Stand-in for Minecraft's converter of old owner names to ids: owner values here are already ids
// or empty.
package net.minecraft.server.management;

public class PreYggdrasilConverter {
    public static String convertMobOwnerIfNeeded(net.minecraft.server.MinecraftServer server, String username) {
        return username == null ? "" : username;
    }
}
