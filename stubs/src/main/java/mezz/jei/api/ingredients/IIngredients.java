// Stand-in for the host, not its code.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
    <T> void setInputs(IIngredientType<T> ingredientType, List<T> input);
    <T> void setOutput(IIngredientType<T> ingredientType, T output);
    <T> List<List<T>> getInputs(IIngredientType<T> ingredientType);
    <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
