// Stand-in for the host, not its code.
package net.minecraft.util;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class IWorldPosCallable {
    public final World world;
    public final BlockPos pos;

    private IWorldPosCallable(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public static IWorldPosCallable func_221488_a(World world, BlockPos pos) { return new IWorldPosCallable(world, pos); }
}
