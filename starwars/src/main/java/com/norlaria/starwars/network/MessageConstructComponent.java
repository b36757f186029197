/*
 * Client-to-server packet carrying one recipe index. It is written and read back as a single
 * integer. The server runs the handler on its main thread.
 */
package com.norlaria.starwars.network;

import com.norlaria.starwars.common.container.ContainerComponentConstructor;
import com.norlaria.starwars.common.recipe.ComponentRecipe;
import com.norlaria.starwars.common.recipe.RecipeRegistries;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Sent by a recipe button of the component constructor screen: puts the recipe's output in slot 4 when slots 0-3 hold its inputs.
 */
public class MessageConstructComponent {

    /**
     * Position in RecipeRegistries.componentRecipes, so client and server must share the same
     * order.
     */
    private final int recipeIndex;

    public MessageConstructComponent(int recipeIndex) {
        this.recipeIndex = recipeIndex;
    }

    public static void encode(MessageConstructComponent message, PacketBuffer buffer) {
        buffer.func_150787_b(message.recipeIndex);
    }

    public static MessageConstructComponent decode(PacketBuffer buffer) {
        return new MessageConstructComponent(buffer.func_150792_a());
    }

    public static void handle(MessageConstructComponent message, Supplier<NetworkEvent.Context> context) {
        // The work is queued rather than run on the network thread, so the inventory is changed on
        // the server's main thread.
        context.get().enqueueWork(() -> {
            ServerPlayerEntity player = context.get().getSender();
            // A missing sender, another open container or an index out of range makes the packet
            // do nothing.
            if (player != null && player.field_71070_bA instanceof ContainerComponentConstructor
                    && message.recipeIndex >= 0 && message.recipeIndex < RecipeRegistries.componentRecipes.size()) {
                // The inventory is found through the player's open container, not from any
                // position in the packet.
                ItemStackHandler inventory = ((ContainerComponentConstructor) player.field_71070_bA).getTileEntity().getInventory();
                ComponentRecipe recipe = RecipeRegistries.componentRecipes.get(message.recipeIndex);
                if (recipe.matches(inventory)) {
                    // Writes a copy of the recipe output so the registry's stack is never handed
                    // out. It replaces whatever slot 4 held; inputs are taken only when the output
                    // is picked up.
                    inventory.setStackInSlot(4, recipe.getOutput().func_77946_l());
                }
            }
        });
        // Marked handled right away, even though the work runs later.
        context.get().setPacketHandled(true);
    }
}
