/*
 * Small translucent crystal block with light level 5 and a six-way facing, UP by default. Its
 * shape is built from six boxes given in pixel units (0 to 16) for a crystal standing on the
 * floor. getShapeForDirection turns each box to the block's facing and scales it to block units,
 * and the boxes are then merged into one shape. On placement the facing is the opposite of the
 * direction the placement context reports.
 */
package com.norlaria.starwars.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IEnviromentBlockReader;

public class BlockKyberCrystal extends Block {
    public BlockKyberCrystal() {
        super(Properties.func_200945_a(Material.field_151576_e));
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208155_H, Direction.UP));
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.TRANSLUCENT;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(BlockStateProperties.field_208155_H, context.func_196010_d().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(BlockStateProperties.field_208155_H);
    }

    @Override
    public int getLightValue(BlockState state, IEnviromentBlockReader world, BlockPos pos) {
        return 5;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Direction direction = state.func_177229_b(BlockStateProperties.field_208155_H);
        // OR makes each merge a union of the boxes.
        IBooleanFunction boolFunc = IBooleanFunction.field_223244_o_;
        // Base slab, covering x 5 to 11, y 0 to 1 and z 6 to 12 in pixels. Four flat half-pixel
        // pieces are added around it, and the last box is the upright part, 2.5 pixels wide and 8
        // tall.
        VoxelShape shape = getShapeForDirection(5, 0, 6, 6, 1, 6, direction);

        shape = VoxelShapes.func_197878_a(shape, getShapeForDirection(8, 0, 9, 4, 0.5, 4, direction), boolFunc);
        shape = VoxelShapes.func_197878_a(shape, getShapeForDirection(9, 0, 5, 4, 0.5, 5, direction), boolFunc);
        shape = VoxelShapes.func_197878_a(shape, getShapeForDirection(5, 0, 4, 4, 0.5, 2, direction), boolFunc);
        shape = VoxelShapes.func_197878_a(shape, getShapeForDirection(4, 0, 6.5, 4, 0.5, 4, direction), boolFunc);
        shape = VoxelShapes.func_197878_a(shape, getShapeForDirection(7, 0, 7, 2.5, 8, 2.5, direction), boolFunc);

        return shape;
    }

    /**
     * Takes a box for UP facing, given as a start corner plus lengths in pixels, and returns it
     * turned to the given facing and divided by 16 into block units. For UP the box passes through
     * unchanged.
     */
    public static VoxelShape getShapeForDirection(double x, double y, double z, double xLength, double height, double zLength,
                                                  Direction direction) {
        double factor = 1d / 16d;

        double x1 = x;
        double y1 = y;
        double z1 = z;

        double x2 = x + xLength;
        double y2 = y + height;
        double z2 = z + zLength;

        // DOWN mirrors y and z, so the box hangs from the ceiling. For example, the base slab's y
        // 0..1 becomes 15..16 and its z 6..12 becomes z1 = 16-6-6 = 4 and z2 = 10.
        if(direction == Direction.DOWN) {
            y1 = 16d - y - height;
            z1 = 16d - z - zLength;

            x2 = x + xLength;
            y2 = 16d - y;
            z2 = z1 + zLength;
        } else if (direction == Direction.NORTH || direction == Direction.SOUTH || direction == Direction.WEST || direction == Direction.EAST) {
            y1 = z;
            y2 = z + zLength;

            // NORTH measures depth from the south face: the base slab's y 0..1 becomes z 15..16.
            if(direction == Direction.NORTH) {
                x1 = x;
                z1 = 16d - y - height;
                x2 = x + xLength;
                z2 = 16d - y;
            } else if (direction == Direction.SOUTH) {
                // SOUTH mirrors x and measures depth from the north face, z = 0.
                x1 = 16d - x - xLength;
                z1 = y;
                x2 = 16d - x;
                z2 =+ y + height;
            } else if (direction == Direction.WEST) {
                // WEST measures depth from the east face, and z is x mirrored about 16.
                x1 = 16d - y - height;
                z1 = 16d - x;
                x2 = 16d - y;
                z2 = 16d - (x) - xLength;
            } else {
                // EAST measures depth from the west face, and z takes the unmirrored x span.
                x1 = y;
                z1 = x;
                x2 = y + height;
                z2 = x + xLength;
            }
        }

        // Dividing by 16 converts pixels to block units, for example 6 pixels gives 0.375.
        return VoxelShapes.func_197873_a(x1 * factor, y1 * factor, z1 * factor, x2 * factor, y2 * factor, z2 * factor);
    }
}
