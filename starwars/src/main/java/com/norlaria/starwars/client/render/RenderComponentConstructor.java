/*
 * Draws the stack in slot 4 of the component constructor's inventory above the block, turned to
 * match the block's facing. An outer matrix moves to the block and rotates it, and an inner matrix
 * places and tilts the item. Both pushes are popped in reverse order.
 */
package com.norlaria.starwars.client.render;

import com.norlaria.starwars.common.item.ItemKyberCrystal;
import com.norlaria.starwars.common.tileentity.TileEntityComponentConstructor;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderComponentConstructor extends TileEntityRenderer<TileEntityComponentConstructor> {

    @Override
    public void func_199341_a(TileEntityComponentConstructor tileEntityIn, double x, double y, double z, float partialTicks, int destroyStage) {
        GlStateManager.pushMatrix();

        GlStateManager.translated(x, y, z);

        // Each turn about Y is paired with a shift that keeps the unit cube on its own cell. After
        // the NORTH turn, local (x, z) lands at (1-x, 1-z). SOUTH and any other value get no turn.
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

        // Centred on the block, 0.1 above its top face.
        GlStateManager.translated(0.5, 1.1, 0.5);

        // A kyber crystal is halved, laid flat by -90 about X and spun 22.5 about Z. The translate
        // after the scale is halved too, moving -0.075 and 0.125 in block units. Other items stay
        // upright, turned 22.5 about Y.
        if (tileEntityIn.getInventory().getStackInSlot(4).func_77973_b() instanceof ItemKyberCrystal) {
            GlStateManager.scaled(0.5, 0.5, 0.5);
            GlStateManager.translated(0, -0.15, 0.25);
            GlStateManager.rotated(-90, 1, 0, 0);
            GlStateManager.rotated(22.5, 0, 0, 1);
        } else {
            GlStateManager.rotated(22.5, 0, 1, 0);
        }

        // This shift applies in the already scaled and rotated frame, so for a crystal it moves
        // half as far along a tilted axis.
        GlStateManager.translated(-0.125, 0, 0);

        Minecraft.func_71410_x().func_175599_af().func_181564_a(tileEntityIn.getInventory().getStackInSlot(4), ItemCameraTransforms.TransformType.GROUND);

        GlStateManager.popMatrix();


        GlStateManager.popMatrix();
    }

}
