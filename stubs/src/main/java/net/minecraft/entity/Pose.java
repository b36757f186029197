// Stand-in for the host, not its code.
package net.minecraft.entity;

public enum Pose {
    STANDING
}
