// Stand-in for the host, not its code.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);
    private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }

    public Direction func_176734_d() {
        for (Direction d : values())
            if (d.x == -x && d.y == -y && d.z == -z)
                return d;
        return this;
    }

    // clockwise seen from above: north, east, south, west
    public Direction func_176746_e() {
        for (int i = 0; i < 4; i++)
            if (HORIZONTALS[i] == this)
                return HORIZONTALS[(i + 1) & 3];
        throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
    }

    public static Direction func_176733_a(double yaw) { return HORIZONTALS[(int) Math.floor(yaw / 90.0D + 0.5D) & 3]; }
}
