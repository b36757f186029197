/*
 * Renders a lightsaber item stack built from the parts stored in the stack's item handler. The
 * hilt comes first: pommel, handle and emitter, each taken from the saber model that part names,
 * inside a flipped and scaled matrix. After that matrix is popped, the blade and the optional
 * crossguard are drawn from untextured boxes. drawSaber adds two translucent coloured glow layers
 * and drawLine emits the box itself. The part and crystal fields are static and rewritten on every
 * render, so each call depends only on the stack it is given.
 */
package com.norlaria.starwars.client.render;

import com.norlaria.starwars.client.models.sabers.ModelSaber;
import com.norlaria.starwars.common.item.EnumSaberParts;
import com.norlaria.starwars.common.item.ItemKyberCrystal;
import com.norlaria.starwars.common.item.ItemSaber;
import com.norlaria.starwars.common.item.ItemSaberPart;
import com.norlaria.starwars.common.utils.RenderUtils;
import com.mojang.blaze3d.platform.GlStateManager;

import java.awt.Color;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.items.CapabilityItemHandler;

@OnlyIn(Dist.CLIENT)
public class RenderLightsaber extends ItemStackTileEntityRenderer {

    /**
     * Both fields are static, so every instance shares them; they hold the state of the current
     * render only.
     */
    private static ModelSaber saber;
    private static ItemStack crystal;

    /**
     * These are reset and refilled from inside a lambda on each render, because a lambda cannot
     * assign local variables.
     */
    private static ItemSaberPart pommel = null;
    private static ItemSaberPart emitter = null;
    /**
     * Scale applied to the hilt and to the blade radius; the blade's start offset is multiplied by
     * it by hand, since the blade is drawn after the scaled matrix is popped.
     */
    private float scale = 0.4F;

