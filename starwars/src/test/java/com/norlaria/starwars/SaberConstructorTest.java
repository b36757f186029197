/*
 * Checks the two-block saber constructor: where placing puts the component constructor, breaking
 * either half, dropping its inventory when replaced, the mode button that moves a saber's parts
 * between the saber and slots 19 to 21, shift-click routing and saving to NBT. The tile entity's
 * inventory is read by slot number: 18 holds the saber under work, 19 to 21 its emitter or
 * crossguard, crystal and pommel in modify mode, and slot 0 is a storage slot that shift-click
 * fills first. Every test works at pos, with west and east as the two sides its partner may take.
 */
package com.norlaria.starwars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlaria.starwars.client.gui.SaberConstructorScreen;
import com.norlaria.starwars.client.gui.SaberConstructorScreen.SaberConstructorMode;
import com.norlaria.starwars.common.container.ContainerSaberConstructor;
import com.norlaria.starwars.common.container.ContainerSaberConstructorModeConstruct;
import com.norlaria.starwars.common.tileentity.TileEntitySaberConstructor;
import com.norlaria.starwars.events.Registries;

import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

class SaberConstructorTest extends ModTest {
    private final BlockPos pos = new BlockPos(0, 64, 0);
    /**
     * The two sides the second block may take; tests fill them with stone to steer where it goes.
     */
    private final BlockPos west = new BlockPos(-1, 64, 0), east = new BlockPos(1, 64, 0);
    private final BlockState state = Registries.saberConstructor.func_176223_P();

    /**
     * Sets the state and then calls func_180633_a with the player and an empty stack; the tests
     * below show that this second call is what brings in the partner block.
     */
    private void place() {
        world.func_175656_a(pos, state);
        Registries.saberConstructor.func_180633_a(world, pos, state, player, ItemStack.field_190927_a);
    }

    @Test
    void placingPutsTheComponentConstructorBesideItAndBreakingOneHalfRemovesTheOther() {
        place();
        // facing north: the saber constructor ends up west, the component constructor east of it
        assertSame(Registries.saberConstructor, world.func_180495_p(west).func_177230_c());
        assertSame(Registries.componentConstructor, world.func_180495_p(pos).func_177230_c());
        assertTrue(world.func_175625_s(west) instanceof TileEntitySaberConstructor);

        // Breaking the west half empties pos too; west is then set to air by hand so the next
        // place() starts with both sides free.
        Registries.saberConstructor.func_176208_a(world, west, state, player);
        assertTrue(world.func_180495_p(pos).func_196958_f());
        world.func_175656_a(west, Blocks.field_150350_a.func_176223_P());

        place();
        // Breaking the component half at pos removes both blocks.
        Registries.componentConstructor.func_176208_a(world, pos, world.func_180495_p(pos), player);
        assertTrue(world.func_180495_p(pos).func_196958_f());
        assertTrue(world.func_180495_p(west).func_196958_f());
    }

    @Test
    void placingTakesTheOtherSideOrNothing() {
        // With west taken by stone the pair goes the other way: the saber constructor keeps pos
        // and the component constructor goes east.
        world.func_175656_a(west, Blocks.field_150348_b.func_176223_P());
        place();
        assertSame(Registries.saberConstructor, world.func_180495_p(pos).func_177230_c());
        assertSame(Registries.componentConstructor, world.func_180495_p(east).func_177230_c());

        // both sides blocked: the saber constructor stands alone, and breaking it leaves its neighbours
        world.func_175656_a(east, Blocks.field_150348_b.func_176223_P());
        place();
        assertSame(Registries.saberConstructor, world.func_180495_p(pos).func_177230_c());
        Registries.saberConstructor.func_176208_a(world, pos, state, player);
        assertSame(Blocks.field_150348_b, world.func_180495_p(east).func_177230_c());
    }

    @Test
    void replacingItDropsItsInventory() {
        // Only slots 3 and 18 are filled, and replacing the block with stone spawns exactly two
        // item entities in slot order, so empty slots drop nothing; the tile entity at pos is gone
        // afterwards.
        world.func_175656_a(pos, state);
        ItemStackHandler inventory = ((TileEntitySaberConstructor) world.func_175625_s(pos)).getInventory();
        inventory.setStackInSlot(3, new ItemStack(Registries.emitter));
        inventory.setStackInSlot(18, completeSaber(Registries.emitter));
        world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
        assertEquals(2, world.entities.size());
        assertEquals(java.util.Arrays.asList(Registries.emitter, Registries.lightsaber),
                world.entities.stream().map(e -> ((ItemEntity) e).func_92059_d().func_77973_b()).collect(Collectors.toList()));
        assertEquals(null, world.func_175625_s(pos));
    }

    private Button modeButton() {
        // The screen is ticked before its first child, the mode button, is read; a fresh call
        // after slot 18 is filled finds the button active, so each call sees the current
        // inventory.
        SaberConstructorScreen<?> screen = (SaberConstructorScreen<?>) Minecraft.func_71410_x().field_71462_r;
        screen.tick();
        return (Button) screen.children().get(0);
    }

    @Test
    void theButtonSwitchesModesMovingThePartsAndReopensTheScreen() {
        world.func_175656_a(pos, state);
        TileEntitySaberConstructor te = (TileEntitySaberConstructor) world.func_175625_s(pos);
        // Opening the block returns true and sets up the construct container and construct screen;
        // with slot 18 empty the button is inactive.
        assertTrue(Registries.saberConstructor.func_220051_a(state, world, pos, player, Hand.MAIN_HAND, null));
        assertTrue(player.field_71070_bA instanceof ContainerSaberConstructorModeConstruct);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof SaberConstructorScreen.ConstructScreen);
        assertFalse(modeButton().active);

