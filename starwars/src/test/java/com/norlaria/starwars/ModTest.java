package com.norlaria.starwars;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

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
        world = new World(false);
        player = new ServerPlayerEntity(world);
        Minecraft.func_71410_x().field_71439_g = player;
        Minecraft.func_71410_x().field_71462_r = null;
        Minecraft.func_71410_x().func_175599_af().rendered.clear();
    }
}
