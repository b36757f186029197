// Stand-in for the host, not its code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public World(boolean isRemote) { this.field_72995_K = isRemote; }

    @Override
    public BlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    // sets the state, lets the old block react to its replacement, then gives the new block its tile entity
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        states.put(pos, state);
        old.func_177230_c().func_196243_a(old, this, pos, state, false);
        if (state.hasTileEntity() && !tileEntities.containsKey(pos)) {
            TileEntity te = state.func_177230_c().createTileEntity(state, this);
            te.func_145834_a(this);
            te.func_174878_a(pos);
            tileEntities.put(pos, te);
        }
        // Returns true whatever happens and ignores flags; the game's world returns false outside
        // build height or for an unchanged state.
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }
    /**
     * Ignores dropBlock, which in the game makes the broken block drop its items.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }
    public void func_175713_t(BlockPos pos) { tileEntities.remove(pos); }
    public void func_195592_c(BlockPos pos, Block block) {}
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    // as Forge does: an item whose item has a custom entity is replaced by it
    public boolean func_217376_c(Entity entity) {
        if (entity instanceof ItemEntity) {
            ItemEntity itemEntity = (ItemEntity) entity;
            if (itemEntity.func_92059_d().func_77973_b().hasCustomEntity(itemEntity.func_92059_d())) {
                Entity custom = itemEntity.func_92059_d().func_77973_b().createEntity(this, itemEntity, itemEntity.func_92059_d());
                if (custom != null) {
                    itemEntity.func_70106_y();
                    entity = custom;
                }
            }
        }
        return entities.add(entity);
    }

    /**
     * Only records the sound; the game plays it or sends it to nearby players.
     */
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) { sounds.add(sound); }
}
