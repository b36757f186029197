// Stand-in for the host, not its code.
package net.minecraft.state;

import net.minecraft.util.Direction;

public class DirectionProperty implements IProperty<Direction> {
    private final String name;
    public DirectionProperty(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
