/*
 * Adds the kyber crystal feature to every biome in Forge's biome registry at the underground ores
 * stage, wrapped with a 0.1 probability config and a count range placement.
 */
package com.norlaria.starwars.world;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;

public class OreGeneration {
    /**
     * One shared feature instance is reused by every biome's entry.
     */
    public static final Feature<ProbabilityConfig> KYBER_CRYSTALS = new KyberCrystalFeature(ProbabilityConfig::func_214645_a);

    public static void setupOreGeneration()
    {
        for(Biome biome : ForgeRegistries.BIOMES)
        {
            biome.func_203611_a(
                    GenerationStage.Decoration.UNDERGROUND_ORES,
                    Biome.func_222280_a(KYBER_CRYSTALS, new ProbabilityConfig(0.1f), Placement.field_215028_n, new CountRangeConfig(2, 0, 0, 20)));
        }
    }
}
