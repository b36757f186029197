/*
 * Places one kyber crystal block per call: after a random chance check it walks down from the
 * given position, sets the block at the first air spot resting on a solid block, and reports
 * whether anything was placed.
 */
package com.norlaria.starwars.world;

import com.norlaria.starwars.events.Registries;
import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class KyberCrystalFeature extends Feature<ProbabilityConfig> {

    public KyberCrystalFeature(Function<Dynamic<?>, ? extends ProbabilityConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, ProbabilityConfig config) {
        BlockPos newPos = pos;
        boolean generated = false;
        // Chance gate: with a threshold of 0.1, a roll of 0.35 exits here, so only rolls below the
        // threshold go on to scan.
        if(rand.nextFloat() >= config.field_203622_a)
            return false;
        // scan downwards for the first air block resting on a solid block
        for(int y = newPos.func_177956_o();y>0;y--)
        {
            newPos = new BlockPos(newPos.func_177958_n(),y,newPos.func_177952_p());

            if(worldIn.func_180495_p(newPos).isAir(worldIn, newPos) && worldIn.func_180495_p(newPos.func_177977_b()).func_200132_m())
            {
                worldIn.func_180501_a(newPos, Registries.kyberCrystals.func_176223_P(),2);
                generated = true;
                break;
            }
        }
        // Stays false when no qualifying spot exists down to y = 1, since the loop stops before
        // checking y = 0.
        return generated;
    }
}
