/*
 * Exercises the component constructor from end to end. The tests cover the screen buttons that
 * fill the output, the network message, the tile entity renderer, taking the output, the output's
 * rules, shift-click moves and the JEI recipe category. Each test places the block at a fixed
 * position in the world set up by ModTest.
 */
package com.norlaria.starwars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlaria.starwars.client.gui.ComponentConstructorButton;
import com.norlaria.starwars.client.gui.ComponentConstructorScreen;
import com.norlaria.starwars.client.render.RenderComponentConstructor;
import com.norlaria.starwars.common.container.ContainerComponentConstructor;
import com.norlaria.starwars.common.recipe.RecipeRegistries;
import com.norlaria.starwars.common.tileentity.TileEntityComponentConstructor;
import com.norlaria.starwars.compat.jei.ComponentRecipeCategory;
import com.norlaria.starwars.events.Registries;
import com.norlaria.starwars.network.MessageConstructComponent;

import java.util.Arrays;
import java.util.List;

import mezz.jei.JustEnoughItems;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

class ComponentConstructorTest extends ModTest {
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * Places the block so its tile entity exists, then returns that tile entity's inventory.
     */
    private ItemStackHandler placed() {
        world.func_175656_a(pos, Registries.componentConstructor.func_176223_P());
        return ((TileEntityComponentConstructor) world.func_175625_s(pos)).getInventory();
    }

    private static ItemStack iron(int count) {
        return new ItemStack(Items.field_151042_j, count);
    }

    @Test
    void aRecipeButtonFillsTheOutputFromItsInputsAndTakingItUsesThem() {
        ItemStackHandler inventory = placed();
        inventory.insertItem(0, iron(1), false);
        inventory.insertItem(1, iron(3), false);
        // Activating the block must succeed and open ComponentConstructorScreen, one button per
        // recipe.
        assertTrue(Registries.componentConstructor.func_220051_a(Registries.componentConstructor.func_176223_P(), world, pos, player, Hand.MAIN_HAND, null));
        ComponentConstructorScreen screen = (ComponentConstructorScreen) Minecraft.func_71410_x().field_71462_r;
        assertEquals(3, screen.children().size());
        ComponentConstructorButton pommel = (ComponentConstructorButton) screen.children().get(2);
        assertSame(Registries.pommel, pommel.getItemStack().func_77973_b());

        // With 1 and 3 iron in slots 0 and 1, the pommel recipe does not match, so the output
        // stays empty.
        pommel.onPress();
        assertTrue(inventory.getStackInSlot(4).func_190926_b());
        ((ComponentConstructorButton) screen.children().get(0)).onPress();
        assertSame(Registries.emitter, inventory.getStackInSlot(4).func_77973_b());
        StarWars.NETWORK_CHANNEL.send(PacketDistributor.SERVER.noArg(), new MessageConstructComponent(3));
        new RenderComponentConstructor().func_199341_a((TileEntityComponentConstructor) world.func_175625_s(pos), 0, 0, 0, 0, 0);
        // After the message, the renderer draws exactly the one stack now in slot 4.
        assertEquals(Arrays.asList(inventory.getStackInSlot(4)), Minecraft.func_71410_x().func_175599_af().rendered);

        // Container slot 4 is the output; taking it consumes one iron from slot 0, leaving it
        // empty, and one from slot 1, leaving 2.
        Slot output = player.field_71070_bA.func_75139_a(4);
        output.func_190901_a(player, output.func_75209_a(1));
        assertTrue(inventory.getStackInSlot(0).func_190926_b());
        assertEquals(2, inventory.getStackInSlot(1).func_190916_E());
    }

    @Test
    void takingAnInputAwayClearsTheOutputWhichTakesNothingIn() {
        ItemStackHandler inventory = placed();
        inventory.insertItem(0, iron(1), false);
        // The output is set directly, without any matching inputs.
        inventory.setStackInSlot(4, new ItemStack(Registries.pommel));
        // The output accepts nothing; inserting 1 iron returns the whole 1 unused.
        assertEquals(1, inventory.insertItem(4, iron(1), false).func_190916_E());
        // A simulated extraction and an extraction from an empty slot change no input, so the
        // output stays.
        inventory.extractItem(0, 1, true);
        inventory.extractItem(1, 1, false);
        assertSame(Registries.pommel, inventory.getStackInSlot(4).func_77973_b());
        // Really removing an input clears the output.
        inventory.extractItem(0, 1, false);
        assertTrue(inventory.getStackInSlot(4).func_190926_b());
    }

    @Test
    void shiftClickMovesStacksBetweenTheConstructorAndTheInventory() {
        ItemStackHandler inventory = placed();
        ContainerComponentConstructor container = new ContainerComponentConstructor(1, world, pos, player.field_71071_by);
        player.field_71071_by.field_70462_a.set(9, iron(5));
        // Container index 5 is player main slot 9, the first main slot; its 5 iron move into input
        // slot 0.
        container.func_82846_b(player, 5);
        assertEquals(5, inventory.getStackInSlot(0).func_190916_E());
        // Moving back fills from the end, so the stack lands in hotbar slot 8.
        container.func_82846_b(player, 0);
        assertTrue(inventory.getStackInSlot(0).func_190926_b());
        assertEquals(5, player.field_71071_by.field_70462_a.get(8).func_190916_E());
    }

    @Test
    void jeiShowsEveryComponentRecipeWithItsIngredients() {
        // The category is registered under its name, and it lists the whole recipe registry in
        // order.
        assertTrue(JustEnoughItems.categories.get(ComponentRecipeCategory.name) instanceof ComponentRecipeCategory);
        assertEquals(RecipeRegistries.componentRecipes, JustEnoughItems.recipes.get(ComponentRecipeCategory.name));
        // Recipe 1 is the crossguard: four input slots, each iron, and a crossguard output.
        IIngredients crossguard = JustEnoughItems.ingredients.get(RecipeRegistries.componentRecipes.get(1));
        List<List<ItemStack>> inputs = crossguard.getInputs(VanillaTypes.ITEM);
        assertEquals(4, inputs.size());
        assertTrue(inputs.stream().allMatch(slot -> slot.get(0).func_77973_b() == Items.field_151042_j));
        assertSame(Registries.crossguard, crossguard.getOutputs(VanillaTypes.ITEM).get(0).get(0).func_77973_b());
    }
}
