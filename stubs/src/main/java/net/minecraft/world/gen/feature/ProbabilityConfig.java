// Stand-in for the host, not its code.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

public class ProbabilityConfig {
    public final float field_203622_a;
    public ProbabilityConfig(float probability) { this.field_203622_a = probability; }
    public static <T> ProbabilityConfig func_214645_a(Dynamic<T> dynamic) { return new ProbabilityConfig(dynamic.get("probability").asFloat(0.0F)); }
}
