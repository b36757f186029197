/*
 * Sets up the mod: it declares the network channel and the creative tab, then runs two setup
 * handlers on the mod event bus. Common setup registers two packet types, ore generation and the
 * component recipes. Client setup links each container type to its screen, binds the two tile
 * entity renderers, adds a lightsaber layer to every player renderer and sets the kyber crystal's
 * item colour. Both handlers read fields of Registries, which the registry events fill before
 * these setup events fire.
 */
package com.norlaria.starwars;

import com.norlaria.starwars.client.gui.ComponentConstructorScreen;
import com.norlaria.starwars.client.gui.SaberConstructorScreen;
import com.norlaria.starwars.client.render.RenderComponentConstructor;
import com.norlaria.starwars.client.render.RenderSaberConstructor;
import com.norlaria.starwars.client.render.layer.RenderLayerLightsaber;
import com.norlaria.starwars.common.item.ItemKyberCrystal;
import com.norlaria.starwars.common.recipe.RecipeRegistries;
import com.norlaria.starwars.common.tileentity.TileEntityComponentConstructor;
import com.norlaria.starwars.common.tileentity.TileEntitySaberConstructor;
import com.norlaria.starwars.events.Registries;
import com.norlaria.starwars.network.MessageConstructComponent;
import com.norlaria.starwars.network.MessageUpdateSaberConstructor;
import com.norlaria.starwars.world.OreGeneration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("galaxysedge")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StarWars {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Client and server each report the string "1" and accept only an exact match, so a peer with
     * a different PROTOCOL_VERSION is refused.
     */
    public static final SimpleChannel NETWORK_CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("galaxysedge", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * The icon stack is built when the tab first asks for it, not when this class loads, so
     * Registries.lightsaber only has to be set by then.
     */
    public static final ItemGroup tabItems = new ItemGroup("galaxysedge") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Registries.lightsaber);
        }
    };

    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent event) {
        // Discriminators 0 and 1 must be unique and the same on both sides; renumbering one breaks
        // talk with a build that still uses the old ids.
        NETWORK_CHANNEL.registerMessage(0, MessageUpdateSaberConstructor.class, MessageUpdateSaberConstructor::encode, MessageUpdateSaberConstructor::decode, MessageUpdateSaberConstructor::handle);
        NETWORK_CHANNEL.registerMessage(1, MessageConstructComponent.class, MessageConstructComponent::encode, MessageConstructComponent::decode, MessageConstructComponent::handle);
        OreGeneration.setupOreGeneration();
        // This runs once per launch, which keeps the recipe list's indexes stable for the screen
        // buttons and the component message.
        RecipeRegistries.registerComponentRecipes();
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // The two saber constructor container types open different screens, one to modify a saber
        // and one to construct it.
        ScreenManager.func_216911_a(Registries.saberConstructorContainer, SaberConstructorScreen.ModifyScreen::new);
        ScreenManager.func_216911_a(Registries.saberConstructorModeConstructContainer, SaberConstructorScreen.ConstructScreen::new);
        ScreenManager.func_216911_a(Registries.componentConstructorContainer, ComponentConstructorScreen::new);

        ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySaberConstructor.class, new RenderSaberConstructor());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityComponentConstructor.class, new RenderComponentConstructor());

        Minecraft minecraft = Minecraft.func_71410_x();
        // The layer goes on every player renderer in the map, so each player skin model draws the
        // held lightsaber.
        for (PlayerRenderer renderer : minecraft.func_175598_ae().func_178636_a().values())
            renderer.func_177094_a(new RenderLayerLightsaber(renderer));
        minecraft.func_184125_al().func_199877_a(new ItemKyberCrystal.ItemColor(), Registries.kyberCrystal);
    }
}
