// Stand-in for the host, not its code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IEnviromentBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private final Material material;
    private BlockState defaultState;

    public Block(Block.Properties properties) {
        this.material = properties.material;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
        func_206840_a(builder);
        this.field_176227_L = new StateContainer<>(builder, new BlockState(this));
        this.defaultState = field_176227_L.func_177621_b();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}
    protected final void func_180632_j(BlockState state) { this.defaultState = state; }
    public final BlockState func_176223_P() { return defaultState; }
    public StateContainer<Block, BlockState> func_176194_O() { return field_176227_L; }
    public boolean isAir(BlockState state) { return material == Material.field_151579_a; }
    public boolean func_200124_e(BlockState state) { return !isAir(state) && func_180664_k() == BlockRenderLayer.SOLID; }
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    /**
     * Always 0 here; the real method returns the light level set in the block's properties.
     */
    public int getLightValue(BlockState state, IEnviromentBlockReader world, BlockPos pos) { return 0; }
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197873_a(0, 0, 0, 1, 1, 1); }
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }
    public BlockState getExtendedState(BlockState state, IBlockReader world, BlockPos pos) { return state; }
    public boolean hasTileEntity(BlockState state) { return false; }
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }
    public boolean func_220051_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) { return false; }
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {}

    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c())
            worldIn.func_175713_t(pos);
    }

    /**
     * Drops at the block's centre with no game rule check, unlike the real method, which checks
     * the tile drops rule and offsets the item at random.
     */
    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        if (!worldIn.field_72995_K && !stack.func_190926_b())
            worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
    }

    @Override
    public Item func_199767_j() { return Item.field_179220_a.get(this); }

    public static class Properties {
        private final Material material;

        private Properties(Material material) { this.material = material; }
        public static Properties func_200945_a(Material material) { return new Properties(material); }
        /**
         * Ignores both values, which the real builder stores.
         */
        public Properties func_200948_a(float hardness, float resistance) { return this; }
    }
}
