// Stand-in for the host, not its code.
package net.minecraft.client.renderer.model;

// rendering draws nothing
public class RendererModel {
    public RendererModel(Model model, int texOffX, int texOffY) {}
    public RendererModel func_78789_a(float x, float y, float z, int width, int height, int depth) { return this; }
    public void func_78785_a(float scale) {}
}
