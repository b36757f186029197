// Stand-in for the host, not its code.
package com.mojang.blaze3d.platform;

import java.util.ArrayList;
import java.util.List;

// draws nothing; keeps each colour it was given so a run can read what was drawn
public class GlStateManager {
    public static final List<float[]> colours = new ArrayList<>();

    public static void color4f(float red, float green, float blue, float alpha) {
        colours.add(new float[] {red, green, blue, alpha});
    }

    public static void color3f(float red, float green, float blue) { color4f(red, green, blue, 1.0F); }
    public static void pushMatrix() {}
    public static void popMatrix() {}
    /**
     * Transforms do nothing here; the real methods change the current OpenGL matrix.
     */
    public static void translated(double x, double y, double z) {}
    public static void translatef(float x, float y, float z) {}
    public static void rotated(double angle, double x, double y, double z) {}
    public static void rotatef(float angle, float x, float y, float z) {}
    public static void scaled(double x, double y, double z) {}
    public static void scalef(float x, float y, float z) {}
    public static void enableTexture() {}
    public static void disableTexture() {}
    public static void enableLighting() {}
    public static void disableLighting() {}
    public static void enableCull() {}
    public static void disableCull() {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void enableDepthTest() {}
    public static void depthMask(boolean flag) {}
}
