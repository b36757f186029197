// Stand-in for the host, not its code.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
    private final EntityType<?> type;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public boolean field_70128_L;
    private boolean sneaking;
    private Vec3d motion = Vec3d.field_186680_a;
    protected final EntityDataManager field_70180_af = new EntityDataManager();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        func_70088_a();
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(CompoundNBT compound);
    protected abstract void func_213281_b(CompoundNBT compound);
    public abstract IPacket<?> func_213297_N();

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public Vec3d func_213322_ci() { return motion; }
    public void func_213317_d(Vec3d motion) { this.motion = motion; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70067_L() { return false; }
    public EntitySize func_213305_a(Pose pose) { return type.func_220334_j(); }
    public EntityDataManager func_184212_Q() { return field_70180_af; }
    public ActionResultType func_184199_a(PlayerEntity player, Vec3d vec, Hand hand) { return ActionResultType.PASS; }

    /**
     * Only the subclass's own fields are written here, where the host also saves position, motion,
     * rotation, identity and other shared state, and its read restores them.
     */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) { func_70037_a(compound); }
}
