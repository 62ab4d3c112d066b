// Stand-in for LWJGL's GL11. There is no GL context here, so every call does nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static void glPushMatrix() {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }
}
