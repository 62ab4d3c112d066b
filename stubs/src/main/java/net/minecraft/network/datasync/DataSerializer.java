// Stand-in for Minecraft's DataSerializer: here it only names the value type.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
