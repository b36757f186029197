// Stand-in for the host, not its code.
package net.minecraft.world.gen.feature;

public class ConfiguredFeature<FC> {
    public final Feature<FC> field_222737_a;
    public ConfiguredFeature(Feature<FC> feature, FC config) { this.field_222737_a = feature; }
}
