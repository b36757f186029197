/*
 * Main half of a two-block saber constructor. It holds a tile entity whose screen opens on use,
 * and after placement it pairs itself with a component constructor block. If the counter-clockwise
 * neighbour is air, the clicked position becomes the component constructor and this block moves
 * into that neighbour. Otherwise, if the clockwise neighbour is air, the component constructor
 * goes there. Either way the component half ends up on the saber half's clockwise side. That is
 * where breaking this block looks for it to clear, and where the component half's own break logic
 * looks back.
 */
package com.norlaria.starwars.common.block;

import com.norlaria.starwars.common.tileentity.TileEntitySaberConstructor;
import com.norlaria.starwars.events.Registries;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;

public class BlockSaberConstructor extends Block {
    public BlockSaberConstructor() {
        super(Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6.0f));

        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH));
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        // CUTOUT draws each texture pixel either fully or not at all, based on its alpha.
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public boolean func_220051_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) {
            TileEntity te = worldIn.func_175625_s(pos);
            if (te instanceof INamedContainerProvider) {
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) te, te.func_174877_v());
            }
        }
        return true;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The base placement runs first, and only the server goes on to pair the halves.
        super.func_180633_a(worldIn, pos, state, placer, stack);
        if(worldIn.field_72995_K) {
            return;
        }

        //Checking to see if there is space beside the Saber Constructor for the second half
        BlockPos blockpos = pos.func_177972_a(state.func_177229_b(BlockStateProperties.field_208157_J).func_176746_e().func_176734_d());

        if(worldIn.func_180495_p(blockpos).func_196958_f()) {
            // In this branch the roles swap: the clicked position becomes the component
            // constructor with this block's facing, and the saber constructor is set into the free
            // space.
            worldIn.func_175656_a(pos, Registries.componentConstructor.func_176194_O().func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, state.func_177229_b(BlockStateProperties.field_208157_J)));
            worldIn.func_175656_a(blockpos, this.getExtendedState(state, worldIn, blockpos));
            // Neighbours of the moved saber half are notified and updated with flag 3.
            worldIn.func_195592_c(blockpos, Blocks.field_150350_a);
            state.func_196946_a(worldIn, blockpos, 3);
        } else {
            // Clockwise side of the facing. If it is also occupied, no component half is placed
            // and the constructor stands alone.
            blockpos = pos.func_177972_a(state.func_177229_b(BlockStateProperties.field_208157_J).func_176746_e());
            if(worldIn.func_180495_p(blockpos).func_196958_f()) {
                worldIn.func_175656_a(blockpos, Registries.componentConstructor.func_176194_O().func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, state.func_177229_b(BlockStateProperties.field_208157_J)));

                worldIn.func_195592_c(pos, Blocks.field_150350_a);
                state.func_196946_a(worldIn, pos, 3);
            }
        }
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {

        // The partner is cleared only if the clockwise neighbour really is a component
        // constructor, so an unrelated block in that spot is left alone.
        BlockPos blockpos = pos.func_177972_a(state.func_177229_b(BlockStateProperties.field_208157_J).func_176746_e());
        if(worldIn.func_180495_p(blockpos).func_177230_c() == Registries.componentConstructor) {
            // Set straight to air without drops, unlike the component half, which uses
            // destroyBlock.
            worldIn.func_175656_a(blockpos, Blocks.field_150350_a.func_176223_P());
            worldIn.func_195592_c(blockpos, Blocks.field_150350_a);
            state.func_196946_a(worldIn, blockpos, 3);
        }

        super.func_176208_a(worldIn, pos, state, player);
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {

        // The block comparison skips state-only changes of the same block, such as a new facing,
        // so the inventory is kept. Only a replacement by another block spills the items.
        if(state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {

            TileEntity te = worldIn.func_175625_s(pos);

            // Each slot's stack is spawned as an item entity at this position, in slot order.
            te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(itemHandler -> {
                for(int slot = 0; slot < itemHandler.getSlots(); slot++) {
                    func_180635_a(worldIn, pos, itemHandler.getStackInSlot(slot));
                }
            });

            // The tile entity is removed only after its inventory has been read and dropped.
            worldIn.func_175713_t(pos);
        }
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileEntitySaberConstructor();
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The opposite of the player's horizontal facing, so the front faces the player who placed
        // it.
        return this.func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(BlockStateProperties.field_208157_J);
    }
}
