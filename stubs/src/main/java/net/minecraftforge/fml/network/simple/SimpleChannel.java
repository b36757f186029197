// Stand-in for the host, not its code.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

// the integrated stand-in: a message sent to the server is encoded, decoded and handled with the client's player as sender
public class SimpleChannel {
    public final List<Message<?>> messages = new ArrayList<>();
    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) { messages.add(new Message<>(index, messageType, encoder, decoder, messageConsumer)); }

    /**
     * Forge sends over the network; this ignores the target and handles the message at once,
     * within this call.
     */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        PacketBuffer buffer = new PacketBuffer();
        for (Message<?> registered : messages)
            if (registered.type == message.getClass())
                registered.encode(message, buffer.func_150787_b(registered.index));
        // Reads back the index written first to pick the handler.
        int index = buffer.func_150792_a();
        // Sender is the local client player, cast; Forge gives the remote player.
        NetworkEvent.Context context = new NetworkEvent.Context((ServerPlayerEntity) Minecraft.func_71410_x().field_71439_g);
        for (Message<?> registered : messages)
            if (registered.index == index)
                registered.handle(buffer, context);
    }

    public static class Message<MSG> {
        public final int index;
        public final Class<MSG> type;
        private final BiConsumer<MSG, PacketBuffer> encoder;
        private final Function<PacketBuffer, MSG> decoder;
        private final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

        Message(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
            this.index = index;
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.consumer = consumer;
        }

        void encode(Object message, PacketBuffer buffer) { encoder.accept(type.cast(message), buffer); }
        void handle(PacketBuffer buffer, NetworkEvent.Context context) { consumer.accept(decoder.apply(buffer), () -> context); }
    }
}
