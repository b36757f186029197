// Stand-in for the host, not its code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> { public abstract void func_199341_a(T tileEntityIn, double x, double y, double z, float partialTicks, int destroyStage); }
