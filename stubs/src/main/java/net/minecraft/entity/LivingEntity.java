// Stand-in for the host, not its code.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;
    public LivingEntity(EntityType<?> type, World world) { super(type, world); }

    /**
     * Raw damage is subtracted with no checks or armour, unlike the host.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        health -= amount;
        return true;
    }

    public float func_110143_aJ() { return health; }
    public abstract ItemStack func_184586_b(Hand hand);
    public abstract void func_184611_a(Hand hand, ItemStack stack);
    public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }
    public ItemStack func_184592_cb() { return func_184586_b(Hand.OFF_HAND); }
}
