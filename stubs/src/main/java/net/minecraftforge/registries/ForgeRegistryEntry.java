// Stand-in for the host, not its code.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        // Overwrites; Forge throws when a name is set.
        this.registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String modID, String name) { return setRegistryName(new ResourceLocation(modID, name)); }
    public final ResourceLocation getRegistryName() { return registryName; }
}
