// Stand-in for the host, not its code.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS,
    PASS,
    FAIL
}
