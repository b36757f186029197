// Stand-in for the host, not its code.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class BlockState {
    private final Block block;
    private final Map<IProperty<?>, Object> values;
    public BlockState(Block block) { this(block, new HashMap<>()); }

    private BlockState(Block block, Map<IProperty<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    /**
     * A fresh state is built on each call, unlike the host's shared precomputed states, so compare
     * states with equals.
     */
    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
        if (!block.func_176194_O().func_177623_d().contains(property))
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.getRegistryName());
        Map<IProperty<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    /**
     * A property with no value set gives null in this stub, where the host throws
     * IllegalArgumentException for a property the block lacks.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) values.get(property); }
    public Block func_177230_c() { return block; }
    public boolean func_196958_f() { return block.isAir(this); }
    public boolean isAir(IBlockReader world, BlockPos pos) { return func_196958_f(); }
    public boolean func_200132_m() { return block.func_200124_e(this); }
    public boolean hasTileEntity() { return block.hasTileEntity(this); }
    public void func_196946_a(IWorld worldIn, BlockPos pos, int flags) {}

    @Override
    public boolean equals(Object o) { return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values); }

    @Override
    public int hashCode() { return Objects.hash(block, values); }
}
