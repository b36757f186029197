/*
 * Creates and registers every block, item, tile entity type, container type, entity type, sound
 * and world feature, and keeps each one in a public static field for the rest of the mod. Each
 * field stays null until its registry event fires on the mod bus. Forge registers blocks before
 * items, so registerItems can wrap saberConstructor and kyberCrystals in BlockItems. Later code
 * such as StarWars.clientSetup, the recipes and the JEI category reads these fields only after
 * registration.
 */
package com.norlaria.starwars.events;

import com.norlaria.starwars.StarWars;
import com.norlaria.starwars.common.block.BlockComponentConstructor;
import com.norlaria.starwars.common.block.BlockKyberCrystal;
import com.norlaria.starwars.common.block.BlockSaberConstructor;
import com.norlaria.starwars.common.container.ContainerComponentConstructor;
import com.norlaria.starwars.common.container.ContainerSaberConstructor;
import com.norlaria.starwars.common.container.ContainerSaberConstructorModeConstruct;
import com.norlaria.starwars.common.entity.EntityHolocron;
import com.norlaria.starwars.common.item.EnumSaberParts;
import com.norlaria.starwars.common.item.ItemBlueprint;
import com.norlaria.starwars.common.item.ItemHolocron;
import com.norlaria.starwars.common.item.ItemKyberCrystal;
import com.norlaria.starwars.common.item.ItemSaber;
import com.norlaria.starwars.common.item.ItemSaberPart;
import com.norlaria.starwars.common.tileentity.TileEntityComponentConstructor;
import com.norlaria.starwars.common.tileentity.TileEntitySaberConstructor;
import com.norlaria.starwars.world.OreGeneration;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Registries {

    /**
     * Each block is set in registerBlocks, so reading it before then gives null.
     */
    public static Block saberConstructor;
    public static Block componentConstructor;
    public static Block kyberCrystals;

    public static Item kyberCrystal;
    public static Item holocron;
    public static Item blueprint;
    public static Item lightsaber;
    public static Item emitter;
    public static Item crossguard;
    public static Item pommel;

    public static TileEntityType<TileEntitySaberConstructor> saberConstructorType;
    public static TileEntityType<TileEntityComponentConstructor> componentConstructorType;

    public static ContainerType<ContainerSaberConstructor> saberConstructorContainer;
    public static ContainerType<ContainerSaberConstructorModeConstruct> saberConstructorModeConstructContainer;
    public static ContainerType<ContainerComponentConstructor> componentConstructorContainer;

    public static EntityType<EntityHolocron> holocronEntityType;

    public static SoundEvent saber_engage;
    public static SoundEvent saber_disengage;
    public static SoundEvent saber_swing;

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        saberConstructor = new BlockSaberConstructor().setRegistryName("galaxysedge", "saber_constructor");
        componentConstructor = new BlockComponentConstructor().setRegistryName("galaxysedge", "component_constructor");
        kyberCrystals = new BlockKyberCrystal().setRegistryName("galaxysedge", "kyber_crystals");
        event.getRegistry().registerAll(saberConstructor, componentConstructor, kyberCrystals);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        kyberCrystal = new ItemKyberCrystal().setRegistryName("galaxysedge", "kyber_crystal");
        holocron = new ItemHolocron().setRegistryName("galaxysedge", "holocron");
        blueprint = new ItemBlueprint().setRegistryName("galaxysedge", "blueprint");
        // Model names must be keys of RenderUtils.saberModels; "standard" and "crossguard" are the
        // ones it holds.
        lightsaber = new ItemSaber("standard").setRegistryName("galaxysedge", "lightsaber");
        emitter = new ItemSaberPart("standard", EnumSaberParts.EMITTER).setRegistryName("galaxysedge", "emitter");
        crossguard = new ItemSaberPart("crossguard", EnumSaberParts.CROSSGUARD).setRegistryName("galaxysedge", "crossguard");
        pommel = new ItemSaberPart("standard", EnumSaberParts.POMMEL).setRegistryName("galaxysedge", "pommel");
        // Only saberConstructor and kyberCrystals get a BlockItem here; componentConstructor is
        // registered as a block alone.
        event.getRegistry().registerAll(
                new BlockItem(saberConstructor, new Item.Properties().func_200916_a(StarWars.tabItems)).setRegistryName(saberConstructor.getRegistryName()),
                new BlockItem(kyberCrystals, new Item.Properties().func_200916_a(StarWars.tabItems)).setRegistryName(kyberCrystals.getRegistryName()),
                kyberCrystal, holocron, blueprint, lightsaber, emitter, crossguard, pommel);
    }

    @SubscribeEvent
    public static void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event) {
        // Each tile entity type is tied to one block field, which registerBlocks has already set
        // by the time this event fires.
        saberConstructorType = TileEntityType.Builder.func_223042_a(TileEntitySaberConstructor::new, saberConstructor).func_206865_a(null);
        componentConstructorType = TileEntityType.Builder.func_223042_a(TileEntityComponentConstructor::new, componentConstructor).func_206865_a(null);
        event.getRegistry().registerAll(
                saberConstructorType.setRegistryName("galaxysedge", "saber_constructor"),
                componentConstructorType.setRegistryName("galaxysedge", "component_constructor"));
    }

    @SubscribeEvent
    public static void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
        // The factory runs on the client when the server opens the screen, reading back the block
        // position that NetworkHooks.openGui wrote into the buffer.
        saberConstructorContainer = IForgeContainerType.create((windowId, inv, data) ->
                new ContainerSaberConstructor(windowId, inv.field_70458_d.field_70170_p, data.func_179259_c(), inv));
        saberConstructorModeConstructContainer = IForgeContainerType.create((windowId, inv, data) ->
                new ContainerSaberConstructorModeConstruct(windowId, inv.field_70458_d.field_70170_p, data.func_179259_c(), inv));
        componentConstructorContainer = IForgeContainerType.create((windowId, inv, data) ->
                new ContainerComponentConstructor(windowId, inv.field_70458_d.field_70170_p, data.func_179259_c(), inv));
        // The two saber constructor types have separate ids because StarWars binds each to a
        // different screen.
        event.getRegistry().registerAll(
                saberConstructorContainer.setRegistryName("galaxysedge", "saber_constructor"),
                saberConstructorModeConstructContainer.setRegistryName("galaxysedge", "saber_constructor_construct"),
                componentConstructorContainer.setRegistryName("galaxysedge", "component_constructor"));
    }

    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
        // The holocron entity is 0.5 wide and 0.5 tall, and the builder is given its full id
        // "galaxysedge:holocron".
        holocronEntityType = EntityType.Builder.<EntityHolocron>func_220322_a(EntityHolocron::new, EntityClassification.MISC)
                .func_220321_a(0.5F, 0.5F).func_206830_a("galaxysedge:holocron");
        event.getRegistry().register(holocronEntityType.setRegistryName("galaxysedge", "holocron"));
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // sound("saber_swing") gives an event whose sound id and registry name are both
        // galaxysedge:saber_swing.
        saber_engage = sound("saber_engage");
        saber_disengage = sound("saber_disengage");
        saber_swing = sound("saber_swing");
        event.getRegistry().registerAll(saber_engage, saber_disengage, saber_swing);
    }

    @SubscribeEvent
    public static void registerFeatures(RegistryEvent.Register<Feature<?>> event) {
        // Only the registry name is set here; the feature object itself comes from OreGeneration.
        event.getRegistry().register(OreGeneration.KYBER_CRYSTALS.setRegistryName("galaxysedge", "kyber_crystals"));
    }

    private static SoundEvent sound(String name) {
        ResourceLocation location = new ResourceLocation("galaxysedge", name);
        return new SoundEvent(location).setRegistryName(location);
    }
}
