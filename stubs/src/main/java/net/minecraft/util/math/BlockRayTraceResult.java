// Stand-in for the host, not its code.
package net.minecraft.util.math;

public class BlockRayTraceResult {}
