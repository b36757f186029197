// Stand-in for the host, not its code.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Screen extends AbstractGui {
    protected final ITextComponent title;
    protected Minecraft minecraft;
    protected FontRenderer font;
    public int width, height;
    private final List<Widget> buttons = new ArrayList<>();
    protected Screen(ITextComponent title) { this.title = title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.field_71466_p;
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
    }

    protected void init() {}

    protected <T extends Widget> T addButton(T button) {
        buttons.add(button);
        return button;
    }

    public List<Widget> children() { return buttons; }
    public void tick() {}
    /**
     * Draws nothing in this stub, unlike the game's, which fills the screen behind the widgets
     * with a background.
     */
    public void renderBackground() {}

    public void render(int mouseX, int mouseY, float partialTicks) {
        for (Widget button : buttons)
            button.render(mouseX, mouseY, partialTicks);
    }
}
