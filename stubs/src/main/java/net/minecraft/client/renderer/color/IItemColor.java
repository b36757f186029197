// Stand-in for the host, not its code.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor { int getColor(ItemStack stack, int tintIndex); }
