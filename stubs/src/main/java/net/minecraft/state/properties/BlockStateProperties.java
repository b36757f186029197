// Stand-in for the host, not its code.
package net.minecraft.state.properties;

import net.minecraft.state.DirectionProperty;

public class BlockStateProperties {
    public static final DirectionProperty field_208155_H = new DirectionProperty("facing");
    public static final DirectionProperty field_208157_J = new DirectionProperty("facing");
}
