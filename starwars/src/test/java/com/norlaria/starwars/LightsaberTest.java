/*
 * Exercises the lightsaber item against the shared test world: name and tooltip by completeness,
 * igniting by use, per-update growth of blade and crossguard, damage, dropping, share-tag copy,
 * item rendering, the belt layer and the saber constructor renderer. Each saber comes from
 * completeSaber, so its three part slots hold an emitter or crossguard, a crystal tagged red 255
 * and a pommel, and a test makes it incomplete by extracting one part. The lit helper sets
 * 'ignited' directly, and the rendering tests write 'saberExtension' and 'crossExtension' into the
 * tag themselves, so they do not depend on the update logic.
 */
package com.norlaria.starwars;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlaria.starwars.client.gui.SaberConstructorScreen.SaberConstructorMode;
import com.norlaria.starwars.client.render.RenderSaberConstructor;
import com.norlaria.starwars.client.render.layer.RenderLayerLightsaber;
import com.norlaria.starwars.common.tileentity.TileEntitySaberConstructor;
import com.norlaria.starwars.events.Registries;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

class LightsaberTest extends ModTest {
    private final Item saberItem = Registries.lightsaber;

    /**
     * Unwraps the saber's part handler through ModTest.handler, which gives null when the stack
     * offers no item handler capability.
     */
    private static IItemHandler parts(ItemStack saber) {
        return handler(saber.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY));
    }

    /**
     * Writes the flag into the stack's own tag and returns that same stack, so a call can wrap
     * completeSaber directly.
     */
    private static ItemStack lit(ItemStack saber) {
        saber.func_196082_o().func_74757_a("ignited", true);
        return saber;
    }

    @Test
    void nameAndTooltipFollowCompleteness() {
        // An empty handle and a complete saber carry different names, and only the complete one
        // gets the ignite hint as its first tooltip line.
        assertEquals("Lightsaber Handle", new ItemStack(saberItem).func_200301_q().func_150254_d());
        ItemStack saber = completeSaber(Registries.emitter);
        assertEquals("Lightsaber", saber.func_200301_q().func_150254_d());
        List<ITextComponent> tooltip = new ArrayList<>();
        saberItem.func_77624_a(saber, world, tooltip, null);
        assertEquals("Sneak and use to ignite", tooltip.get(0).func_150254_d());

        // Taking the pommel out of slot 2 is enough to turn the name to 'Incomplete Lightsaber'
        // and leave the tooltip empty.
        parts(saber).extractItem(2, 1, false);
        assertEquals("Incomplete Lightsaber", saber.func_200301_q().func_150254_d());
        // The list is reused, so the line from the first call has to go before the second is
        // checked.
        tooltip.clear();
        saberItem.func_77624_a(saber, world, tooltip, null);
        assertTrue(tooltip.isEmpty());
    }

    @Test
    void sneakUseLightsAndDousesOnlyACompleteSaber() {
        // This world is built with true, unlike ModTest's; its sounds list records what each use
        // plays, which the assert below reads.
        World client = new World(true);
        ServerPlayerEntity holder = new ServerPlayerEntity(client);
        ItemStack saber = completeSaber(Registries.emitter);
        holder.func_184611_a(Hand.MAIN_HAND, saber);
        // Before func_70095_a(true) is called on the holder, use leaves the saber unlit;
        // afterwards each use flips 'ignited' and plays one sound, so two uses end unlit and
        // record engage then disengage, in that order.
        saberItem.func_77659_a(client, holder, Hand.MAIN_HAND);
        assertFalse(saber.func_77978_p().func_74767_n("ignited"));

        holder.func_70095_a(true);
        saberItem.func_77659_a(client, holder, Hand.MAIN_HAND);
        assertTrue(saber.func_77978_p().func_74767_n("ignited"));
        saberItem.func_77659_a(client, holder, Hand.MAIN_HAND);
        assertFalse(saber.func_77978_p().func_74767_n("ignited"));
        assertEquals(Arrays.asList(Registries.saber_engage, Registries.saber_disengage), client.sounds);

        // A bare handle stays unlit under the same call that lit the complete saber.
        ItemStack handle = new ItemStack(saberItem);
        holder.func_184611_a(Hand.MAIN_HAND, handle);
        saberItem.func_77659_a(client, holder, Hand.MAIN_HAND);
        assertFalse(handle.func_77978_p().func_74767_n("ignited"));
    }

    @Test
    void bladeGrowsWhileLitThenTheCrossguardAndShrinksWhenDoused() {
        ItemStack saber = lit(completeSaber(Registries.crossguard));
        CompoundNBT tag = saber.func_77978_p();
        // One update of a lit crossguard saber adds 0.1 to the blade and nothing yet to the
        // crossguard; after 31 updates the blade is expected near 1.2, not 31 × 0.1 = 3.1, so
        // growth stops there while the crossguard has reached about 0.3.
        saberItem.func_77663_a(saber, world, player, 0, true);
        assertEquals(0.1F, tag.func_74760_g("saberExtension"), 1e-6);
        assertEquals(0.0F, tag.func_74760_g("crossExtension"));
        for (int i = 0; i < 30; i++)
            saberItem.func_77663_a(saber, world, player, 0, true);
        assertEquals(1.2F, tag.func_74760_g("saberExtension"), 0.1);
        assertEquals(0.3F, tag.func_74760_g("crossExtension"), 0.05);

        // Clearing the flag in the tag, with no use call, is enough for the next 30 updates to
        // bring the blade to 0 or below.
        tag.func_74757_a("ignited", false);
        for (int i = 0; i < 30; i++)
            saberItem.func_77663_a(saber, world, player, 0, true);
        assertTrue(tag.func_74760_g("saberExtension") <= 0);
    }

    @Test
    void aLitSaberHitsForTwelveAndDroppingItDousesIt() {
        // The target starts at 20; an unlit hit leaves it at 20 and a lit hit leaves 8, that is 20
        // - 12.
        ServerPlayerEntity target = new ServerPlayerEntity(world);
        ItemStack saber = completeSaber(Registries.emitter);
        saberItem.func_77644_a(saber, target, player);
        assertEquals(20.0F, target.func_110143_aJ());
        saberItem.func_77644_a(lit(saber), target, player);
        assertEquals(8.0F, target.func_110143_aJ());

        // The drop is allowed, returning true, and the stack's 'ignited' flag is cleared on the
        // way.
        assertTrue(saberItem.onDroppedByPlayer(saber, player));
        assertFalse(saber.func_77978_p().func_74767_n("ignited"));
    }

    @Test
    void shareTagCarriesThePartsToAFreshStack() {
        ItemStack fresh = new ItemStack(saberItem);
        // The share tag of a crossguard saber, read into a bare handle, restores its part slots,
        // down to the crystal's red 255 tag.
        saberItem.readShareTag(fresh, saberItem.getShareTag(completeSaber(Registries.crossguard)));
        assertSame(Registries.crossguard, parts(fresh).getStackInSlot(0).func_77973_b());
        assertEquals(255, parts(fresh).getStackInSlot(1).func_77978_p().func_74762_e("red"));
    }

    /**
     * Zeroes the buffer's vertex count and the recorded colours before rendering, so the count and
     * colours[0] belong to this one saber.
     */
    private int verticesDrawn(ItemStack saber) {
        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        buffer.vertices = 0;
        GlStateManager.colours.clear();
        saberItem.getTileEntityItemStackRenderer().func_179022_a(saber);
        return buffer.vertices;
    }

    @Test
    void aLitSaberIsDrawnWithABladeInItsCrystalsColour() {
        // A lit saber with no length written and no render tick posted yet draws no vertices.
        assertEquals(0, verticesDrawn(lit(completeSaber(Registries.emitter))));
        ItemStack saber = lit(completeSaber(Registries.emitter));
        saber.func_77978_p().func_74776_a("saberExtension", 1.2F);
        // the blade is drawn between last tick's and this tick's length, at the frame's partial tick
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(1.0F));
        // With partial tick 1.0 the frame uses this tick's full 1.2; the first colour recorded is
        // red 1, green 0, blue 0 from the crystal's red 255, at alpha 0.5.
        int blade = verticesDrawn(saber);
        assertTrue(blade > 0);
        assertArrayEquals(new float[] {1, 0, 0, 0.5F}, GlStateManager.colours.get(0));

        ItemStack crossguard = lit(completeSaber(Registries.crossguard));
        crossguard.func_77978_p().func_74776_a("saberExtension", 1.2F);
        crossguard.func_77978_p().func_74776_a("crossExtension", 0.3F);
        // Adding crossExtension 0.3 gives exactly three times the plain blade's vertex count.
        assertEquals(3 * blade, verticesDrawn(crossguard));
        // Without the crossguard in slot 0 the saber is still lit in its tag but incomplete, and
        // it then draws nothing.
        parts(crossguard).extractItem(0, 1, false);
        assertEquals(0, verticesDrawn(crossguard));
    }

    @Test
    void beltLayerDrawsAtMostTwoCompleteSabersAndNeverTheHeldOne() {
        // Besides the held saber, slot 5 holds an incomplete handle and slots 6 to 8 complete
        // sabers; only 6 and 7 are drawn, in slot order, because the handle is skipped, the held
        // one is not shown and the limit of two leaves out slot 8.
        ItemStack held = completeSaber(Registries.emitter);
        player.func_184611_a(Hand.MAIN_HAND, held);
        player.field_71071_by.field_70462_a.set(5, new ItemStack(saberItem));
        for (int slot = 6; slot < 9; slot++)
            player.field_71071_by.field_70462_a.set(slot, completeSaber(Registries.emitter));
        new RenderLayerLightsaber(new PlayerRenderer()).func_212842_a_(player, 0, 0, 0, 0, 0, 0, 0.0625F);
        List<ItemStack> rendered = Minecraft.func_71410_x().func_175599_af().rendered;
        assertEquals(Arrays.asList(player.field_71071_by.field_70462_a.get(6), player.field_71071_by.field_70462_a.get(7)), rendered);
    }

    @Test
    void saberConstructorShowsTheSaberAndItsPartsOnlyInModifyMode() {
        // In construct mode the renderer draws only the saber in slot 18; in modify mode it draws
        // 19, 20, the saber and 21, in that order.
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, Registries.saberConstructor.func_176223_P());
        TileEntitySaberConstructor te = (TileEntitySaberConstructor) world.func_175625_s(pos);
        ItemStack saber = completeSaber(Registries.emitter);
        te.getInventory().setStackInSlot(18, saber);
        List<ItemStack> rendered = Minecraft.func_71410_x().func_175599_af().rendered;
        new RenderSaberConstructor().func_199341_a(te, 0, 0, 0, 0, 0);
        assertEquals(Arrays.asList(saber), rendered);

        te.setSaberConstructorMode(SaberConstructorMode.MODIFY);
        // rendered is the same list captured above, so it is emptied between the two draws; the
        // mode switch has moved the parts into 19 to 21, which is why those slots are read
        // afterwards.
        rendered.clear();
        new RenderSaberConstructor().func_199341_a(te, 0, 0, 0, 0, 0);
        assertEquals(Arrays.asList(te.getInventory().getStackInSlot(19), te.getInventory().getStackInSlot(20), saber, te.getInventory().getStackInSlot(21)), rendered);
    }
}
