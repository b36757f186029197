/*
 * Checks in a single test what loading the mod leaves behind: registry entries under the mod id,
 * creative tab membership, ore generation in every biome, network messages, and on the client the
 * screens, tile entity renderers, player render layer and item colour. It only reads state
 * produced by ModTest's loadMod.
 */
package com.norlaria.starwars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlaria.starwars.client.render.RenderComponentConstructor;
import com.norlaria.starwars.client.render.RenderSaberConstructor;
import com.norlaria.starwars.client.render.layer.RenderLayerLightsaber;
import com.norlaria.starwars.common.tileentity.TileEntityComponentConstructor;
import com.norlaria.starwars.common.tileentity.TileEntitySaberConstructor;
import com.norlaria.starwars.events.Registries;
import com.norlaria.starwars.world.OreGeneration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StarWarsTest extends ModTest {

    @Test
    void launcherLoadsRegistriesSetupAndClient() {
        assertEquals("galaxysedge", ModLoader.modId);
        assertSame(Registries.saberConstructor, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("galaxysedge", "saber_constructor")));
        assertSame(Registries.kyberCrystals, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("galaxysedge", "kyber_crystals")));
        assertSame(Registries.lightsaber, ForgeRegistries.ITEMS.getValue(new ResourceLocation("galaxysedge", "lightsaber")));
        assertSame(Registries.holocronEntityType, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("galaxysedge", "holocron")));
        assertSame(OreGeneration.KYBER_CRYSTALS, ForgeRegistries.FEATURES.getValue(new ResourceLocation("galaxysedge", "kyber_crystals")));
        assertSame(Registries.saber_swing, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("galaxysedge", "saber_swing")));

        // Only the blueprint sits in the vanilla tab field_78026_f; every other item in the
        // galaxysedge namespace must be in tabItems, with the item's name as the failure message,
        // and the tab's func_78016_d stack is a lightsaber.
        assertSame(ItemGroup.field_78026_f, Registries.blueprint.func_77640_w());
        for (Item item : ForgeRegistries.ITEMS)
            if (item.getRegistryName().func_110624_b().equals("galaxysedge") && item != Registries.blueprint)
                assertSame(StarWars.tabItems, item.func_77640_w(), item.getRegistryName().toString());
        assertSame(Registries.lightsaber, StarWars.tabItems.func_78016_d().func_77973_b());

        // Every registered biome, not just some, must have the kyber crystal feature at the
        // underground ores stage.
        for (Biome biome : ForgeRegistries.BIOMES)
            assertTrue(biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).stream().anyMatch(f -> f.field_222737_a == OreGeneration.KYBER_CRYSTALS));
        // Exactly two message types are registered on the channel.
        assertEquals(2, StarWars.NETWORK_CHANNEL.messages.size());

        assertTrue(ScreenManager.FACTORIES.keySet().containsAll(java.util.Arrays.asList(Registries.saberConstructorContainer,
                Registries.saberConstructorModeConstructContainer, Registries.componentConstructorContainer)));
        assertTrue(ClientRegistry.RENDERERS.get(TileEntitySaberConstructor.class) instanceof RenderSaberConstructor);
        assertTrue(ClientRegistry.RENDERERS.get(TileEntityComponentConstructor.class) instanceof RenderComponentConstructor);
        // Each player renderer in the map must carry the lightsaber layer.
        for (PlayerRenderer renderer : Minecraft.func_71410_x().func_175598_ae().func_178636_a().values())
            assertTrue(renderer.field_177097_h.stream().anyMatch(layer -> layer instanceof RenderLayerLightsaber));
        // The expected value packs red 150, green 250 and blue 250 into one int: 150 × 65536 + 250
        // × 256 + 250 = 9894650, for a kyber crystal with no tag at index 0.
        assertEquals((150 << 16) + (250 << 8) + 250, Minecraft.func_71410_x().func_184125_al().func_186728_a(new ItemStack(Registries.kyberCrystal), 0));
    }
}
