// Stand-in for the host, not its code.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;

// the client of the stand-in host: one player, shared with the integrated server
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public PlayerEntity field_71439_g;
    public Screen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final ItemColors itemColors = new ItemColors();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    public static Minecraft func_71410_x() { return INSTANCE; }
    public ItemColors func_184125_al() { return itemColors; }
    public ItemRenderer func_175599_af() { return itemRenderer; }
    public TextureManager func_110434_K() { return textureManager; }
    public EntityRendererManager func_175598_ae() { return renderManager; }

    /**
     * Every screen gets a fixed 427 by 240 size here, and the old screen's removed is never
     * called, unlike the host.
     */
    public void func_147108_a(Screen screen) {
        field_71462_r = screen;
        if (screen != null)
            screen.init(this, 427, 240);
    }
}