        ItemStack saber = completeSaber(Registries.emitter);
        te.getInventory().setStackInSlot(18, saber);
        Button button = modeButton();
        assertTrue(button.active);
        // One press on a complete saber switches to modify mode, reopens with the other container
        // and the modify screen, and moves emitter, crystal and pommel out of the saber into 19,
        // 20 and 21, leaving its three part slots empty.
        button.onPress();

        assertSame(SaberConstructorMode.MODIFY, te.getSaberConstructorMode());
        assertTrue(player.field_71070_bA instanceof ContainerSaberConstructor);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof SaberConstructorScreen.ModifyScreen);
        assertSame(Registries.emitter, te.getInventory().getStackInSlot(19).func_77973_b());
        assertSame(Registries.kyberCrystal, te.getInventory().getStackInSlot(20).func_77973_b());
        assertSame(Registries.pommel, te.getInventory().getStackInSlot(21).func_77973_b());
        assertSame(Registries.emitter, player.field_71070_bA.func_82846_b(player, 19).func_77973_b());
        IItemHandler parts = handler(saber.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY));
        for (int i = 0; i < 3; i++)
            assertTrue(parts.getStackInSlot(i).func_190926_b());

        // Pressing again returns to construct mode and puts the parts back into the saber, which
        // empties 19 to 21.
        modeButton().onPress();
        assertSame(SaberConstructorMode.CONSTRUCT, te.getSaberConstructorMode());
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof SaberConstructorScreen.ConstructScreen);
        assertSame(Registries.pommel, parts.getStackInSlot(2).func_77973_b());
        for (int i = 19; i < 22; i++)
            assertTrue(te.getInventory().getStackInSlot(i).func_190926_b());
    }

    @Test
    void shiftClickMovesSabersFromTheInventoryToStorageAndOnToTheSaberSlot() {
        world.func_175656_a(pos, state);
        ItemStackHandler inventory = ((TileEntitySaberConstructor) world.func_175625_s(pos)).getInventory();
        ContainerSaberConstructorModeConstruct container = new ContainerSaberConstructorModeConstruct(1, world, pos, player.field_71071_by);
        ItemStack saber = completeSaber(Registries.emitter);
        player.field_71071_by.field_70462_a.set(11, saber);

        // Container index 21 is paired by the asserts with player slot 11: a shift-click there
        // puts the saber into storage slot 0, not straight into slot 18.
        container.func_82846_b(player, 21);
        assertSame(Registries.lightsaber, inventory.getStackInSlot(0).func_77973_b());
        assertTrue(player.field_71071_by.field_70462_a.get(11).func_190926_b());

        // A shift-click on storage slot 0 moves the saber on into slot 18 and empties slot 0.
        container.func_82846_b(player, 0);
        assertSame(Registries.lightsaber, inventory.getStackInSlot(18).func_77973_b());
        assertTrue(inventory.getStackInSlot(0).func_190926_b());
        // storage takes no other items
        player.field_71071_by.field_70462_a.set(12, new ItemStack(Registries.holocron));
        // Index 22 is player slot 12; the holocron stays where it was.
        container.func_82846_b(player, 22);
        assertSame(Registries.holocron, player.field_71071_by.field_70462_a.get(12).func_77973_b());
    }

    @Test
    void nbtKeepsModeSaberAndParts() {
        world.func_175656_a(pos, state);
        TileEntitySaberConstructor te = (TileEntitySaberConstructor) world.func_175625_s(pos);
        te.getInventory().setStackInSlot(18, completeSaber(Registries.crossguard));
        // The second MODIFY call comes when the saber is already empty and must leave 19 to 21 as
        // they are; the loaded copy's asserts show the parts survived.
        te.setSaberConstructorMode(SaberConstructorMode.MODIFY);
        te.setSaberConstructorMode(SaberConstructorMode.MODIFY);

        // A fresh tile entity gets its world and position before reading the saved tag, then must
        // match the mode, the crossguard in 19 and the crystal's red 255 in 20.
        TileEntitySaberConstructor loaded = new TileEntitySaberConstructor();
        loaded.func_145834_a(world);
        loaded.func_174878_a(pos);
        loaded.func_145839_a(te.func_189515_b(new net.minecraft.nbt.CompoundNBT()));
        assertSame(SaberConstructorMode.MODIFY, loaded.getSaberConstructorMode());
        assertSame(Registries.crossguard, loaded.getInventory().getStackInSlot(19).func_77973_b());
        assertEquals(255, loaded.getInventory().getStackInSlot(20).func_77978_p().func_74762_e("red"));
        // Switching the loaded copy to construct refills its saber, with the crossguard back in
        // slot 0.
        loaded.setSaberConstructorMode(SaberConstructorMode.CONSTRUCT);
        IItemHandler parts = handler(loaded.getInventory().getStackInSlot(18).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY));
        assertSame(Registries.crossguard, parts.getStackInSlot(0).func_77973_b());

        // a complete saber takes no part back
        te.getInventory().setStackInSlot(18, completeSaber(Registries.emitter));
        // The new saber in 18 already has all three parts, so this switch leaves the crossguard in
        // 19.
        te.setSaberConstructorMode(SaberConstructorMode.CONSTRUCT);
        assertSame(Registries.crossguard, te.getInventory().getStackInSlot(19).func_77973_b());
    }
}