    @Override
    public void func_179022_a(ItemStack itemStackIn) {


        int renderPass = ForgeHooksClient.getWorldRenderPass();

        ItemSaber item = (ItemSaber) itemStackIn.func_77973_b();

        // Clearing these first keeps a part from the previous stack from being drawn when this
        // stack's slot holds no part.
        emitter = null;
        pommel = null;

        // Slot 0 holds the emitter, slot 1 the crystal, slot 2 the pommel
        itemStackIn.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(itemHandler ->
        {
            if (itemHandler.getStackInSlot(0).func_77973_b() instanceof ItemSaberPart)
                emitter = (ItemSaberPart) itemHandler.getStackInSlot(0).func_77973_b();

            // Kept even when empty; the blade code later checks the item type before reading its
            // colour tags.
            crystal = itemHandler.getStackInSlot(1);

            if (itemHandler.getStackInSlot(2).func_77973_b() instanceof ItemSaberPart)
                pommel = (ItemSaberPart) itemHandler.getStackInSlot(2).func_77973_b();
        });

        // The handle model comes from the saber item itself, while the pommel and emitter models
        // come from their own parts.
        this.saber = RenderUtils.saberModels.get(item.getModel());

        GlStateManager.pushMatrix();

        // Moves the origin to the middle of the item's block space in x and z, and 9/32 (0.28125)
        // of a block up.
        GlStateManager.translated(.5, 9f / 32f, .5);
        GlStateManager.pushMatrix();

        // The two half turns together equal one half turn about x, which maps ModelSaber's -y up
        // to +y up.
        GlStateManager.rotatef(180, 0, 0, 1);
        GlStateManager.rotatef(180, 0, 1, 0);
        GlStateManager.scaled(scale, scale, scale);

        // The pommel box spans model y 0 to 2, which after the flip lies just below the handle.
        if (pommel != null)
            RenderUtils.saberModels.get(pommel.getModel()).renderPommel(0.0625f);

        saber.renderHandle(0.0625f);

        if (emitter != null) {
            // The emitter part's box sits on top of its own model's handle, not this saber's
            // handle. For example, an emitter model height of 12 and a saber height of 10 give
            // 2/16 = 0.125, which moves the emitter base from -12 to -10 pixels, onto this
            // handle's top.
            float offset = (RenderUtils.saberModels.get(emitter.getModel()).getHeight() * 0.0625f) - (saber.getHeight() * 0.0625f);
            GlStateManager.translatef(0, offset, 0);
            RenderUtils.saberModels.get(emitter.getModel()).renderEmitter(0.0625f);
            // Undoes the shift so that it does not carry into anything drawn later in this matrix.
            GlStateManager.translatef(0, -offset, 0);
        }

        // Removes the flip and the scale; from here on, y is up and the scale is applied by hand.
        GlStateManager.popMatrix();

        // The blade is drawn only in render pass 0 and only when the stack has a tag holding the
        // extension values.
        if (itemStackIn.func_77942_o() && renderPass == 0) {
            // Linear interpolation between the previous and the current tick. For example, prev
            // 0.2, current 0.6 and renderTickTime 0.5 give 0.2 + 0.4 * 0.5 = 0.4.
            float extension = itemStackIn.func_77978_p().func_74760_g("prevSaberExtension") + (itemStackIn.func_77978_p().func_74760_g("saberExtension") - itemStackIn.func_77978_p().func_74760_g("prevSaberExtension")) * RenderUtils.renderTickTime;
            float crossExtension = itemStackIn.func_77978_p().func_74760_g("prevCrossExtension") + (itemStackIn.func_77978_p().func_74760_g("crossExtension") - itemStackIn.func_77978_p().func_74760_g("prevCrossExtension")) * RenderUtils.renderTickTime;
            if (extension > 0 && emitter != null && crystal.func_77973_b() instanceof ItemKyberCrystal) {
                int red = crystal.func_77978_p().func_74762_e("red");
                int green = crystal.func_77978_p().func_74762_e("green");
                int blue = crystal.func_77978_p().func_74762_e("blue");

                // The blade starts at the top of the emitter. For example, a handle of 10 plus an
                // emitter of 3 gives 13 pixels, and 13 * 0.4 * 0.0625 = 0.325 blocks up.
                double offset = saber.getHeight() + RenderUtils.saberModels.get(emitter.getModel()).getEmitterHeight();
                double crossGuardOffset = RenderUtils.saberModels.get(emitter.getModel()).getCrossGuardOffset();

                GlStateManager.translated(0, offset * scale * 0.0625, 0);

                // Untextured, unlit, both sides visible and blended, so the translucent glow
                // layers show over each other. Each of these is reversed once drawing ends.
                GlStateManager.disableTexture();
                GlStateManager.disableLighting();
                GlStateManager.disableCull();
                GlStateManager.enableBlend();

                // The blade uses fixed lightmap coordinates while it is drawn; the previous ones
                // are restored after the blade and guard.
                RenderUtils.setLightmapTextureCoords(240, 240);

                this.renderBlade(new Color(red, green, blue), extension, 1.2F * scale);

                if (emitter.getPartType() == EnumSaberParts.CROSSGUARD) {
                    // Moves back down from the emitter top by the emitter model's crossguard
                    // offset, in the same scaled pixel units as the blade start.
                    GlStateManager.translated(0, -crossGuardOffset * scale * 0.0625, 0);
                    this.renderCrossGuard(new Color(red, green, blue), crossExtension, 0.5F * scale);
                }

                RenderUtils.restoreLightmapTextureCoords();

                GlStateManager.disableBlend();
                GlStateManager.enableCull();
                GlStateManager.enableLighting();
                GlStateManager.enableTexture();
            }
        }


        GlStateManager.popMatrix();
    }

    /**
     * Draws the coloured glow shells, then a white core box with depth writes turned back on.
     */
    private void renderBlade(Color color, float extension, float radius) {

        GlStateManager.pushMatrix();

        // Half-width in blocks. For example, radius 1.2 * 0.4 = 0.48 gives 0.48 / 2 / 16 = 0.015.
        float width = radius / 2 * 0.0625F;
        float height = extension;

        this.drawSaber(width, height, color, true, true, true);

        GlStateManager.color3f(1.0F, 1.0F, 1.0F);
        GlStateManager.depthMask(true);

        this.drawLine(width, height, true, true);

        GlStateManager.popMatrix();
    }

