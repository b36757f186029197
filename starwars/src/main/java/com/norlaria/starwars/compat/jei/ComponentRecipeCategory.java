/*
 * Shows the component constructor's recipes in JEI. Its background is the input and output strip
 * cut from the constructor's GUI texture, and its icon is the saber constructor block.
 * setIngredients gives JEI each recipe's input list and output stack, and setRecipe lays them out
 * as four input slots and one output slot.
 */
package com.norlaria.starwars.compat.jei;

import com.norlaria.starwars.common.recipe.ComponentRecipe;
import com.norlaria.starwars.events.Registries;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

public class ComponentRecipeCategory implements IRecipeCategory<ComponentRecipe> {
    public static final ResourceLocation name = new ResourceLocation("galaxysedge", "component_constructor");
    private static final ResourceLocation TEXTURE = new ResourceLocation("galaxysedge", "textures/gui/componentconstructor.png");

    private final IDrawable background;
    private final IDrawable icon;

    public ComponentRecipeCategory(IGuiHelper guiHelper) {
        // the input and output row of the component constructor's screen
        background = guiHelper.createDrawable(TEXTURE, 20, 14, 136, 28);
        icon = guiHelper.createDrawableIngredient(new ItemStack(Registries.saberConstructor));
    }

    @Override
    public ResourceLocation getUid() {
        return name;
    }

    @Override
    public Class<? extends ComponentRecipe> getRecipeClass() {
        return ComponentRecipe.class;
    }

    @Override
    public String getTitle() {
        return new TranslationTextComponent("jei.galaxysedge.component_constructor").func_150254_d();
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setIngredients(ComponentRecipe recipe, IIngredients ingredients) {
        // The input list keeps slot order, so a recipe with two inputs fills JEI slots 0 and 1 and
        // leaves 2 and 3 empty.
        ingredients.setInputs(VanillaTypes.ITEM, recipe.getInputs());
        ingredients.setOutput(VanillaTypes.ITEM, recipe.getOutput());
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, ComponentRecipe recipe, IIngredients ingredients) {
        IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
        // Input slots sit 18 apart at x 5, 23, 41 and 59, row 5, inside the 136 by 28 background.
        for (int i = 0; i < 4; i++) {
            stacks.init(i, true, 5 + i * 18, 5);
        }
        // The output gets index 4, after the four inputs, and sits at x 113.
        stacks.init(4, false, 113, 5);
        // JEI hands out the inputs to the input slots in index order and the output to slot 4.
        stacks.set(ingredients);
    }
}
