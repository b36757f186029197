// Stand-in for the host, not its code.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private final IFactory<T> factory;
    private final EntitySize size;

    private EntityType(IFactory<T> factory, EntitySize size) {
        this.factory = factory;
        this.size = size;
    }

    public T func_200721_a(World world) { return factory.create(this, world); }
    public EntitySize func_220334_j() { return size; }
    public interface IFactory<T extends Entity> { T create(EntityType<T> type, World world); }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private EntitySize size = new EntitySize(0.6F, 1.8F);

        private Builder(IFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory); }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = new EntitySize(width, height);
            return this;
        }

        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, size); }
    }
}
