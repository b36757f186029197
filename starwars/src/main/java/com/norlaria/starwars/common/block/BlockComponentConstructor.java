/*
 * Invisible second half of a two-block saber constructor, placed beside a BlockSaberConstructor by
 * that block. Using it opens its tile entity's screen on the server. Breaking it as a player also
 * destroys the block on the counter-clockwise side of its facing, which is where the saber half
 * sits. On placement its horizontal facing is the opposite of the player's facing, the same rule
 * the saber half uses.
 */
package com.norlaria.starwars.common.block;

import com.norlaria.starwars.common.tileentity.TileEntityComponentConstructor;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class BlockComponentConstructor extends Block {

    public BlockComponentConstructor() {
        // Rock material, with hardness 1.5 and blast resistance 6.0.
        super(Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6.0f));
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH));
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // INVISIBLE means no block model is drawn for this half.
        return BlockRenderType.INVISIBLE;
    }

    @Override
    public boolean func_220051_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
                                 Hand handIn, BlockRayTraceResult hit) {
        // The screen is opened only on the logical server. The method still returns true on both
        // sides, so the click counts as handled and does not go on to use the held item.
        if (!worldIn.field_72995_K) {
            TileEntity te = worldIn.func_175625_s(pos);
            if (te instanceof INamedContainerProvider) {
                // The tile entity's position is sent along with the open request so the client can
                // build its container for the same tile.
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) te, te.func_174877_v());
            }
        }
        return true;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public boolean func_200124_e(BlockState state) {
        return false;
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        TileEntityComponentConstructor tile = (TileEntityComponentConstructor)worldIn.func_175625_s(pos);

        if(tile != null) {
            // Turning the facing clockwise and then reversing it gives the counter-clockwise side;
            // for NORTH that is WEST. destroyBlock with true also drops that block's items.
            BlockPos blockpos = pos.func_177972_a(state.func_177229_b(BlockStateProperties.field_208157_J).func_176746_e().func_176734_d());
            worldIn.func_175655_b(blockpos, true);
            // Neighbours are notified and updated with flag 3 before this position is set to air.
            worldIn.func_195592_c(pos, Blocks.field_150350_a);
            state.func_196946_a(worldIn, pos, 3);
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileEntityComponentConstructor();
    }


    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(BlockStateProperties.field_208157_J);
    }
}
