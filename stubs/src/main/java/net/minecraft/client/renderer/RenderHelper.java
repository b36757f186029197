// Stand-in for the host, not its code.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74520_c() {}
}
