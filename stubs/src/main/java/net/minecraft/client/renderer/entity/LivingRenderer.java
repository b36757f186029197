// Stand-in for the host, not its code.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;

public class LivingRenderer implements IEntityRenderer {
    public final List<LayerRenderer<?>> field_177097_h = new ArrayList<>();
    public final boolean func_177094_a(LayerRenderer<?> layer) { return field_177097_h.add(layer); }
}
