/*
 * Holds the component recipes in a shared list whose index is each recipe's id, as sent by the
 * screen's buttons. registerComponentRecipes fills it during common setup.
 */
package com.norlaria.starwars.common.recipe;

import com.norlaria.starwars.events.Registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class RecipeRegistries {

    public static List<ComponentRecipe> componentRecipes = new ArrayList<>();

    /**
     * Each call appends three more entries, so calling it twice duplicates them and shifts nothing
     * but the list's length.
     */
    public static void registerComponentRecipes() {
        ItemStack iron = new ItemStack(Items.field_151042_j);
        // Inputs fill slots in order: the emitter needs one iron ingot in each of slots 0 and 1,
        // with slots 2 and 3 left empty.
        componentRecipes.add(new ComponentRecipe(new ItemStack(Registries.emitter), iron, iron));
        componentRecipes.add(new ComponentRecipe(new ItemStack(Registries.crossguard), iron, iron, iron, iron));
        componentRecipes.add(new ComponentRecipe(new ItemStack(Registries.pommel), iron));
    }
}
