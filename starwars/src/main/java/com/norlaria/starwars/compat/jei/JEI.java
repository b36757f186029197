/*
 * Plugs the mod's component recipes into JEI: the annotation lets JEI find the plugin, which
 * registers one component recipe category and then fills it with the recipes held in
 * RecipeRegistries, tied together by the category's name.
 */
package com.norlaria.starwars.compat.jei;

import com.norlaria.starwars.common.recipe.RecipeRegistries;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.util.ResourceLocation;

@JeiPlugin
public class JEI implements IModPlugin {
    public static final ResourceLocation name = new ResourceLocation("galaxysedgejei");

    @Override
    public ResourceLocation getPluginUid() {
        return name;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new IRecipeCategory[]{
                new ComponentRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        });
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes land in a category only if this uid matches the one the category registered
        // above reports.
        registration.addRecipes(RecipeRegistries.componentRecipes, ComponentRecipeCategory.name);
    }
}
