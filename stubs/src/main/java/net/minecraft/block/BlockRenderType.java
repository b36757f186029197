// Stand-in for the host, not its code.
package net.minecraft.block;

public enum BlockRenderType {
    INVISIBLE,
    MODEL
}
