// Stand-in for the host, not its code.
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<?>> implements IForgeRegistry<V> {
    private final Class<?> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    public ForgeRegistry(Class<?> superType) { this.superType = superType; }

    @Override
    public void register(V value) {
        if (value.getRegistryName() == null || entries.containsKey(value.getRegistryName()))
            throw new IllegalArgumentException("Bad or duplicate registry name: " + value.getRegistryName());
        entries.put(value.getRegistryName(), value);
    }

    @Override
    public V getValue(ResourceLocation key) { return entries.get(key); }

    @Override
    public Class<?> getRegistrySuperType() { return superType; }

    @Override
    public Iterator<V> iterator() { return entries.values().iterator(); }
}
