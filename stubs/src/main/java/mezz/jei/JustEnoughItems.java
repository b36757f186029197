// Stand-in for the host, not its code.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.util.ResourceLocation;

// JEI's part of the stand-in host: takes the plugins' categories and recipes and indexes each recipe's ingredients
public class JustEnoughItems implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public static final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public static final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
    public static final Map<Object, IIngredients> ingredients = new HashMap<>();

    public static void start(List<IModPlugin> plugins) {
        JustEnoughItems jei = new JustEnoughItems();
        for (IModPlugin plugin : plugins)
            plugin.registerCategories(jei);
        for (IModPlugin plugin : plugins)
            plugin.registerRecipes(jei);
        recipes.forEach((uid, list) -> {
            @SuppressWarnings("unchecked")
            IRecipeCategory<Object> category = (IRecipeCategory<Object>) categories.get(uid);
            for (Object recipe : list) {
                Ingredients recipeIngredients = new Ingredients();
                category.setIngredients(recipe, recipeIngredients);
                ingredients.put(recipe, recipeIngredients);
            }
        });
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories)
            categories.put(category.getUid(), category);
    }

    @Override
    public void addRecipes(Collection<?> recipeList, ResourceLocation recipeCategoryUid) {
        if (!categories.containsKey(recipeCategoryUid))
            throw new IllegalArgumentException("No recipe category registered for " + recipeCategoryUid);
        recipes.computeIfAbsent(recipeCategoryUid, uid -> new ArrayList<>()).addAll(recipeList);
    }

    @Override
    public IJeiHelpers getJeiHelpers() { return this; }

    @Override
    public IGuiHelper getGuiHelper() { return this; }

    @Override
    public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        return new IDrawable() {
            @Override
            public int getWidth() { return width; }

            @Override
            public int getHeight() { return height; }
        };
    }

    @Override
    public IDrawable createDrawableIngredient(Object ingredient) { return createDrawable(null, 0, 0, 16, 16); }

    private static class Ingredients implements IIngredients {
        private final Map<IIngredientType<?>, List<List<?>>> inputs = new HashMap<>();
        private final Map<IIngredientType<?>, List<List<?>>> outputs = new HashMap<>();

        @Override
        public <T> void setInputs(IIngredientType<T> ingredientType, List<T> input) {
            List<List<?>> slots = new ArrayList<>();
            for (T ingredient : input)
                slots.add(Collections.singletonList(ingredient));
            inputs.put(ingredientType, slots);
        }

        @Override
        public <T> void setOutput(IIngredientType<T> ingredientType, T output) { outputs.put(ingredientType, Collections.singletonList(Collections.singletonList(output))); }

        @Override
        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getInputs(IIngredientType<T> ingredientType) { return (List<List<T>>) (List<?>) inputs.getOrDefault(ingredientType, Collections.emptyList()); }

        @Override
        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType) { return (List<List<T>>) (List<?>) outputs.getOrDefault(ingredientType, Collections.emptyList()); }
    }
}
