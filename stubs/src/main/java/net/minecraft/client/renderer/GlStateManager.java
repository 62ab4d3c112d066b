// Stand-in for Minecraft's GlStateManager. There is no GL context here, so every call does
// nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void translate(float x, float y, float z) {
    }

    public static void translate(double x, double y, double z) {
    }

    public static void rotate(float angle, float x, float y, float z) {
    }

    public static void scale(float x, float y, float z) {
    }

    public static void scale(double x, double y, double z) {
    }

    public static void color(float red, float green, float blue, float alpha) {
    }

    public static void color(float red, float green, float blue) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void blendFunc(SourceFactor srcFactor, DestFactor dstFactor) {
    }

    public static void enableNormalize() {
    }

    public static void disableNormalize() {
    }

    public static void enableRescaleNormal() {
    }

    public static void disableRescaleNormal() {
    }

    public static void enableLighting() {
    }

    public static void disableLighting() {
    }

    public static void enableDepth() {
    }

    public static void disableDepth() {
    }

    public static void enableColorMaterial() {
    }

    /**
     * Only four factors exist here; Minecraft's enums list more, each carrying its GL constant.
     */
    public enum SourceFactor {
        ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, ZERO
    }

    public enum DestFactor {
        ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, ZERO
    }
}
