// Stand-in for the host, not its code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class PlayerInventory implements IInventory {
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    public final List<ItemStack> field_70460_b = new ArrayList<>(Collections.nCopies(4, ItemStack.field_190927_a));
    public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
    private final List<List<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;
    public PlayerInventory(PlayerEntity player) { this.field_70458_d = player; }
    /**
     * Any main-slot index is read here, and an index past the list throws, where the host gives an
     * empty stack unless the index is a hotbar slot.
     */
    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

    @Override
    public int func_70302_i_() { return 41; }

    // indexes run through main, armour and off hand; past them there is nothing
    @Override
    public ItemStack func_70301_a(int index) {
        for (List<ItemStack> list : allInventories) {
            if (index < list.size())
                return list.get(index);
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        for (List<ItemStack> list : allInventories) {
            if (index < list.size()) {
                list.set(index, stack);
                return;
            }
            index -= list.size();
        }
    }

    public ITextComponent func_145748_c_() { return new TranslationTextComponent("container.inventory"); }
}
