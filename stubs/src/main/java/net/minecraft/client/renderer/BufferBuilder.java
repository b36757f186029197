// Stand-in for the host, not its code.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

// draws nothing; counts the vertices it was handed
public class BufferBuilder {
    public int vertices;
    public void func_181668_a(int glMode, VertexFormat format) {}
    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
    public void func_181675_d() { vertices++; }
}
