/*
 * Draws a button whose background is a 16x16 cell from the component constructor texture, with the
 * ItemStack it was built with on top. The stack is fixed at construction and exposed through
 * getItemStack for code that handles the press.
 */
package com.norlaria.starwars.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.config.GuiButtonExt;
import net.minecraftforge.fml.client.config.GuiUtils;

public class ComponentConstructorButton extends GuiButtonExt {

    private ItemStack itemStack;
    private Minecraft minecraft;
    /**
     * Background sheet. Both the hovered and the plain cell sit on row 167 of this texture.
     */
    private ResourceLocation TEXTURE = new ResourceLocation("galaxysedge", "textures/gui/componentconstructor.png");

    public ComponentConstructorButton(int xPos, int yPos, int width, int height, ItemStack stack, Button.IPressable handler) {
        super(xPos, yPos, width, height, "", handler);
        this.itemStack = stack;
        this.minecraft = Minecraft.func_71410_x();
    }

    @Override
    public void renderButton(int mouseX, int mouseY, float partial) {
        minecraft.func_110434_K().func_110577_a(TEXTURE);
        // The u offset picks the cell: 0 when not hovered and 17 when hovered, so the two cells
        // sit side by side with a one-pixel gap. The drawn region is always 16x16, whatever width
        // and height the button was given.
        GuiUtils.drawTexturedModalRect(this.x, this.y, !this.isHovered() ? 0 : 17, 167, 16, 16, 0f);

        // The item is drawn inside its own matrix push, and depth testing is switched on before
        // the item draw.
        GlStateManager.pushMatrix();
        RenderHelper.func_74520_c();
        GlStateManager.enableDepthTest();

        // The item goes at the button's top-left corner, over the same spot as the 16x16
        // background cell.
        minecraft.func_175599_af().func_175042_a(itemStack, x, y);

        GlStateManager.popMatrix();
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

}
