// Stand-in for the host, not its code.
package net.minecraft.entity;

public class EntitySize {
    public EntitySize(float width, float height) {}
}
