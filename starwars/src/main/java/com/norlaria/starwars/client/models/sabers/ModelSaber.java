package com.norlaria.starwars.client.models.sabers;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.RendererModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A saber hilt, in pixels: the handle runs up from the pommel (y 0) to its height,
 * the emitter sits on top of it. The model is drawn flipped, so up is -y here.
 */
@OnlyIn(Dist.CLIENT)
public class ModelSaber extends Model {

    private final RendererModel handle;
    private final RendererModel emitter;
    private final RendererModel pommel;

    private final int height;
    private final int emitterHeight;
    private final int crossGuardOffset;

    public ModelSaber(int height, int emitterHeight, int crossGuardOffset) {
        this.height = height;
        this.emitterHeight = emitterHeight;
        this.crossGuardOffset = crossGuardOffset;

        handle = new RendererModel(this, 0, 0);
        handle.func_78789_a(-1.0F, -height, -1.0F, 2, height, 2);

        emitter = new RendererModel(this, 8, 0);
        emitter.func_78789_a(-1.5F, -height - emitterHeight, -1.5F, 3, emitterHeight, 3);

        pommel = new RendererModel(this, 8, 8);
        pommel.func_78789_a(-1.5F, 0.0F, -1.5F, 3, 2, 3);
    }

    public void renderHandle(float scale) {
        handle.func_78785_a(scale);
    }

    public void renderEmitter(float scale) {
        emitter.func_78785_a(scale);
    }

    public void renderPommel(float scale) {
        pommel.func_78785_a(scale);
    }

    public float getHeight() {
        return height;
    }

    public float getEmitterHeight() {
        return emitterHeight;
    }

    public float getCrossGuardOffset() {
        return crossGuardOffset;
    }
}
