package com.norlaria.starwars.common.recipe;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * A saber part made at the component constructor: its inputs by slot (0 to 3), and its output.
 */
public class ComponentRecipe {

    private final ItemStack output;
    private final List<ItemStack> inputs;

    public ComponentRecipe(ItemStack output, ItemStack... inputs) {
        this.output = output;
        this.inputs = Arrays.asList(inputs);
    }

    public ItemStack getOutput() {
        return output;
    }

    public List<ItemStack> getInputs() {
        return inputs;
    }

    // every input slot holds its input, at least as many; the slots the recipe leaves out are empty
    public boolean matches(IItemHandler handler) {
        for (int slot = 0; slot < 4; slot++) {
            ItemStack present = handler.getStackInSlot(slot);
            if (slot >= inputs.size()) {
                if (!present.func_190926_b())
                    return false;
            } else if (!ItemStack.func_179545_c(inputs.get(slot), present) || present.func_190916_E() < inputs.get(slot).func_190916_E()) {
                return false;
            }
        }
        return true;
    }
}
