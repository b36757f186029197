/*
 * Draws up to four stacks from the saber constructor's inventory above the block, in a frame
 * turned to the block's facing. Slot 18 is drawn in both modes, and slots 19, 20 and 21 only when
 * the tile entity reports MODIFY. Each stack gets its own push and pop inside the outer one, so
 * one slot's offset, turn or scale never carries over to the next.
 */
package com.norlaria.starwars.client.render;

import com.norlaria.starwars.client.gui.SaberConstructorScreen;
import com.norlaria.starwars.common.tileentity.TileEntitySaberConstructor;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderSaberConstructor extends TileEntityRenderer<TileEntitySaberConstructor> {

    @Override
    public void func_199341_a(TileEntitySaberConstructor tileEntityIn, double x, double y, double z, float partialTicks, int destroyStage) {
        GlStateManager.pushMatrix();

        GlStateManager.translated(x, y, z);

        // Same facing table as RenderComponentConstructor: the shift after each Y turn keeps the
        // drawn cube on the block's cell. For example, EAST maps local (x, z) to (z, 1-x).
        switch (tileEntityIn.func_145831_w().func_180495_p(tileEntityIn.func_174877_v()).func_177229_b(BlockStateProperties.field_208157_J)) {
            case NORTH:
                GlStateManager.rotatef(180, 0, 1, 0);
                GlStateManager.translatef(-1, 0, -1);
                break;
            case WEST:
                GlStateManager.rotatef(-90, 0, 1, 0);
                GlStateManager.translatef(0, 0, -1);
                break;
            case EAST:
                GlStateManager.rotatef(90, 0, 1, 0);
                GlStateManager.translatef(-1, 0, 0);
                break;
            default:
                break;
        }

        GlStateManager.pushMatrix();

        // Slot 19 sits at local x -0.5, half a block past the cell's x = 0 edge.
        GlStateManager.translated(-0.5, 1.1, 0.3);

        if (tileEntityIn.getSaberConstructorMode() == SaberConstructorScreen.SaberConstructorMode.MODIFY)
            Minecraft.func_71410_x().func_175599_af().func_181564_a(tileEntityIn.getInventory().getStackInSlot(19), ItemCameraTransforms.TransformType.GROUND);

        GlStateManager.popMatrix();

        GlStateManager.pushMatrix();

        // Slot 20 is turned 90 about Z and drawn at a quarter of its size.
        GlStateManager.translated(-0.2, 1.175, 0.315);
        GlStateManager.rotatef(90, 0, 0, 1);
        GlStateManager.scalef(0.25f, 0.25f, 0.25f);

        if (tileEntityIn.getSaberConstructorMode() == SaberConstructorScreen.SaberConstructorMode.MODIFY)
            Minecraft.func_71410_x().func_175599_af().func_181564_a(tileEntityIn.getInventory().getStackInSlot(20), ItemCameraTransforms.TransformType.GROUND);

        GlStateManager.popMatrix();

        GlStateManager.pushMatrix();

        // The slot 18 stack shifts 0.1 along x in MODIFY and stays at 0 in CONSTRUCT. It is
        // flipped 180 about X in both modes.
        if (tileEntityIn.getSaberConstructorMode() == SaberConstructorScreen.SaberConstructorMode.MODIFY) {
            GlStateManager.translated(0.1, 1.1, 0.325);
        } else {
            GlStateManager.translated(0, 1.1, 0.325);
        }

        GlStateManager.rotatef(180, 1, 0, 0);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(tileEntityIn.getInventory().getStackInSlot(18), ItemCameraTransforms.TransformType.GROUND);

        GlStateManager.popMatrix();

        GlStateManager.pushMatrix();

        // Slot 21 sits at x 0.4, 0.1 above the top face.
        GlStateManager.translated(0.4, 1.1, 0.3);

        if (tileEntityIn.getSaberConstructorMode() == SaberConstructorScreen.SaberConstructorMode.MODIFY)
            Minecraft.func_71410_x().func_175599_af().func_181564_a(tileEntityIn.getInventory().getStackInSlot(21), ItemCameraTransforms.TransformType.GROUND);

        GlStateManager.popMatrix();

        // Closes the outer push that holds the block translation and facing turn.
        GlStateManager.popMatrix();
    }

}
