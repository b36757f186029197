// Stand-in for the host, not its code.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {}
