// Stand-in for the host, not its code.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private final EntitySize size;
    private EntityType(EntitySize size) { this.size = size; }
    public EntitySize func_220334_j() { return size; }
    public interface IFactory<T extends Entity> { T create(EntityType<T> type, World world); }

    public static class Builder<T extends Entity> {
        private EntitySize size = new EntitySize(0.6F, 1.8F);
        /**
         * The factory and classification are dropped here, where host types keep them to create
         * entities.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(); }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = new EntitySize(width, height);
            return this;
        }

        public EntityType<T> func_206830_a(String id) { return new EntityType<>(size); }
    }
}
