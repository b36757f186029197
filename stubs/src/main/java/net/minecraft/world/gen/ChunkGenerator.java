// Stand-in for the host, not its code.
package net.minecraft.world.gen;

public class ChunkGenerator<C extends GenerationSettings> {}
