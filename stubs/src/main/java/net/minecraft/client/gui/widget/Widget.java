// Stand-in for the host, not its code.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.AbstractGui;

public class Widget extends AbstractGui {
    public int x, y;
    protected int width, height;
    public boolean active = true;

    public Widget(int x, int y, int width, int height, String message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * This is always false here, where the host reports mouse-over.
     */
    public boolean isHovered() { return false; }
    public void render(int mouseX, int mouseY, float partialTicks) { renderButton(mouseX, mouseY, partialTicks); }
    public void renderButton(int mouseX, int mouseY, float partialTicks) {}
}
