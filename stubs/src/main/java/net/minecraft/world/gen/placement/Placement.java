// Stand-in for the host, not its code.
package net.minecraft.world.gen.placement;

public class Placement<DC> { public static final Placement<CountRangeConfig> field_215028_n = new Placement<>(); }
