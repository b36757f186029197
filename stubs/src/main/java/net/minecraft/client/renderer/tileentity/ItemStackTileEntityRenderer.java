// Stand-in for the host, not its code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class ItemStackTileEntityRenderer {
    public void func_179022_a(ItemStack itemStackIn) {}
}
