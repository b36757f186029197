// Stand-in for the host, not its code.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;

public abstract class Container {
    private final ContainerType<?> containerType;
    public final List<Slot> field_75151_b = new ArrayList<>();

    protected Container(ContainerType<?> type, int id) {
        // The id is dropped here; the game's keeps it as the window id.
        this.containerType = type;
    }

    /**
     * Gives null for a container built without a type, where the game's throws.
     */
    public ContainerType<?> func_216957_a() { return containerType; }

    protected Slot func_75146_a(Slot slot) {
        // Only adds the slot to the list; the game's also gives the slot its number in the list
        // and starts tracking its stack for syncing.
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) { return field_75151_b.get(index); }

    public List<ItemStack> func_75138_a() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Slot slot : field_75151_b)
            stacks.add(slot.func_75211_c());
        return stacks;
    }

    public abstract boolean func_75145_c(PlayerEntity playerIn);
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) { return ItemStack.field_190927_a; }

    protected static boolean func_216963_a(IWorldPosCallable worldPos, PlayerEntity player, Block block) {
        BlockPos pos = worldPos.pos;
        if (worldPos.world.func_180495_p(pos).func_177230_c() != block)
            return false;
        double dx = player.field_70165_t - (pos.func_177958_n() + 0.5D), dy = player.field_70163_u - (pos.func_177956_o() + 0.5D), dz = player.field_70161_v - (pos.func_177952_p() + 0.5D);
        return dx * dx + dy * dy + dz * dz <= 64.0D;
    }

    // first tops up equal stacks in [start, end), then fills the first empty slot that accepts the rest
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean merged = false;
        int step = reverseDirection ? -1 : 1;
        if (stack.func_77985_e()) {
            for (int i = reverseDirection ? endIndex - 1 : startIndex; !stack.func_190926_b() && i >= startIndex && i < endIndex; i += step) {
                Slot slot = field_75151_b.get(i);
                ItemStack target = slot.func_75211_c();
                if (!target.func_190926_b() && target.func_77969_a(stack) && ItemStack.func_77970_a(target, stack)) {
                    int room = Math.min(slot.func_178170_b(stack), stack.func_77976_d()) - target.func_190916_E();
                    if (room > 0) {
                        int moved = Math.min(room, stack.func_190916_E());
                        stack.func_190918_g(moved);
                        target.func_190917_f(moved);
                        slot.func_75218_e();
                        merged = true;
                    }
                }
            }
        }
        if (!stack.func_190926_b()) {
            for (int i = reverseDirection ? endIndex - 1 : startIndex; i >= startIndex && i < endIndex; i += step) {
                Slot slot = field_75151_b.get(i);
                if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_178170_b(stack))));
                    merged = true;
                    break;
                }
            }
        }
        return merged;
    }
}
