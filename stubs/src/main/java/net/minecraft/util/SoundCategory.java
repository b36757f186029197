// Stand-in for the host, not its code.
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS
}
