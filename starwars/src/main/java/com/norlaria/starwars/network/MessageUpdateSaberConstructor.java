/*
 * Carries a single SaberConstructorMode from client to server. encode writes the mode and decode
 * reads it back. handle runs on the server thread: if the sender has a saber constructor container
 * open, it sets the mode on that container's tile entity and reopens the GUI at the tile's
 * position.
 */
package com.norlaria.starwars.network;

import com.norlaria.starwars.client.gui.SaberConstructorScreen.SaberConstructorMode;
import com.norlaria.starwars.common.container.AbstractSaberConstructorContainer;
import com.norlaria.starwars.common.tileentity.TileEntitySaberConstructor;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Sent by the saber constructor screen's button: switches the open saber constructor to the mode and reopens it.
 */
public class MessageUpdateSaberConstructor {

    private final SaberConstructorMode mode;

    public MessageUpdateSaberConstructor(SaberConstructorMode mode) {
        this.mode = mode;
    }

    public static void encode(MessageUpdateSaberConstructor message, PacketBuffer buffer) {
        // The enum is sent by ordinal, so client and server need the same SaberConstructorMode
        // constants in the same order.
        buffer.func_179249_a(message.mode);
    }

    public static MessageUpdateSaberConstructor decode(PacketBuffer buffer) {
        return new MessageUpdateSaberConstructor(buffer.func_179257_a(SaberConstructorMode.class));
    }

    public static void handle(MessageUpdateSaberConstructor message, Supplier<NetworkEvent.Context> context) {
        // The handler is called on a network thread; enqueueWork moves the world changes onto the
        // server's main thread.
        context.get().enqueueWork(() -> {
            ServerPlayerEntity player = context.get().getSender();
            // The sender is null when the message arrives on a client, and the container check
            // drops messages from players who have no saber constructor open.
            if (player != null && player.field_71070_bA instanceof AbstractSaberConstructorContainer) {
                TileEntitySaberConstructor tileEntity = ((AbstractSaberConstructorContainer) player.field_71070_bA).getTileEntity();
                tileEntity.setSaberConstructorMode(message.mode);
                // Passing the tile's position writes it into the open-screen data, which the
                // container factories in Registries read back.
                NetworkHooks.openGui(player, tileEntity, tileEntity.func_174877_v());
            }
        });
        // The packet is marked handled at once, outside the queued work, so Forge does not report
        // it as unhandled.
        context.get().setPacketHandled(true);
    }
}
