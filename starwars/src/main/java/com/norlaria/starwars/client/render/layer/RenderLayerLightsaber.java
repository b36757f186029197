/*
 * Draws lightsaber items that a player carries but is not holding as models on the player's body,
 * as a layer of the player renderer. On each render call it walks the inventory and picks saber
 * stacks other than the main-hand and off-hand stacks whose item handler has slots 0, 1 and 2
 * filled. It draws at most two of them, one on each side, each inside a pushed and popped matrix
 * so the player model's transform is left unchanged.
 */
package com.norlaria.starwars.client.render.layer;

import com.norlaria.starwars.common.item.ItemSaber;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;

public class RenderLayerLightsaber extends LayerRenderer {

    private Minecraft minecraft = Minecraft.func_71410_x();
    private PlayerRenderer playerRenderer;
    /**
     * Number of sabers drawn in the current render call. It is reset at the start of each call and
     * kept as a field because the lambda below cannot change a local variable; it caps the total
     * at two and picks the side.
     */
    private int count;

    public RenderLayerLightsaber(IEntityRenderer entityRendererIn) {
        super(entityRendererIn);
        playerRenderer = (PlayerRenderer) entityRendererIn;
    }

    @Override
    public void func_212842_a_(Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        if(entity instanceof PlayerEntity) {
            count = 0;
            PlayerEntity player = (PlayerEntity)entity;


            for(int i = 0; i <= player.field_71071_by.func_70302_i_(); i++) {
                //Need to check to see if we are not rendering the item the player is holding.
                ItemStack stack = player.field_71071_by.func_70301_a(i);
                // The identity checks skip the exact stacks in the main hand and off hand, so a
                // held saber is not drawn a second time on the body.
                if (stack.func_77973_b() instanceof ItemSaber && stack != player.field_71071_by.func_70448_g() && stack != player.func_184592_cb()) {
                    stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(itemHandler -> {
                        if(count < 2 && !itemHandler.getStackInSlot(0).func_190926_b() && !itemHandler.getStackInSlot(1).func_190926_b() && !itemHandler.getStackInSlot(2).func_190926_b()) {
                            count += 1;
                            GlStateManager.pushMatrix();

                            // The 180 degree turn about X flips the item against the player model.
                            // When sneaking, an extra 30 degree tilt and a 0.15 shift follow the
                            // leaning body.
                            GlStateManager.rotated(180, 1, 0, 0);
                            if(player.func_70093_af()) {
                                GlStateManager.rotated(30, 1, 0, 0);
                                GlStateManager.translated(0, 0, 0.15);
                            }

                            // The first qualifying saber goes to x -0.275 and the second to
                            // +0.275; later ones are rejected by the count check.
                            if (count == 1) {
                                GlStateManager.translated(-0.275, -0.8, 0.1);
                            } else {
                                GlStateManager.translated(0.275, -0.8, 0.1);
                            }
                            minecraft.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.FIXED);

                            GlStateManager.popMatrix();
                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
