// Stand-in for the host, not its code.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

// draws nothing; keeps each non-empty stack it was asked to render
public class ItemRenderer {
    public final List<ItemStack> rendered = new ArrayList<>();

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transformType) {
        if (!stack.func_190926_b())
            rendered.add(stack);
    }

    public void func_175042_a(ItemStack stack, int x, int y) { func_181564_a(stack, ItemCameraTransforms.TransformType.GUI); }
}
