// Stand-in for the host, not its code.
package net.minecraftforge.client;

public class ForgeHooksClient {
    /**
     * This stub always gives 0, unlike Forge, which reports the pass being drawn.
     */
    public static int getWorldRenderPass() { return 0; }
}
