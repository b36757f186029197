// Stand-in for the host, not its code.
package com.mojang.blaze3d.platform;

public class GLX {
    public static final int GL_TEXTURE1 = 33985;
    public static float lastBrightnessX;
    public static float lastBrightnessY;

    /**
     * Only records the values; the real method also sends them to OpenGL.
     */
    public static void glMultiTexCoord2f(int target, float s, float t) {
        if (target == GL_TEXTURE1) {
            lastBrightnessX = s;
            lastBrightnessY = t;
        }
    }
}
