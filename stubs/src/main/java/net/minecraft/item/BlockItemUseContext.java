// Stand-in for the host, not its code.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;

public class BlockItemUseContext {
    private final PlayerEntity player;
    public BlockItemUseContext(PlayerEntity player) { this.player = player; }
    public Direction func_195992_f() { return Direction.func_176733_a(player.field_70177_z); }

    public Direction func_196010_d() {
        if (player.field_70125_A > 45.0F)
            return Direction.DOWN;
        if (player.field_70125_A < -45.0F)
            return Direction.UP;
        return func_195992_f();
    }
}
