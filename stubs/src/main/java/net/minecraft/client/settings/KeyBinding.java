// Stand-in for Minecraft's KeyBinding: a named action and the key code bound to it.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String keyDescription;
    private int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
