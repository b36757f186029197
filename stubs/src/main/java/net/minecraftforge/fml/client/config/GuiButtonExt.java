// Stand-in for the host, not its code.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.widget.button.Button;

public class GuiButtonExt extends Button {
    public GuiButtonExt(int xPos, int yPos, int width, int height, String displayString, IPressable handler) { super(xPos, yPos, width, height, displayString, handler); }
}
