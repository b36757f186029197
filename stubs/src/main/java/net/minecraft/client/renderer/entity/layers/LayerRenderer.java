// Stand-in for the host, not its code.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.entity.Entity;

public abstract class LayerRenderer<T extends Entity> {
    /**
     * The renderer is dropped here, where the host keeps it.
     */
    public LayerRenderer(IEntityRenderer entityRenderer) {}
    public abstract void func_212842_a_(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);
    public abstract boolean func_177142_b();
}