    private void renderCrossGuard(Color color, float extension, float radius) {

        GlStateManager.pushMatrix();

        float width = radius / 2 * 0.0625F;
        float height = extension;

        // drawSaber extrudes along +y, so a quarter turn lays the arm along x.
        GlStateManager.rotatef(90, 0, 0, 1);

        this.drawSaber(width, height, color, true, true, true);

        // The half turn points the second arm the opposite way from the centre.
        GlStateManager.rotatef(180, 0, 0, 1);

        this.drawSaber(width, height, color, true, true, true);

        GlStateManager.color3f(1.0F, 1.0F, 1.0F);
        GlStateManager.depthMask(true);

        this.drawLine(width, height, true, true);

        // This turns back to the first arm's direction so the second white core covers it as well.
        GlStateManager.rotatef(180, 0, 0, 1);

        this.drawLine(width, height, true, true);

        GlStateManager.popMatrix();
    }

    /**
     * Two shells are drawn, each wider and, when extendedEnd is set, longer than the last. Depth
     * writes stay off so the shells do not hide the core drawn later.
     */
    public void drawSaber(float width, float height, Color color, boolean extendedEnd, boolean drawTop, boolean drawBottom) {
        for (int i = 1; i < 3; i++) {
            // The alpha is 1 / i / 2, which gives 0.5 and then 0.25. The vertices carry only
            // positions, so this colour applies to the quads drawLine emits.
            GlStateManager.color4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, 1.0f / i / 2.0f);
            GlStateManager.depthMask(false);

            // For i = 1, the shell grows by 0.0125 blocks in half-width and 0.03125 in length; for
            // i = 2, by twice that.
            float growWidth = width + i * 0.2f * 0.0625F;
            float growHeight = extendedEnd ? height + i * 0.5f * 0.0625F : height;

            this.drawLine(growWidth, growHeight, drawTop, drawBottom);
        }
    }

    /**
     * Emits a box from y 0 to length with half-width width in x and z. The vertices come in groups
     * of four, one face each: +x, -x, +z, -z, then the optional top and bottom caps.
     */
    public void drawLine(float width, float length, boolean drawTop, boolean drawBottom) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bb = tessellator.func_178180_c();
        bb.func_181668_a(7, DefaultVertexFormats.field_181705_e);

        bb.func_181662_b(+width, 0, -width).func_181675_d();
        bb.func_181662_b(+width, length, -width).func_181675_d();
        bb.func_181662_b(+width, length, +width).func_181675_d();
        bb.func_181662_b(+width, 0, +width).func_181675_d();

        bb.func_181662_b(-width, 0, -width).func_181675_d();
        bb.func_181662_b(-width, length, -width).func_181675_d();
        bb.func_181662_b(-width, length, +width).func_181675_d();
        bb.func_181662_b(-width, 0, +width).func_181675_d();

        bb.func_181662_b(-width, 0, +width).func_181675_d();
        bb.func_181662_b(-width, length, +width).func_181675_d();
        bb.func_181662_b(+width, length, +width).func_181675_d();
        bb.func_181662_b(+width, 0, +width).func_181675_d();

        bb.func_181662_b(-width, 0, -width).func_181675_d();
        bb.func_181662_b(-width, length, -width).func_181675_d();
        bb.func_181662_b(+width, length, -width).func_181675_d();
        bb.func_181662_b(+width, 0, -width).func_181675_d();

        if (drawTop) {
            bb.func_181662_b(-width, length, -width).func_181675_d();
            bb.func_181662_b(+width, length, -width).func_181675_d();
            bb.func_181662_b(+width, length, +width).func_181675_d();
            bb.func_181662_b(-width, length, +width).func_181675_d();
        }

        if (drawBottom) {
            bb.func_181662_b(-width, 0, -width).func_181675_d();
            bb.func_181662_b(+width, 0, -width).func_181675_d();
            bb.func_181662_b(+width, 0, +width).func_181675_d();
            bb.func_181662_b(-width, 0, +width).func_181675_d();
        }

        // Submits the buffered vertices; until this call nothing from this box is drawn.
        tessellator.func_78381_a();
    }
}
