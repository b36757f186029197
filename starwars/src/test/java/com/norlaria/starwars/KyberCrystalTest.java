/*
 * Tests the kyber crystal: attuning the item to a saber colour, its tint, the placed block's
 * facing, shape, light and render layer, and the world feature that places crystals.
 */
package com.norlaria.starwars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlaria.starwars.common.utils.SaberColours;
import com.norlaria.starwars.events.Registries;
import com.norlaria.starwars.world.OreGeneration;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.ProbabilityConfig;

import org.junit.jupiter.api.Test;

class KyberCrystalTest extends ModTest {

    @Test
    void useAttunesTheCrystalInTheHandUsedAndTheTintFollowsIt() {
        ItemStack crystal = new ItemStack(Registries.kyberCrystal);
        player.func_184611_a(Hand.OFF_HAND, crystal);
        // Use in the off hand tags that stack with the red, green and blue of one entry in
        // SaberColours.allColours.
        Registries.kyberCrystal.func_77659_a(world, player, Hand.OFF_HAND);

        CompoundNBT tag = crystal.func_77978_p();
        int red = tag.func_74762_e("red"), green = tag.func_74762_e("green"), blue = tag.func_74762_e("blue");
        assertTrue(Arrays.stream(SaberColours.allColours).anyMatch(c -> c.func_82615_a() == red && c.func_82617_b() == green && c.func_82616_c() == blue));
        assertTrue(player.func_184614_ca().func_190926_b());
        // The tint packs the channels as (red << 16) + (green << 8) + blue. For example, 255, 0, 0
        // gives 16711680.
        assertEquals((red << 16) + (green << 8) + blue, Minecraft.func_71410_x().func_184125_al().func_186728_a(crystal, 0));

        // Once attuned, further uses leave the colour unchanged.
        for (int i = 0; i < 20; i++)
            Registries.kyberCrystal.func_77659_a(world, player, Hand.OFF_HAND);
        assertEquals(Arrays.asList(red, green, blue), Arrays.asList(tag.func_74762_e("red"), tag.func_74762_e("green"), tag.func_74762_e("blue")));
    }

    /**
     * Sets the player's pitch and yaw, then asks the block for its placement state.
     */
    private BlockState placedLooking(float pitch, float yaw) {
        player.field_70125_A = pitch;
        player.field_70177_z = yaw;
        return Registries.kyberCrystals.func_196258_a(new BlockItemUseContext(player));
    }

    @Test
    void blockFacesAwayFromTheLookAndItsShapeTurnsWithIt() {
        // Looking straight down, pitch 90, gives UP, and yaw 180 gives SOUTH, each away from the
        // look.
        BlockState up = placedLooking(90, 0);
        assertEquals(Direction.UP, up.func_177229_b(BlockStateProperties.field_208155_H));
        BlockState south = placedLooking(0, 180);
        assertEquals(Direction.SOUTH, south.func_177229_b(BlockStateProperties.field_208155_H));

        // One pixel, 1/16 of a block, for building the expected boxes.
        double p = 1d / 16d;
        List<AxisAlignedBB> upBoxes = Registries.kyberCrystals.func_220053_a(up, world, null, null).func_197756_d();
        assertEquals(6, upBoxes.size());
        assertTrue(upBoxes.contains(new AxisAlignedBB(7 * p, 0, 7 * p, 9.5 * p, 8 * p, 9.5 * p)));
        // Facing north turns the same crystal so that it runs from z 8 to 16 pixels.
        List<AxisAlignedBB> northBoxes = Registries.kyberCrystals.func_220053_a(up.func_206870_a(BlockStateProperties.field_208155_H, Direction.NORTH), world, null, null).func_197756_d();
        assertTrue(northBoxes.contains(new AxisAlignedBB(7 * p, 7 * p, 8 * p, 9.5 * p, 9.5 * p, 16 * p)));

        assertEquals(5, Registries.kyberCrystals.getLightValue(up, world, null));
        assertSame(BlockRenderLayer.TRANSLUCENT, Registries.kyberCrystals.func_180664_k());
    }

    @Test
    void featurePlacesACrystalOnTheFirstAirAboveSolidGround() {
        world.func_175656_a(new BlockPos(3, 10, 3), Blocks.field_150348_b.func_176223_P());
        // With probability 0 nothing is placed; with 1 the crystal goes on the air at y 11, just
        // above the solid block at y 10.
        assertFalse(OreGeneration.KYBER_CRYSTALS.func_212245_a(world, null, new Random(), new BlockPos(3, 20, 3), new ProbabilityConfig(0F)));
        assertTrue(OreGeneration.KYBER_CRYSTALS.func_212245_a(world, null, new Random(), new BlockPos(3, 20, 3), new ProbabilityConfig(1F)));
        assertSame(Registries.kyberCrystals, world.func_180495_p(new BlockPos(3, 11, 3)).func_177230_c());
        assertTrue(world.func_180495_p(new BlockPos(3, 12, 3)).func_196958_f());

        // A column with no solid block from y 0 to 20 gets nothing and stays air.
        assertFalse(OreGeneration.KYBER_CRYSTALS.func_212245_a(world, null, new Random(), new BlockPos(8, 20, 8), new ProbabilityConfig(1F)));
        for (int y = 0; y <= 20; y++)
            assertTrue(world.func_180495_p(new BlockPos(8, y, 8)).func_196958_f());
    }
}
