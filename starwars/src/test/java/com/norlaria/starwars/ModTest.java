/*
 * Base for the mod's tests: a static hook loads the mod before any test of a class runs, and
 * before each test the fields and the client state are reset so no test sees another's player,
 * screen or rendered items. Its two static helpers unwrap capabilities and build complete sabers
 * for the subclasses.
 */
package com.norlaria.starwars;

import com.norlaria.starwars.events.Registries;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once through the stand-in launcher; each test gets a fresh server world and player. */
public abstract class ModTest {
    protected World world;
    protected ServerPlayerEntity player;

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load();
    }

    @BeforeEach
    void newWorld() {
        // The same player is also set as the client player, the open screen is set to null and the
        // rendered list emptied, since these are kept on the Minecraft object and would otherwise
        // carry over from the previous test.
        world = new World(false);
        player = new ServerPlayerEntity(world);
        Minecraft.func_71410_x().field_71439_g = player;
        Minecraft.func_71410_x().field_71462_r = null;
        Minecraft.func_71410_x().func_175599_af().rendered.clear();
    }

    protected static IItemHandler handler(LazyOptional<IItemHandler> capability) {
        // ifPresent runs the lambda only when the capability holds a value, and a lambda can only
        // write through an effectively final local, hence the one-element array; an absent
        // capability returns null.
        IItemHandler[] handler = new IItemHandler[1];
        capability.ifPresent(h -> handler[0] = h);
        return handler[0];
    }

    /** A lightsaber with the emitter, a red crystal and a pommel. */
    protected static ItemStack completeSaber(Item emitter) {
        ItemStack saber = new ItemStack(Registries.lightsaber);
        ItemStack crystal = new ItemStack(Registries.kyberCrystal);
        crystal.func_196082_o().func_74768_a("red", 255);
        IItemHandler parts = handler(saber.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY));
        // Slots 0, 1 and 2 take emitter, crystal and pommel with simulate false, so the inserts
        // really happen; the red 255 tag is what gives the rendered blade its red.
        parts.insertItem(0, new ItemStack(emitter), false);
        parts.insertItem(1, crystal, false);
        parts.insertItem(2, new ItemStack(Registries.pommel), false);
        return saber;
    }
}
