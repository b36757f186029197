/*
 * Renders saber part items in hand and in inventories. It looks up the part's hilt model by the
 * item's model name in RenderUtils.saberModels, moves, flips and shrinks it into the item's space,
 * and then draws only the one piece that matches the part type.
 */
package com.norlaria.starwars.client.render;

import com.norlaria.starwars.client.models.sabers.ModelSaber;
import com.norlaria.starwars.common.item.EnumSaberParts;
import com.norlaria.starwars.common.item.ItemSaberPart;
import com.norlaria.starwars.common.utils.RenderUtils;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderSaberPart extends ItemStackTileEntityRenderer {

    private ModelSaber model;

    @Override
    public void func_179022_a(ItemStack stack) {
        ItemSaberPart item = (ItemSaberPart) stack.func_77973_b();

        // The model names set in Registries, "standard" and "crossguard", are the keys that
        // RenderUtils fills.
        model = RenderUtils.saberModels.get(item.getModel());

        // The pommel gets its own vertical offset because its box lies from y 0 to 2, on the other
        // side of the origin from the handle and emitter boxes.
        if (item.getPartType() == EnumSaberParts.POMMEL) {
            GlStateManager.translated(0.515625, 0.53125, 0.53125);
        } else {
            GlStateManager.translated(0.515625, 0.0625, 0.53125);
        }
        GlStateManager.rotatef(180, 0, 0, 1);
        GlStateManager.rotatef(180, 0, 1, 0);
        GlStateManager.scaled(.4, .4, .4);

        switch (item.getPartType()) {
            // Emitter and crossguard both draw the emitter box; the "crossguard" model makes that
            // box 4 tall instead of 3.
            case EMITTER:
            case CROSSGUARD:
                // A scale of 0.0625 is 1/16, so one model pixel is one sixteenth of a block.
                this.model.renderEmitter(0.0625f);
                break;

            case HANDLE:
                this.model.renderHandle(0.0625f);
                break;

            case POMMEL:
                this.model.renderPommel(0.0625f);
                break;
        }
    }

}
