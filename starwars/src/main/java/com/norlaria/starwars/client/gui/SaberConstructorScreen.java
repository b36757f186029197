/*
 * A container screen for the saber constructor, shared by a modify variant and a construct variant
 * that differ only in the mode passed to the constructor. The mode picks the background texture
 * and the label of the single button. That label always names the other mode. Pressing the button
 * sends a MessageUpdateSaberConstructor with that other mode to the server and changes nothing
 * locally. Each tick enables or disables the button from the stack at container slot 18. init must
 * run before tick, because the button is only created there.
 */
package com.norlaria.starwars.client.gui;

import com.norlaria.starwars.StarWars;
import com.norlaria.starwars.common.container.AbstractSaberConstructorContainer;
import com.norlaria.starwars.common.container.ContainerSaberConstructor;
import com.norlaria.starwars.common.container.ContainerSaberConstructorModeConstruct;
import com.norlaria.starwars.network.MessageUpdateSaberConstructor;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.client.config.GuiButtonExt;
import net.minecraftforge.fml.network.PacketDistributor;

public class SaberConstructorScreen<T extends AbstractSaberConstructorContainer> extends ContainerScreen<T> {

    private ResourceLocation LIGHTSABER_TEXTURE = new ResourceLocation("galaxysedge", "textures/gui/saberconstructor.png");
    private ResourceLocation EMPTY_TEXTURE = new ResourceLocation("galaxysedge", "textures/gui/saberconstructor_0.png");

    private Button confirm;

    private SaberConstructorMode mode;

    /**
     * Fixes the panel at 178 by 198 through the two inherited fields set below; init and the
     * background draw both centre on them. For example, on a 400 by 300 screen the panel's corner
     * is ((400-178)/2, (300-198)/2) = (111, 51).
     */
    public SaberConstructorScreen(T container, PlayerInventory inv, ITextComponent name, SaberConstructorMode saberConstructorMode) {
        super(container, inv, name);

        this.field_146999_f = 178;
        this.field_147000_g = 198;

        this.mode = saberConstructorMode;
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        // Background dimming comes first so that the container draw and the final call paint over
        // it.
        this.renderBackground();
        super.render(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void init() {
        super.init();

        int x = (this.width - field_146999_f) / 2;
        int y = (this.height - field_147000_g) / 2;

        // MODIFY yields CONSTRUCT and CONSTRUCT yields MODIFY. The label key is built from that
        // mode's lowercase name, e.g. galaxysedge.button.construct.
        SaberConstructorMode modeToChange = mode == SaberConstructorMode.MODIFY ? SaberConstructorMode.CONSTRUCT : SaberConstructorMode.MODIFY;

        String btnName = new TranslationTextComponent("galaxysedge.button." + modeToChange.toString().toLowerCase()).func_150254_d();
        // Width is the label's text width plus 10 pixels of padding, and the button is centred on
        // the panel 42 pixels below its top. A 50-pixel label gives a 60-wide button whose left
        // edge is x + 89 - 30 = x + 59.
        int buttonWidth = font.func_78256_a(btnName) + 10;

        confirm = new GuiButtonExt(x + this.field_146999_f / 2 - buttonWidth / 2, y + 42, buttonWidth, 12, btnName, button ->
        {
            // Only the target mode goes to the server. The screen's mode field is not updated
            // here, so any visible change depends on how the server responds.
            StarWars.NETWORK_CHANNEL.send(PacketDistributor.SERVER.noArg(), new MessageUpdateSaberConstructor(modeToChange));
        });

        this.addButton(confirm);
    }

    @Override
    public void tick() {
        super.tick();

        // Container slot 18 drives the button, re-checked every tick: when the check on its stack
        // is true the button is disabled, otherwise it is enabled. RenderSaberConstructor also
        // draws inventory slot 18 in both modes.
        if (func_212873_a_().func_75138_a().get(18).func_190926_b()) {
            confirm.active = false;
        } else {
            confirm.active = true;
        }

    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // The title is drawn at (8, 4) and a second label at (8, 100), both relative to the panel
        // and in the same colour.
        this.font.func_211126_b(this.title.func_150261_e(), 8.0F, 4.0F, 4210752);
        this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 8.0F, 100.0F, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);

        // CONSTRUCT binds EMPTY_TEXTURE and MODIFY binds LIGHTSABER_TEXTURE. The white colour set
        // above keeps an earlier tint off the panel.
        if (mode == SaberConstructorMode.CONSTRUCT) {
            this.minecraft.func_110434_K().func_110577_a(EMPTY_TEXTURE);
        } else {
            this.minecraft.func_110434_K().func_110577_a(LIGHTSABER_TEXTURE);
        }

        int xPos = (this.width - field_146999_f) / 2;
        int yPos = (this.height - field_147000_g) / 2;

        // Copies the top-left 178 by 198 region of the bound texture to the centred panel
        // position.
        this.blit(xPos, yPos, 0, 0, field_146999_f, field_147000_g);
    }

    /**
     * Besides the screen's texture and button label, RenderSaberConstructor reads this mode to
     * decide which inventory slots to draw.
     */
    public enum SaberConstructorMode {
        MODIFY,
        CONSTRUCT
    }

    /**
     * Ties MODIFY to the ContainerSaberConstructor type.
     */
    public static class ModifyScreen extends SaberConstructorScreen<ContainerSaberConstructor> {

        public ModifyScreen(ContainerSaberConstructor container, PlayerInventory inv, ITextComponent name) {
            super(container, inv, name, SaberConstructorMode.MODIFY);
        }
    }

    /**
     * Ties CONSTRUCT to the ContainerSaberConstructorModeConstruct type.
     */
    public static class ConstructScreen extends SaberConstructorScreen<ContainerSaberConstructorModeConstruct> {

        public ConstructScreen(ContainerSaberConstructorModeConstruct container, PlayerInventory inv, ITextComponent name) {
            super(container, inv, name, SaberConstructorMode.CONSTRUCT);
        }
    }

}
