// Stand-in for the host, not its code.
package net.minecraft.util;

import net.minecraft.entity.LivingEntity;

public class DamageSource {
    public static DamageSource func_76358_a(LivingEntity mob) { return new DamageSource(); }
}
