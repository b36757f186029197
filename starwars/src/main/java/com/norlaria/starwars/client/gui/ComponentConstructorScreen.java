/*
 * Draws the component constructor's panel and adds a row of buttons, one for each entry in
 * RecipeRegistries.componentRecipes, each showing that recipe's output. A click sends
 * MessageConstructComponent with the recipe's list index to the server. Only the index crosses the
 * network, so client and server must build the recipe list in the same order.
 */
package com.norlaria.starwars.client.gui;

import com.norlaria.starwars.StarWars;
import com.norlaria.starwars.common.container.ContainerComponentConstructor;
import com.norlaria.starwars.common.recipe.RecipeRegistries;
import com.norlaria.starwars.network.MessageConstructComponent;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.network.PacketDistributor;

public class ComponentConstructorScreen extends ContainerScreen<ContainerComponentConstructor> {

    private ResourceLocation TEXTURE = new ResourceLocation("galaxysedge", "textures/gui/componentconstructor.png");

    public ComponentConstructorScreen(ContainerComponentConstructor container, PlayerInventory inv, ITextComponent name) {
        super(container, inv, name);

        // 176 by 166 is the panel size; func_146976_a blits exactly this much of the texture, and
        // init and the background both centre on it.
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.renderBackground();
        super.render(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void init() {
        super.init();

        // The panel is centred: with a screen 427 wide, x = (427 - 176) / 2 = 125.
        int x = (this.width - field_146999_f) / 2;
        int y = (this.height - field_147000_g) / 2;

        // one button per recipe, showing what it makes
        for (int i = 0; i < RecipeRegistries.componentRecipes.size(); i++) {
            // The lambda needs an effectively final copy, because i keeps changing after the
            // button is made.
            int recipeIndex = i;
            // Buttons are 16 wide on an 18 step: recipe 0 sits at x + 26, recipe 1 at x + 44 and
            // recipe 2 at x + 62, all on row y + 48.
            this.addButton(new ComponentConstructorButton(x + 26 + i * 18, y + 48, 16, 16, RecipeRegistries.componentRecipes.get(i).getOutput(), button ->
            {
                StarWars.NETWORK_CHANNEL.send(PacketDistributor.SERVER.noArg(), new MessageConstructComponent(recipeIndex));
            }));
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // The title goes at (8, 6) and the player inventory name at (8, 72), both relative to the
        // panel's corner.
        this.font.func_211126_b(this.title.func_150261_e(), 8.0F, 6.0F, 4210752);
        this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 8.0F, 72.0F, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Colour is reset to opaque white so the texture isn't tinted by colour left over from
        // earlier drawing.
        GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.minecraft.func_110434_K().func_110577_a(TEXTURE);

        int xPos = (this.width - field_146999_f) / 2;
        int yPos = (this.height - field_147000_g) / 2;

        this.blit(xPos, yPos, 0, 0, field_146999_f, field_147000_g);
    }
}
