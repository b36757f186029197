// Stand-in for the host, not its code.
package net.minecraft.client.gui;

public class AbstractGui {
    public void blit(int x, int y, int u, int v, int width, int height) {}
}
