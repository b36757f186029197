// Stand-in for the host, not its code.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    private static int windowId;

    // server container from the provider; client container from its type's factory with the pos; then the screen
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
        Container container = containerSupplier.createMenu(++windowId, player.field_71071_by, player);
        if (container == null)
            return;
        player.field_71070_bA = container;
        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft.field_71439_g == null)
            return;
        PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
        Container clientContainer = container.func_216957_a().create(windowId, inventory, new PacketBuffer().func_179255_a(pos));
        minecraft.func_147108_a(ScreenManager.create(clientContainer, inventory, containerSupplier.func_145748_c_()));
    }

    /**
     * Returns null, unlike Forge, which builds a packet that spawns the entity on clients.
     */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) { return null; }
}
