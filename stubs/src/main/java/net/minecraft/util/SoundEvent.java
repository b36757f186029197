// Stand-in for the host, not its code.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    /**
     * The name is dropped here, whereas the game keeps it.
     */
    public SoundEvent(ResourceLocation name) {}
}
