// Stand-in for the host, not its code.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<? extends TileEntity>, TileEntityRenderer<?>> RENDERERS = new HashMap<>();
    /**
     * Only records the pair; Forge binds it for rendering.
     */
    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntityRenderer<? super T> renderer) { RENDERERS.put(tileEntityClass, renderer); }
}
