// Stand-in for the host, not its code.
package net.minecraftforge.fml.client.config;

public class GuiUtils {
    public static void drawTexturedModalRect(int x, int y, int u, int v, int width, int height, float zLevel) {}
}
