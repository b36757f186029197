// Stand-in for the host, not its code.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats { public static final VertexFormat field_181705_e = new VertexFormat(); }
