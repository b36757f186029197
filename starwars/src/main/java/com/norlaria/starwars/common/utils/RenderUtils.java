/*
 * Holds client render state shared across renderers: the hilt models by name, the current frame's
 * partial tick, and a single saved pair of lightmap coordinates so a renderer can set full
 * brightness and put back the previous value.
 */
package com.norlaria.starwars.common.utils;

import com.norlaria.starwars.client.models.sabers.ModelSaber;
import com.mojang.blaze3d.platform.GLX;

import java.util.HashMap;
import java.util.Map;

public class RenderUtils {

    /**
     * Keys must match the model names that Registries passes to ItemSaber and ItemSaberPart.
     */
    public static Map<String, ModelSaber> saberModels = new HashMap<>();

    // partial tick of the frame being rendered, set by EventHandler
    public static float renderTickTime;

    /**
     * There is only one saved pair, so a second set before a restore overwrites it and the first
     * values are lost.
     */
    private static float lastBrightnessX;
    private static float lastBrightnessY;

    static {
        // Arguments are height, emitter height and crossguard offset, all in model pixels.
        saberModels.put("standard", new ModelSaber(10, 3, 0));
        saberModels.put("crossguard", new ModelSaber(10, 4, 2));
    }

    public static void setLightmapTextureCoords(float x, float y) {
        lastBrightnessX = GLX.lastBrightnessX;
        lastBrightnessY = GLX.lastBrightnessY;
        GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, x, y);
    }

    public static void restoreLightmapTextureCoords() {
        GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, lastBrightnessX, lastBrightnessY);
    }
}
