// Stand-in for the host, not its code.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity implements ICapabilityProvider {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c;
    public TileEntity(TileEntityType<?> type) { this.type = type; }
    public TileEntityType<?> func_200662_C() { return type; }
    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { this.field_145850_b = world; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }
    public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }
    public void func_145839_a(CompoundNBT compound) {}

    /**
     * Only the id is written here, with the string null for an unregistered type, where the host
     * also writes x, y and z, throws for an unregistered type and reads the position back.
     */
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        compound.func_74778_a("id", String.valueOf(type.getRegistryName()));
        return compound;
    }

    public CompoundNBT func_189517_E_() { return func_189515_b(new CompoundNBT()); }
    public SUpdateTileEntityPacket func_189518_D_() { return null; }
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {}
    public void handleUpdateTag(CompoundNBT tag) { func_145839_a(tag); }
    public void func_70296_d() {}

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
}
