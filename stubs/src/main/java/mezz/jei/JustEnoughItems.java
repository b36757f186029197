// Stand-in for the host, not its code.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
        recipes.computeIfAbsent(recipeCategoryUid, uid -> new ArrayList<>()).addAll(recipeList);
    }

    @Override
    public IJeiHelpers getJeiHelpers() { return this; }

    @Override
    public IGuiHelper getGuiHelper() { return this; }

    /**
     * The texture, position and size arguments are ignored and an empty drawable comes back,
     * whereas JEI's gui helper returns a drawable for that region of the texture.
     */
    @Override
    public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) { return new IDrawable() {}; }

    /**
     * Returns an empty drawable, while JEI's returns one that draws the given ingredient.
     */
    @Override
    public IDrawable createDrawableIngredient(Object ingredient) { return new IDrawable() {}; }

    // each ingredient in a slot of its own
    private static class Ingredients implements IIngredients {
        private final Map<IIngredientType<?>, List<List<?>>> inputs = new HashMap<>(), outputs = new HashMap<>();

        @Override
        public <T> void setInputs(IIngredientType<T> ingredientType, List<T> input) { inputs.put(ingredientType, input.stream().map(Collections::singletonList).collect(Collectors.toList())); }

        @Override
        public <T> void setOutput(IIngredientType<T> ingredientType, T output) { outputs.put(ingredientType, Collections.singletonList(Collections.singletonList(output))); }

        @SuppressWarnings("unchecked")
        private static <T> List<List<T>> get(Map<IIngredientType<?>, List<List<?>>> map, IIngredientType<T> ingredientType) { return (List<List<T>>) (List<?>) map.getOrDefault(ingredientType, Collections.emptyList()); }

        @Override
        public <T> List<List<T>> getInputs(IIngredientType<T> ingredientType) { return get(inputs, ingredientType); }

        @Override
        public <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType) { return get(outputs, ingredientType); }
    }
}
